// Stand-in for Huawei AGConnect's TokenSnapshot (com.huawei.agconnect.core.service.auth), which no registry serves.
package com.huawei.agconnect.core.service.auth;

/** A token at one moment, as handed to token listeners. */
public interface TokenSnapshot {
}

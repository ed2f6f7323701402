// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves.
package com.meizu.cloud.pushsdk.platform.message;

/** A status report from the push service. */
public class SubAliasStatus {
}

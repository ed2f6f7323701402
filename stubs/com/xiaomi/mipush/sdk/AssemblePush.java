// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

/** Other vendors' push channels that MiPush can route through. */
public enum AssemblePush {
    /**
     * This stub has only one constant, while the real enum also names other vendors' channels.
     */
    ASSEMBLE_PUSH_COS
}

// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

/** A pushed message. */
public class MiPushMessage {
    /**
     * This field is never assigned here, so getContent always returns null.
     */
    private String content;

    public String getContent() {
        return content;
    }
}

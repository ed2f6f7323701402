// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves.
package com.meizu.cloud.pushsdk.handler;

/** A pushed notification message. */
public class MzPushMessage {
    private String selfDefineContentString;

    /** The app's own payload sent with the notification. */
    public String getSelfDefineContentString() {
        // This field is never assigned here, so the getter always returns null, whereas the real
        // SDK returns the message's payload.
        return selfDefineContentString;
    }
}

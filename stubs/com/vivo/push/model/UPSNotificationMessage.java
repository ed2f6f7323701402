// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves.
package com.vivo.push.model;

/** A notification shown by the push service. */
public class UPSNotificationMessage {
    private String skipContent;

    /** What the notification opens when tapped. */
    public String getSkipContent() {
        // This field is never assigned in this stub, so the getter always returns null.
        return skipContent;
    }
}

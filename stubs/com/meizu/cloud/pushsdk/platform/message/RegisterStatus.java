// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves.
package com.meizu.cloud.pushsdk.platform.message;

/** The outcome of a registration: code "200" with a push id, or an error code and message. */
public class RegisterStatus {
    /**
     * Nothing here ever assigns code, message or pushId, so all three stay null. The real SDK
     * fills them from the service's reply.
     */
    public String code;
    public String message;
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}

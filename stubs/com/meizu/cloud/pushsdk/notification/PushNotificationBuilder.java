// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves.
package com.meizu.cloud.pushsdk.notification;

/** Settings for the notifications the push service shows. */
public class PushNotificationBuilder {
}

/*
 * Declares the push operations a vendor integration offers, from checking support and fetching a
 * registration id for a PushRegisterCallback to clearing notifications and stopping push.
 */
package com.ixsavex.android.push.base;

import android.app.Activity;
import android.content.Context;

import com.ixsavex.android.push.callback.PushRegisterCallback;

public interface Push {

    boolean isSupportPush(Context context);

    void getRegisterId(Context context, PushRegisterCallback registerCallback);

    void registerPushInApplication(Context context);

    void registerPushInActivity(Activity activity);

    void clearNotification(Context context);

    void openNotificationSettings(Context context);

    void stopPush(Context context);
}

/*
 * Routes push calls to a vendor implementation chosen from the device brand. It also holds the two
 * process-wide callbacks that the receiver classes read when a vendor SDK reports a registration
 * id or a notification click. Every public call resolves the implementation again through
 * getPushImp: vendor implementations come from getInstance, and the fallback is a new PushImpl.
 * The register callback must be set, through setRegisterIdProvider or getRegisterId, before
 * registration results arrive, because the receivers do nothing when it is null.
 */
package com.ixsavex.android.push.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.ixsavex.android.push.callback.PushNotifiCallback;
import com.ixsavex.android.push.callback.PushRegisterCallback;

import push.PushImpl;

import vendor.HuaweiPushImpl;
import vendor.MeizuPushImpl;
import vendor.OppoPushImpl;
import vendor.VivoPushImpl;
import vendor.XiaomiPushImpl;

import androidx.core.app.NotificationManagerCompat;

public class PushBus {
    private static final String TAG = "PushBus";

    /**
     * Brands are checked in a fixed order and the first match wins; for example Build.BRAND
     * "Redmi" lowercases to "redmi", fails the four earlier checks and gets XiaomiPushImpl. Any
     * other brand gets a plain PushImpl and, on every call, reports failure code "-1" to the
     * register callback if one is set.
     */
    private static PushImpl getPushImp(Context context) {
        PushImpl pushImp;
        if (isHuawei()) {
            pushImp = HuaweiPushImpl.getInstance();
        } else if (isOppo()) {
            pushImp = OppoPushImpl.getInstance();
        } else if (isVivo()) {
            pushImp = VivoPushImpl.getInstance();
        } else if (isMeizu(context)) {
            pushImp = MeizuPushImpl.getInstance();
        } else if (isXiaomi()) {
            pushImp = XiaomiPushImpl.getInstance();
        } else {
            pushImp = new PushImpl();
            if (registerIdProvider != null) {
                registerIdProvider.onRegisterFailed("-1", "不支持推送的机型!");
            }
        }

        return pushImp;
    }

    public static boolean isXiaomi() {
        // Matching uses contains on the lowercased brand, so any brand string that includes one of
        // these words matches.
        return Build.BRAND.toLowerCase().contains("xiaomi") || Build.BRAND.toLowerCase().contains("redmi");
    }


    public static boolean isMeizu(Context context) {
        // Unlike the other checks, which read Build.BRAND, this one is delegated to the Meizu SDK
        // utility and needs a Context.
        return MzSystemUtils.isBrandMeizu(context);
    }

    public static boolean isVivo() {
        return Build.BRAND.toLowerCase().contains("vivo");
    }

    public static boolean isOppo() {
        return Build.BRAND.toLowerCase().contains("oppo") || Build.BRAND.toLowerCase().contains("realme");
    }

    public static boolean isHuawei() {
        return Build.BRAND.toLowerCase().contains("huawei") || Build.BRAND.toLowerCase().contains("honor");
    }

    /**
     * 所有厂商的推送的统一回吊
     */
    private static PushRegisterCallback registerIdProvider;
    /**
     * Both callbacks are static, so one listener of each kind serves the whole process and setting
     * a new one replaces the previous one.
     */
    private static PushNotifiCallback pushNotifiProvider;

    public static PushNotifiCallback getPushNotifiProvider() {
        return pushNotifiProvider;
    }

    public static void setPushNotifiProvider(PushNotifiCallback notifiProvider) {
        pushNotifiProvider = notifiProvider;
    }

    public static PushRegisterCallback getRegisterIdProvider() {
        return registerIdProvider;
    }

    public static void setRegisterIdProvider(PushRegisterCallback idProvider) {
        registerIdProvider = idProvider;
    }

    public static boolean isSupportPush(Context context) {
        PushImpl pushImp = getPushImp(context);
        return pushImp.isSupportPush(context);
    }

    public static void getRegisterId(Context context, PushRegisterCallback registerCallback) {
        // The callback is stored before the implementation is resolved, so on an unsupported brand
        // the failure from getPushImp reaches this callback, and the receivers later deliver the
        // id to it.
        setRegisterIdProvider(registerCallback);
        PushImpl pushImp = getPushImp(context);
        pushImp.getRegisterId(context, registerCallback);
    }

    public static void registerPushInApplication(Context context) {
        PushImpl pushImp = getPushImp(context);
        pushImp.registerPushInApplication(context);
    }

    public static void registerPushInActivity(Activity activity) {
        PushImpl pushImp = getPushImp(activity);
        pushImp.registerPushInActivity(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isHuawei()) {

        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        // Reads the system notification setting through NotificationManagerCompat, independent of
        // the vendor implementation.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        PushImpl pushImp = getPushImp(context);
        pushImp.openNotificationSettings(context);
    }

    public static void stopPush(Context context) {
        PushImpl pushImp = getPushImp(context);
        if (pushImp != null) {
            pushImp.stopPush(context);
        }
    }
}

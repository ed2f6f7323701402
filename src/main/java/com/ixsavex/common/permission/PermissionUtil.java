/*
 * Static helpers for permissions: they test whether location providers, notifications and runtime
 * permissions are on, turn the missing ones into labelled groups or a count, and open a settings
 * page where the user can grant them. Opening settings goes by device brand to a vendor permission
 * screen, and each vendor path falls back to the app details page when its intent is missing or
 * fails; the app details page in turn falls back to the general settings screen. The dialog
 * helpers show a confirm dialog whose confirm button leads into these settings paths.
 */
package com.ixsavex.common.permission;

import app.chat2.PushHelper;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.ixsavex.common.R;
import com.ixsavex.common.permission.bean.Permission;
import com.ixsavex.common.permission.bean.PermissionGroup;

import ui.dialog.CommonConfirmDialog;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import androidx.core.app.NotificationManagerCompat;

import permissions.dispatcher.PermissionUtils;

public class PermissionUtil {

    /**
     * Selects which explanation message getPermissionDialogMessage returns; each of the seven
     * values maps to its own string.
     */
    public enum PermissionType {
        LOCATION,
        CAMERA,
        CAMERA_SDCARD,
        AUDIO,
        AUDIO_SDCARD,
        CAMERA_AUDIO_SDCARD,
        SDCARD,
    }

    /**
     * Weight of disabled notifications in countDeniedPermissions, where each missing runtime
     * permission adds one.
     */
    public static final int MISSING_NOTIFICATION_COUNT = 1;

    // ============================================================== Locatoin
    //判断GPS或网络定位是否打开
    public static boolean isLocationEnabled(Context context) {
        // True when either the GPS or the network provider is on; this reflects the system
        // location setting and says nothing about whether the app holds a location permission.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    // ============================================================== Permission

    public static boolean hasPermission(Context context, String permission) {
        // Delegates to the PermissionsDispatcher helper; the varargs form below reports true only
        // when every listed permission is granted.
        return PermissionUtils.hasSelfPermissions(context, permission);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }

    public static String getPermissionDialogMessage(Context context, PermissionType type) {
        // Stays null only if the switch matches no case; every current enum value has a case.
        String message = null;
        switch (type) {
            case CAMERA:
                message = getString(context, R.string.dialog_camera);
                break;
            case CAMERA_SDCARD:
                message = getString(context, R.string.dialog_camera_sdcard);
                break;
            case LOCATION:
                message = getString(context, R.string.dialog_location);
                break;
            case AUDIO:
                message = getString(context, R.string.dialog_audio);
                break;
            case AUDIO_SDCARD:
                message = getString(context, R.string.dialog_audio_sdcard);
                break;
            case CAMERA_AUDIO_SDCARD:
                message = getString(context, R.string.dialog_camera_audio_sdcard);
                break;
            case SDCARD:
                message = getString(context, R.string.dialog_sdcard);
                break;
        }
        return message;
    }

    @NonNull
    public static ArrayList<PermissionGroup> buildPermissionGroups(Context context) {
        // Groups are added in the order location, notifications, other permissions, and each is
        // added only when isAllEnable reports that not all of its entries are granted; with
        // everything granted the list is empty.
        ArrayList<PermissionGroup> list = new ArrayList<>();
        // 定位
        PermissionGroup pg0 = new PermissionGroup(getString(context, R.string.no_location_cannot_use_reason));
        ArrayList<Permission> permissions = new ArrayList<>();
        permissions.add(new Permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                getString(context, R.string.open_location),
                PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        );
        pg0.setPermissions(permissions);
        if (!pg0.isAllEnable()) {
            list.add(pg0);
        }
        // 通知
        if (!PermissionUtil.isNotificationEnabled(context)) {
            PermissionGroup pg1 = new PermissionGroup(getString(context, R.string.no_notice_auth_cannot_use_reason));
            ArrayList<Permission> permissions1 = new ArrayList<>();
            permissions1.add(new Permission(
                    "permission.ACCESS_NOTIFICATION",
                    getString(context, R.string.open_notice),
                    PermissionUtil.isNotificationEnabled(context))
            );
            pg1.setPermissions(permissions1);
            if (!pg1.isAllEnable()) {
                list.add(pg1);
            }
        }
        // 权限
        PermissionGroup pg2 = new PermissionGroup(getString(context, R.string.no_auth_cannot_use_reason));
        ArrayList<Permission> permissions2 = new ArrayList<>();
        permissions2.add(new Permission(
                Manifest.permission.CAMERA,
                getString(context, R.string.open_camera),
                PermissionUtil.hasPermission(context, Manifest.permission.CAMERA))
        );
        permissions2.add(new Permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(context, R.string.open_sdcard),
                PermissionUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE))
        );
        permissions2.add(new Permission(
                Manifest.permission.RECORD_AUDIO,
                getString(context, R.string.open_audio),
                PermissionUtil.hasPermission(context, Manifest.permission.RECORD_AUDIO))
        );
        pg2.setPermissions(permissions2);
        if (!pg2.isAllEnable()) {
            list.add(pg2);
        }

        return list;
    }

    /**
     * Counts five runtime permissions separately plus MISSING_NOTIFICATION_COUNT for
     * notifications, so the result ranges from 0 to 6. Read and write storage count as two here,
     * while buildPermissionGroups shows storage as one entry. Example: notifications off and only
     * the camera denied gives 1 + 1 = 2.
     */
    public static int countDeniedPermissions(Context context) {
        int counter = 0;

        // 通知
        if (!PermissionUtil.isNotificationEnabled(context)) {
            counter += MISSING_NOTIFICATION_COUNT;
        }
        // Camera
        if (!PermissionUtil.hasPermission(context, Manifest.permission.CAMERA)) {
            counter++;
        }
        // Audio
        if (!PermissionUtil.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            counter++;
        }
        // Storage
        if (!PermissionUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            counter++;
        }
        if (!PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            counter++;
        }
        // Location
        if (!PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            counter++;
        }

        return counter;
    }

    /**
     * Resolves through the context's resources, so the text follows the context's current
     * configuration.
     */
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 打开应用详情页
     */
    public static void openAppDetailSettings(Context context) {
        // NEW_TASK lets this start from a context that is not an activity; any failure to start
        // the details page falls back to the general settings screen.
        try {
            String packageName = context.getPackageName();
            Intent settingsIntent = new Intent();
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", packageName, null));
            context.startActivity(settingsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(context);
        }
    }

    /**
     * 打开通知权限页面
     */
    public static void openNotificationSettings(Context context) {
        // Delegates entirely to PushHelper.
        PushHelper.openNotificationSettings(context);
    }

    /**
     * 打开权限管理页面
     */
    public static void openPermissionSettings(Context context) {
        // Build.BRAND is lowercased before each comparison, so case differences in the brand
        // string do not matter; the two brands in the third branch, and any unlisted brand, go
        // straight to the app details page.
        String manufacturer = Build.BRAND;
        if (TextUtils.equals(manufacturer.toLowerCase(), "redmi")
                || TextUtils.equals(manufacturer.toLowerCase(), "xiaomi")) {
            openMiuiSettings(context);
        } else if (TextUtils.equals(manufacturer.toLowerCase(), "meizu")) {
            openMeizuSettings(context);
        } else if (TextUtils.equals(manufacturer.toLowerCase(), "huawei")
                || TextUtils.equals(manufacturer.toLowerCase(), "honor")) {
            openAppDetailSettings(context);
        } else if (TextUtils.equals(manufacturer.toLowerCase(), "vivo")) {
            openVivoSettings(context);
        } else if (TextUtils.equals(manufacturer.toLowerCase(), "oppo")) {
            openOppoSettings(context);
        } else {
            openAppDetailSettings(context);
        }
    }

    /**
     * 打开MIUI设置页面
     */
    public static void openMiuiSettings(Context context) {
        // Tries two vendor permission editor activities in turn, passing this package name as an
        // extra, then falls back to the app details page if both throw.
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", packageName);
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                openAppDetailSettings(context);
            }
        }
    }

    /**
     * 打开魅族设置页面
     */
    public static void openMeizuSettings(Context context) {
        String packageName = context.getPackageName();
        try {
            // Starts the vendor security screen by action with this package name; if no activity
            // handles the action, the exception leads to the app details page.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    /**
     * 打开华为设置页面
     */
    public static void openHuaweiSettings(Context context) {
        // Opens a vendor permission screen by explicit component and falls back to app details if
        // starting it throws.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    /**
     * 打开Vivo设置页面
     */
    public static void openVivoSettings(Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity, and that is the case that falls back to app details; the Oppo variant
        // below works the same way.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (null != intent) {
            context.startActivity(intent);
        } else {
            openAppDetailSettings(context);
        }
    }

    /**
     * 打开Oppo设置页面
     */
    public static void openOppoSettings(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
        if (null != intent) {
            context.startActivity(intent);
        } else {
            openAppDetailSettings(context);
        }
    }

    /**
     * 打开系统设置页面
     */
    public static void openGeneralSettings(Context context) {
        // Unlike the other openers this has no fallback, so an exception from startActivity
        // reaches the caller.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * 通知栏权限, 是否开启了权限
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showLocationSourceDialog(Context context) {
        // The positive button is labelled cancel and adds no action of its own; the negative one
        // opens the system location source settings, where the providers checked by
        // isLocationEnabled are switched on.
        new CommonConfirmDialog.Builder(context)
                .setMessageRes(R.string.localtion_permission)
                .setPositiveButtonRes(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButtonRes(R.string.toset, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static void showLocationPermissionDialog(final Activity activity) {
        // Same dialog text as above, but its settings button goes through openPermissionSettings
        // to a brand-specific permission page.
        new CommonConfirmDialog.Builder(activity)
                .setMessageRes(R.string.localtion_permission)
                .setPositiveButtonRes(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButtonRes(R.string.toset, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.openPermissionSettings(activity);
                    }
                })
                .show();
    }

    public static void showPermissionDialog(final Context context, PermissionType type) {
        showPermissionDialogWithCallback(context, type, null);
    }

    public static void showPermissionDialogWithCallback(
            final Context context,
            PermissionType type,
            final View.OnClickListener onClickListener) {
        // The callback, if given, runs for both buttons: cancel receives it directly, and the
        // confirm button calls it before opening the permission settings.
        new CommonConfirmDialog.Builder(context)
                .setTitle(getString(context, R.string.dialog_title))
                .setMessage(getPermissionDialogMessage(context, type))
                .setPositiveButton(getString(context, R.string.dialog_cancel), onClickListener)
                .setNegativeButton(getString(context, R.string.dialog_sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                        openPermissionSettings(context);
                    }
                })
                .create()
                .show();
    }
}

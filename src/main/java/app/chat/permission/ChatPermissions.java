package app.chat.permission;

import android.Manifest;

import com.ixsavex.agent.controller.activitys.chat.ChatActivity;

import java.lang.ref.WeakReference;

import n0.a_2;
import xn.b_2;
import xn.h_2;

/**
 * 处理聊天页面的权限相关逻辑。
 */
public final class ChatPermissions {

    /**
     * Request codes are matched in onRequestPermissionsResult, so each must stay distinct; reusing
     * one would send a result to the wrong branch.
     */
    public static final int storageRequestCode = 2;
    public static final int cameraRequestCode = 3;
    public static final int locationRequestCode = 5;
    public static final int audioRequestCode = 4;

    /**
     * Storage is also requested by the camera and audio sets below, so denying storage affects
     * those flows too.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Only the storage flow sets this; it is cleared after every storage result so a later grant
     * cannot replay an old picker request.
     */
    public static b_2 pendingCallback;

    /**
     * 请求存储权限。
     */
    public static void requestStoragePermission(ChatActivity activity, int requestCode) {
        if (h_2.c(activity, storagePermissions)) {
            activity.showImagePickerWithPermission(requestCode);
        } else {
            // Set before the system request so the callback is in place when the result arrives; a
            // second call before the result replaces the first.
            pendingCallback = new PermissionCallback(activity, requestCode);
            a_2.C(activity, storagePermissions, storageRequestCode);
        }
    }

    /**
     * 请求相机权限。
     */
    public static void requestCameraPermission(ChatActivity activity) {
        if (h_2.c(activity, cameraPermissions)) {
            activity.takePhotoWithPermission();
        } else {
            a_2.C(activity, cameraPermissions,
                    cameraRequestCode);
        }
    }

    /**
     * 处理权限请求结果。
     */
    public static void onRequestPermissionsResult(ChatActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                if (h_2.i(grantResults)) {
                    if (pendingCallback != null) {
                        pendingCallback.a();
                    }
                } else {
                    // Negation selects withSdcardPermission when h_2.f is false and the rationale
                    // dialog otherwise; swapping the branches swaps which screen the user sees
                    // after a denial.
                    if (!h_2.f(activity, storagePermissions)) {
                        activity.withSdcardPermission();
                    } else {
                        activity.showSdcardRationale();
                    }
                }
                // Cleared on grant and on denial alike, so the callback runs at most once per
                // request.
                pendingCallback = null;
                break;
            // Camera, audio and location keep no pending state; on grant they call the activity
            // directly.
            case cameraRequestCode:
                if (h_2.i(grantResults)) {
                    activity.takePhotoWithPermission();
                } else {
                    if (!h_2.f(activity, cameraPermissions)) {
                        activity.withCameraSdcardPermission();
                    } else {
                        activity.showCameraSdcardRationale();
                    }
                }
                break;
            case audioRequestCode:
                if (h_2.i(grantResults)) {
                    activity.startVoiceRecordWithPermission();
                } else {
                    if (!h_2.f(activity, audioPermissions)) {
                        activity.withAudioSdcardPermission();
                    } else {
                        activity.showAudioSdcardRationale();
                    }
                }
                break;
            case locationRequestCode:
                if (h_2.i(grantResults)) {
                    activity.openLocationSelectWithPermission();
                } else {
                    if (!h_2.f(activity, locationPermissions)) {
                        activity.withLocationPermission();
                    } else {
                        activity.showLocationRationale();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求录音权限。
     */
    public static void requestAudioPermission(ChatActivity activity) {
        if (h_2.c(activity, audioPermissions)) {
            activity.startVoiceRecordWithPermission();
        } else {
            a_2.C(activity, audioPermissions,
                    audioRequestCode);
        }
    }

    /**
     * 请求定位权限。
     */
    public static void requestLocationPermission(ChatActivity activity) {
        if (h_2.c(activity, locationPermissions)) {
            activity.openLocationSelectWithPermission();
        } else {
            a_2.C(activity, locationPermissions, locationRequestCode);
        }
    }

    /**
     * 获取存储权限列表用于重试。
     */
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Holds the activity weakly so a pending storage request does not keep a finished activity in
     * memory; each method does nothing once it has been collected.
     */
    public static final class PermissionCallback implements b_2 {
        public final WeakReference<ChatActivity> activityRef;
        public final int requestCode;

        public PermissionCallback(ChatActivity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void a() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showImagePickerWithPermission(requestCode);
        }

        @Override
        public void b() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Asks again with the same storage code, so the result returns to the storage case,
            // which then clears pendingCallback.
            a_2.C(activity, getStoragePermissions(), storageRequestCode);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showSdcardRationale();
        }
    }
}

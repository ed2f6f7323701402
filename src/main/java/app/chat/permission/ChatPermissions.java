/*
 * Gates four chat actions behind runtime permissions for a ChatActivity: image picking, photo
 * capture, voice recording and location selection. Each request method runs its action at once
 * when every permission in its group is already held. Otherwise it asks the system under a
 * group-specific request code. onRequestPermissionsResult must be called with the activity's
 * results; it uses that code to run the action or to choose a denial or rationale screen. Only the
 * storage path keeps state, parking a PermissionCallback in pendingCallback so the caller's picker
 * code survives the system dialog.
 */
package app.chat.permission;

import android.Manifest;

import com.ixsavex.agent.controller.activitys.chat.ChatActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 处理聊天页面的权限相关逻辑。
 */
public final class ChatPermissions {

    /**
     * These codes route results in the switch of onRequestPermissionsResult; they must stay
     * distinct, since equal values would be duplicate case labels and fail to compile.
     */
    public static final int storageRequestCode = 2;
    public static final int cameraRequestCode = 3;
    public static final int locationRequestCode = 5;
    public static final int audioRequestCode = 4;

    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The camera and audio groups also include both storage permissions, so a result for either
     * code counts as granted only if storage was granted too.
     */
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
     * Static, so it outlives any activity instance. Only requestStoragePermission sets it, and
     * only the storage result case clears it. A second storage request before the first result
     * arrives replaces the earlier callback.
     */
    public static GrantableRequest pendingCallback;

    /**
     * 请求存储权限。
     */
    public static void requestStoragePermission(ChatActivity activity, int requestCode) {
        // When the whole storage group is already held, the picker opens directly and
        // pendingCallback is left as it was.
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.showImagePickerWithPermission(requestCode);
        } else {
            // Keeps the caller's requestCode, which is separate from storageRequestCode: the
            // callback passes the former to the picker, while the system returns the latter with
            // the result.
            pendingCallback = new PermissionCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
        }
    }

    /**
     * 请求相机权限。
     */
    public static void requestCameraPermission(ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.takePhotoWithPermission();
        } else {
            // No callback is stored for camera; the result handler calls takePhotoWithPermission
            // directly on a grant.
            ActivityCompat.requestPermissions(activity, cameraPermissions,
                    cameraRequestCode);
        }
    }

    /**
     * 处理权限请求结果。
     */
    public static void onRequestPermissionsResult(ChatActivity activity, int requestCode, int[] grantResults) {
        // requestCode here is the system permission code (2 to 5), not the picker code held in
        // pendingCallback.
        switch (requestCode) {
            case storageRequestCode:
                // verifyPermissions needs every entry in grantResults to be granted, so partly
                // granting the group falls to the denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }
                } else {
                    // Negation selects onSdcardDenied when PermissionUtils.f is false and the rationale
                    // dialog otherwise; swapping the branches swaps which screen the user sees
                    // after a denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.onSdcardDenied();
                    } else {
                        activity.showSdcardRationale();
                    }
                }
                // Cleared after both grant and denial, so a storage result arriving later without
                // a new request finds no callback to run.
                pendingCallback = null;
                break;
            case cameraRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePhotoWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                        activity.onCameraSdcardDenied();
                    } else {
                        activity.showCameraSdcardRationale();
                    }
                }
                break;
            case audioRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startVoiceRecordWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
                        activity.onAudioSdcardDenied();
                    } else {
                        activity.showAudioSdcardRationale();
                    }
                }
                break;
            case locationRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openLocationSelectWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                        activity.onLocationDenied();
                    } else {
                        activity.showLocationRationale();
                    }
                }
                break;
            // Codes other than the four above are ignored with no side effects.
            default:
                break;
        }
    }

    /**
     * 请求录音权限。
     */
    public static void requestAudioPermission(ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, audioPermissions)) {
            activity.startVoiceRecordWithPermission();
        } else {
            ActivityCompat.requestPermissions(activity, audioPermissions,
                    audioRequestCode);
        }
    }

    /**
     * 请求定位权限。
     */
    public static void requestLocationPermission(ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.openLocationSelectWithPermission();
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, locationRequestCode);
        }
    }

    /**
     * 获取存储权限列表用于重试。
     */
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final class PermissionCallback implements GrantableRequest {
        /**
         * A WeakReference keeps the static pendingCallback from holding a finished activity in
         * memory; each method below returns without action once it is gone.
         */
        public final WeakReference<ChatActivity> activityRef;
        public final int requestCode;

        public PermissionCallback(ChatActivity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showImagePickerWithPermission(requestCode);
        }

        @Override
        public void proceed() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Asks for the storage group again under storageRequestCode, so the new result is
            // handled by the storage case.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), storageRequestCode);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Dismissing the request is handled the same way as a denial with no rationale shown.
            activity.onSdcardDenied();
        }
    }
}

/*
 * Runtime-permission helper for PublishBizBedActivity. Each request method runs the activity
 * action at once when its permissions are already held, and otherwise asks the system under its
 * own request code. The activity must forward its permission result to onRequestPermissionsResult,
 * which maps the code back to the same action or, on denial, to one of two activity fallbacks.
 * Photo and video requests must carry a caller request code across that round trip, so they park
 * it in a static pending callback that the handler consumes and clears. Because that state is
 * static, only one photo and one video request can be pending at a time.
 */
package app.publish;

import com.ixsavex.agent.controller.activitys.publish.PublishBizBedActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * PublishBizBedActivity 权限处理 Helper
 */
public final class PublishBizBedPermissions {

    // Request codes
    public static final int REQUEST_MEDIA = 8;
    /**
     * Codes 8 to 12 must stay distinct from each other and from any other code the same activity
     * handles, such as PublishCreate2Permissions' 13 to 17; otherwise a result would be routed to
     * the wrong action.
     */
    public static final int REQUEST_PHOTO = 9;
    public static final int REQUEST_STORAGE = 10;
    public static final int REQUEST_CAMERA_STORAGE = 11;
    public static final int REQUEST_VIDEO = 12;

    // pending callbacks
    public static GrantableRequest pendingPhotoCallback;
    /**
     * Like pendingPhotoCallback, this is set only when a request has to go to the system, and it
     * is cleared after that result. A second request made before the result overwrites the first
     * one's request code.
     */
    public static GrantableRequest pendingVideoCallback;

    // per-feature permission arrays
    public static final String[] MEDIA_PERMISSIONS = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * PHOTO, STORAGE and VIDEO hold the same two storage permissions. They stay separate arrays
     * paired with separate request codes so the result handler knows which action to resume.
     */
    public static final String[] PHOTO_PERMISSIONS = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] STORAGE_PERMISSIONS = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_STORAGE_PERMISSIONS = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] VIDEO_PERMISSIONS = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holding all four media permissions leads straight to takePhotoWithPermission; otherwise the
     * same call happens later, under REQUEST_MEDIA, once the result reports a full grant.
     */
    public static void requestMediaPermissions(final PublishBizBedActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, MEDIA_PERMISSIONS)) {
            activity.takePhotoWithPermission();
        } else {
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_MEDIA);
        }
    }

    public static void requestPhotoPermissions(final PublishBizBedActivity activity, final int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, PHOTO_PERMISSIONS)) {
            activity.pickImageWithPermission(requestCode);
        } else {
            // The callback is stored before the system request because the result arrives later
            // and needs requestCode. Example: requestPhotoPermissions(a, 5) without storage access
            // stores 5 and asks under code 9; a full grant then calls pickImageWithPermission(5).
            pendingPhotoCallback = new PhotoStorageCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity, PHOTO_PERMISSIONS, REQUEST_PHOTO);
        }
    }

    /**
     * No caller code needs carrying here, so the result handler calls pickImageFromGallery
     * directly and no pending callback is stored.
     */
    public static void requestStoragePermissions(final PublishBizBedActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.pickImageFromGallery();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    public static void requestCameraStoragePermissions(final PublishBizBedActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.takeCameraPhoto();
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_STORAGE_PERMISSIONS, REQUEST_CAMERA_STORAGE);
        }
    }

    /**
     * Video counterpart of the photo path: the stored callback later resumes with
     * pickVideoWithPermission(requestCode) when REQUEST_VIDEO comes back fully granted.
     */
    public static void requestVideoPermissions(final PublishBizBedActivity activity, final int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, VIDEO_PERMISSIONS)) {
            activity.pickVideoWithPermission(requestCode);
        } else {
            pendingVideoCallback = new VideoStorageCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity, VIDEO_PERMISSIONS, REQUEST_VIDEO);
        }
    }

    /**
     * Must be called from the activity's permission result with the code it received; codes
     * outside 8 to 12 match no case and are ignored. A grant means
     * PermissionUtils.verifyPermissions accepts every result. On denial, the plain fallback runs
     * when no rationale should be shown, otherwise the Retry variant runs.
     */
    public static void onRequestPermissionsResult(final PublishBizBedActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MEDIA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePhotoWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
                        activity.requestCameraAudioSdcardPermission();
                    } else {
                        activity.requestCameraAudioSdcardPermissionRetry();
                    }
                }
                break;

            case REQUEST_PHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Read into a local first; a null here means no callback was stored for this
                    // result, and the grant then triggers nothing.
                    GrantableRequest cb = pendingPhotoCallback;
                    if (cb != null) {
                        cb.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHOTO_PERMISSIONS)) {
                        activity.requestSdcardPermission();
                    } else {
                        activity.requestSdcardPermissionRetry();
                    }
                }
                // 清理回调
                pendingPhotoCallback = null;
                break;

            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickImageFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.requestSdcardPermission();
                    } else {
                        activity.requestSdcardPermissionRetry();
                    }
                }
                break;

            // Camera plus storage denial uses the camera-and-sdcard fallbacks, unlike the three
            // storage-only cases, which share requestSdcardPermission and its Retry variant.
            case REQUEST_CAMERA_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takeCameraPhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                        activity.requestCameraSdcardPermission();
                    } else {
                        activity.requestCameraSdcardPermissionRetry();
                    }
                }
                break;

            case REQUEST_VIDEO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest cb = pendingVideoCallback;
                    if (cb != null) {
                        cb.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, VIDEO_PERMISSIONS)) {
                        activity.requestSdcardPermission();
                    } else {
                        activity.requestSdcardPermissionRetry();
                    }
                }
                // Cleared on grant and denial alike, so a later result with the same code cannot
                // replay a stale request code.
                pendingVideoCallback = null;
                break;
        }
    }

    /**
     * Returns the shared array itself, not a copy, so callers must leave its contents unchanged.
     */
    public static String[] getPhotoPermissions() {
        return PHOTO_PERMISSIONS;
    }

    public static String[] getVideoPermissions() {
        return VIDEO_PERMISSIONS;
    }

    /**
     * 使用弱引用持有 Activity，调用前检查 Activity 是否存活
     */
    public static final class PhotoStorageCallback implements GrantableRequest {

        /**
         * Weak so that a callback held in the static pending field does not keep a finished
         * activity alive; every method below returns silently once the activity is collected.
         */
        public final WeakReference<PublishBizBedActivity> activityRef;
        public final int requestCode;

        public PhotoStorageCallback(PublishBizBedActivity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        /**
         * Resumes the photo pick with the request code captured when the callback was created.
         */
        @Override
        public void grant() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            activity.pickImageWithPermission(requestCode);
        }

        /**
         * Re-sends the same photo permission request under REQUEST_PHOTO, so its outcome returns
         * through onRequestPermissionsResult.
         */
        @Override
        public void proceed() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PublishBizBedPermissions.getPhotoPermissions(), REQUEST_PHOTO);
        }

        /**
         * Leads to the same Retry fallback the result handler uses when a rationale should be
         * shown.
         */
        @Override
        public void cancel() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            activity.requestSdcardPermissionRetry();
        }
    }

    /**
     * Mirrors PhotoStorageCallback, but resumes with pickVideoWithPermission and re-requests under
     * REQUEST_VIDEO, with the same weak-reference guard in each method.
     */
    public static final class VideoStorageCallback implements GrantableRequest {

        public final WeakReference<PublishBizBedActivity> activityRef;
        public final int requestCode;

        public VideoStorageCallback(PublishBizBedActivity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            activity.pickVideoWithPermission(requestCode);
        }

        @Override
        public void proceed() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PublishBizBedPermissions.getVideoPermissions(), REQUEST_VIDEO);
        }

        @Override
        public void cancel() {
            PublishBizBedActivity activity = activityRef.get();
            if (activity == null) return;
            activity.requestSdcardPermissionRetry();
        }
    }
}

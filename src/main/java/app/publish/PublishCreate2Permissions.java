/*
 * Runtime-permission helper for PublishCreate2Activity, built the same way as the BizBed helper
 * but with codes 13 to 17 and different activity actions. A request method acts immediately when
 * permissions are held, or asks the system and waits for the activity to pass the result to
 * onRequestPermissionsResult. Photo and video picks keep their caller request code in a static
 * pending callback between the request and the result, and that callback is cleared once the
 * result is handled. Denials with a rationale go to the ForVideo fallback methods.
 */
package app.publish;

import com.ixsavex.agent.controller.activitys.publish.PublishCreate2Activity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * PublishCreate2Activity 权限处理 Helper
 */
public final class PublishCreate2Permissions {

    // Request codes
    public static final int REQUEST_MEDIA = 13;
    /**
     * Codes 13 to 17 must not overlap each other or any other permission code this activity
     * handles, or results would reach the wrong branch.
     */
    public static final int REQUEST_PHOTO = 14;
    public static final int REQUEST_STORAGE = 15;
    public static final int REQUEST_CAMERA_STORAGE = 16;
    public static final int REQUEST_VIDEO = 17;

    // pending callbacks
    public static GrantableRequest pendingPhotoCallback;
    /**
     * Set only while a video request waits on the system, and cleared by the result handler. A new
     * video request before then replaces the stored request code.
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
     * Same two storage permissions as STORAGE and VIDEO; the separate arrays exist so each pairs
     * with its own request code and resumes a different action.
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
     * With camera, audio and storage already granted, recordVideoWithCamera runs now; otherwise it
     * runs from the REQUEST_MEDIA branch after a full grant.
     */
    public static void requestMediaPermissions(final PublishCreate2Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, MEDIA_PERMISSIONS)) {
            activity.recordVideoWithCamera();
        } else {
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_MEDIA);
        }
    }

    public static void requestPhotoPermissions(final PublishCreate2Activity activity, final int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, PHOTO_PERMISSIONS)) {
            activity.pickImageFromGallery(requestCode);
        } else {
            // Stored ahead of the asynchronous request so the handler can still supply
            // requestCode. Example: requestPhotoPermissions(a, 3) without access stores 3 and asks
            // under code 14; a full grant calls pickImageFromGallery(3).
            pendingPhotoCallback = new PhotoStorageCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity, PHOTO_PERMISSIONS, REQUEST_PHOTO);
        }
    }

    /**
     * Needs no caller code, so the REQUEST_STORAGE branch calls pickVideoFromGallery directly
     * without any pending callback.
     */
    public static void requestStoragePermissions(final PublishCreate2Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.pickVideoFromGallery();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    public static void requestCameraStoragePermissions(final PublishCreate2Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.takePhotoWithCamera();
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_STORAGE_PERMISSIONS, REQUEST_CAMERA_STORAGE);
        }
    }

    public static void requestVideoPermissions(final PublishCreate2Activity activity, final int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, VIDEO_PERMISSIONS)) {
            activity.pickVideoForCover(requestCode);
        } else {
            // Keeps requestCode for pickVideoForCover until the REQUEST_VIDEO (17) result arrives.
            pendingVideoCallback = new VideoStorageCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity, VIDEO_PERMISSIONS, REQUEST_VIDEO);
        }
    }

    /**
     * The activity must forward its permission result here. Unknown codes fall through the switch
     * untouched. Each branch resumes its action only when every result is granted; otherwise it
     * picks the plain fallback when no rationale should be shown, or the ForVideo variant when one
     * should.
     */
    public static void onRequestPermissionsResult(final PublishCreate2Activity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MEDIA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.recordVideoWithCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
                        activity.requestCameraAudioSdcardPermission();
                    } else {
                        activity.requestCameraAudioSdcardPermissionForVideo();
                    }
                }
                break;

            case REQUEST_PHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // A missing callback means nothing was stored for this result, so the grant is
                    // dropped silently.
                    GrantableRequest cb = pendingPhotoCallback;
                    if (cb != null) {
                        cb.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHOTO_PERMISSIONS)) {
                        activity.requestSdcardPermission();
                    } else {
                        activity.requestSdcardPermissionForVideo();
                    }
                }
                // 清理回调
                pendingPhotoCallback = null;
                break;

            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickVideoFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.requestSdcardPermission();
                    } else {
                        activity.requestSdcardPermissionForVideo();
                    }
                }
                break;

            // The camera case alone uses the camera-and-sdcard fallbacks; the storage-only cases
            // share requestSdcardPermission and requestSdcardPermissionForVideo.
            case REQUEST_CAMERA_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePhotoWithCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                        activity.requestCameraSdcardPermission();
                    } else {
                        activity.requestCameraSdcardPermissionForVideo();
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
                        activity.requestSdcardPermissionForVideo();
                    }
                }
                // Reset after both outcomes so a later REQUEST_VIDEO result cannot reuse an old
                // request code.
                pendingVideoCallback = null;
                break;
        }
    }

    /**
     * Hands out the shared array instance, so callers must not write into it.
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
         * A weak reference lets the activity be collected while this callback sits in the static
         * field; each method checks for that and returns silently.
         */
        public final WeakReference<PublishCreate2Activity> activityRef;
        public final int requestCode;

        public PhotoStorageCallback(PublishCreate2Activity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        /**
         * Continues the gallery image pick with the request code captured at construction.
         */
        @Override
        public void grant() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            activity.pickImageFromGallery(requestCode);
        }

        /**
         * Asks again under REQUEST_PHOTO so the answer goes back through
         * onRequestPermissionsResult.
         */
        @Override
        public void proceed() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PublishCreate2Permissions.getPhotoPermissions(), REQUEST_PHOTO);
        }

        /**
         * Falls back to requestSdcardPermissionForVideo, the same method the handler uses when a
         * rationale should be shown.
         */
        @Override
        public void cancel() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            activity.requestSdcardPermissionForVideo();
        }
    }

    /**
     * Video twin of PhotoStorageCallback: grant resumes pickVideoForCover, proceed re-asks under
     * REQUEST_VIDEO, and cancel uses the ForVideo fallback.
     */
    public static final class VideoStorageCallback implements GrantableRequest {

        public final WeakReference<PublishCreate2Activity> activityRef;
        public final int requestCode;

        public VideoStorageCallback(PublishCreate2Activity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            activity.pickVideoForCover(requestCode);
        }

        @Override
        public void proceed() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PublishCreate2Permissions.getVideoPermissions(), REQUEST_VIDEO);
        }

        @Override
        public void cancel() {
            PublishCreate2Activity activity = activityRef.get();
            if (activity == null) return;
            activity.requestSdcardPermissionForVideo();
        }
    }
}

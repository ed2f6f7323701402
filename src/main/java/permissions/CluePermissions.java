/*
 * Gates each media action of PublishCreateClue2Activity behind Android runtime permissions. Each
 * request method runs the action at once when its permission array is already held; otherwise it
 * asks the system under its own request code. The activity must pass its permission results to
 * onRequestPermissionsResult, which maps the code back to the action, or on denial to a renewed
 * request or a denied callback. Four request methods that take an int park it in a static
 * GrantableRequest field until the result arrives. A later call of the same kind overwrites that
 * field, so only the latest pending request of each kind survives.
 */
package permissions;

import com.ixsavex.agent.controller.activitys.clue.PublishCreateClue2Activity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission requests and result dispatching for {@link PublishCreateClue2Activity}.
 */
public final class CluePermissions {
    /**
     * Request codes 18 to 25 must stay distinct, because onRequestPermissionsResult tells the
     * eight flows apart only by this value; a clash would run the wrong action on a grant.
     */
    public static final int REQUEST_CAMERA_AUDIO_STORAGE = 18;

    public static final int REQUEST_STORAGE_WITH_CALLBACK = 19;

    public static final int REQUEST_STORAGE = 20;

    public static final int REQUEST_CAMERA_STORAGE = 21;

    public static final int REQUEST_SAVE_WITH_CALLBACK = 22;

    public static final int REQUEST_EXPORT_WITH_CALLBACK = 23;

    public static final int REQUEST_PHOTO_CAMERA_STORAGE = 24;

    public static final int REQUEST_RECORD_WITH_CALLBACK = 25;

    /**
     * Video capture needs all four entries (camera, microphone and both storage permissions); the
     * result handler checks rationale against this same array.
     */
    public static final String[] CAMERA_AUDIO_STORAGE_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Several arrays hold the same two storage entries, but each flow reads only its own array, so
     * editing one changes that flow alone.
     */
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] OPEN_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] CAMERA_STORAGE_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] SAVE_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] EXPORT_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] PHOTO_CAMERA_STORAGE_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] RECORD_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the pending save-flow request: requestSaveWithCallback fills it with a
     * PendingSaveCallback, and the REQUEST_SAVE_WITH_CALLBACK branch grants and clears it.
     */
    public static GrantableRequest pendingRecordCallback;

    /**
     * Holds the pending record-flow request: requestRecordWithCallback fills it with a
     * PendingRecordCallback, and the REQUEST_RECORD_WITH_CALLBACK branch reads it.
     */
    public static GrantableRequest pendingExportCallback;

    /**
     * Holds the pending export-flow request: requestExportWithCallback fills it with a
     * PendingExportCallback, and the REQUEST_EXPORT_WITH_CALLBACK branch reads it.
     */
    public static GrantableRequest pendingSaveCallback;

    /**
     * Holds the pending photo-pick request: requestStorageWithCallback fills it with a
     * PendingOpenCallback, and the REQUEST_STORAGE_WITH_CALLBACK branch reads it.
     */
    public static GrantableRequest pendingOpenCallback;

    /**
     * Starts video capture now if all four permissions are held; otherwise takeVideo runs later,
     * from the code 18 branch, only after a full grant.
     */
    public static void requestCameraAudioStorage(PublishCreateClue2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_AUDIO_STORAGE_PERMISSIONS)) {
            target.takeVideo();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_AUDIO_STORAGE_PERMISSIONS, REQUEST_CAMERA_AUDIO_STORAGE);
        }
    }

    /**
     * The request int reaches pickPhotos either now or later through the stored
     * PendingOpenCallback. The field is set before asking because the result handler grants
     * whatever the field holds at that moment.
     */
    public static void requestStorageWithCallback(PublishCreateClue2Activity target, int request) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.pickPhotos(request);
        } else {
            pendingOpenCallback = new PendingOpenCallback(target, request);
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE_WITH_CALLBACK);
        }
    }

    /**
     * Unlike the callback variants, nothing is stored here: a later grant calls
     * pickFileFromGallery with no argument.
     */
    public static void requestStorageOpen(PublishCreateClue2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, OPEN_STORAGE_PERMISSIONS)) {
            target.pickFileFromGallery();
        } else {
            ActivityCompat.requestPermissions(target, OPEN_STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    /**
     * Photo capture path; a missing permission defers takePhoto to the code 21 branch.
     */
    public static void requestCameraStorage(PublishCreateClue2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_STORAGE_PERMISSIONS)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_STORAGE_PERMISSIONS, REQUEST_CAMERA_STORAGE);
        }
    }

    /**
     * Parks the crop request in pendingRecordCallback, the field the REQUEST_SAVE_WITH_CALLBACK
     * branch reads; the setter and that branch must stay paired.
     */
    public static void requestSaveWithCallback(PublishCreateClue2Activity target, int request) {
        if (PermissionUtils.hasSelfPermissions(target, SAVE_STORAGE_PERMISSIONS)) {
            target.cropPhoto(request);
        } else {
            pendingRecordCallback = new PendingSaveCallback(target, request);
            ActivityCompat.requestPermissions(target, SAVE_STORAGE_PERMISSIONS, REQUEST_SAVE_WITH_CALLBACK);
        }
    }

    /**
     * Must be fed the requestCode and grantResults the activity received for its permission
     * request. verifyPermissions judges the whole array, so one denied entry counts as denial. On
     * denial, when the system would show no rationale, the branch calls the activity's request
     * method again; when it would show one, it calls the matching denied callback. Example: code
     * 22 with every entry granted runs pendingRecordCallback.grant(), which calls cropPhoto with
     * the stored int; with a denial and a rationale available it calls onStorageDenied instead. In
     * both cases the field is then cleared.
     */
    public static void onRequestPermissionsResult(PublishCreateClue2Activity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_AUDIO_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takeVideo();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_AUDIO_STORAGE_PERMISSIONS)) {
                        target.requestCameraAudioStorage();
                    } else {
                        target.onCameraAudioStorageDenied();
                    }
                }
                break;
            case REQUEST_STORAGE_WITH_CALLBACK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Null when no request is parked, for instance when requestStorageWithCallback
                    // found the permissions already held; a grant then does nothing here.
                    if (pendingOpenCallback != null) {
                        pendingOpenCallback.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.requestStorage();
                    } else {
                        target.onStorageDenied();
                    }
                }
                // Cleared after every outcome, granted or denied, so a later result for this code
                // cannot replay an old request.
                pendingOpenCallback = null;
                break;
            // Denial here and in all four callback flows goes to the same requestStorage and
            // onStorageDenied methods of the activity.
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickFileFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, OPEN_STORAGE_PERMISSIONS)) {
                        target.requestStorage();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case REQUEST_CAMERA_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_STORAGE_PERMISSIONS)) {
                        target.requestCameraStorage();
                    } else {
                        target.onCameraStorageDenied();
                    }
                }
                break;
            case REQUEST_SAVE_WITH_CALLBACK:
                // Reads pendingRecordCallback, which requestSaveWithCallback filled with a
                // PendingSaveCallback, so a grant ends in cropPhoto.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRecordCallback != null) {
                        pendingRecordCallback.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, SAVE_STORAGE_PERMISSIONS)) {
                        target.requestStorage();
                    } else {
                        target.onStorageDenied();
                    }
                }
                pendingRecordCallback = null;
                break;
            case REQUEST_EXPORT_WITH_CALLBACK:
                // Reads pendingSaveCallback, which requestExportWithCallback filled with a
                // PendingExportCallback, so a grant ends in pickCertificationPhotos.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingSaveCallback != null) {
                        pendingSaveCallback.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, EXPORT_STORAGE_PERMISSIONS)) {
                        target.requestStorage();
                    } else {
                        target.onStorageDenied();
                    }
                }
                pendingSaveCallback = null;
                break;
            // A grant takes a certification photo, but a denial goes to the same
            // requestCameraStorage and onCameraStorageDenied handlers as code 21.
            case REQUEST_PHOTO_CAMERA_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takeCertificationPhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHOTO_CAMERA_STORAGE_PERMISSIONS)) {
                        target.requestCameraStorage();
                    } else {
                        target.onCameraStorageDenied();
                    }
                }
                break;
            case REQUEST_RECORD_WITH_CALLBACK:
                // Reads pendingExportCallback, which requestRecordWithCallback filled with a
                // PendingRecordCallback, so a grant ends in cropCertificationPhoto.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingExportCallback != null) {
                        pendingExportCallback.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_STORAGE_PERMISSIONS)) {
                        target.requestStorage();
                    } else {
                        target.onStorageDenied();
                    }
                }
                pendingExportCallback = null;
                break;
            // Any other code is ignored, and every pending field is left as it was.
            default:
                break;
        }
    }

    /**
     * Parks the export request in pendingSaveCallback; the REQUEST_EXPORT_WITH_CALLBACK branch
     * later grants it and clears it.
     */
    public static void requestExportWithCallback(PublishCreateClue2Activity target, int request) {
        if (PermissionUtils.hasSelfPermissions(target, EXPORT_STORAGE_PERMISSIONS)) {
            target.pickCertificationPhotos(request);
        } else {
            pendingSaveCallback = new PendingExportCallback(target, request);
            ActivityCompat.requestPermissions(target, EXPORT_STORAGE_PERMISSIONS, REQUEST_EXPORT_WITH_CALLBACK);
        }
    }

    /**
     * Certification photo path, deferred to the code 24 branch when the camera or storage
     * permissions are missing.
     */
    public static void requestPhotoCameraStorage(PublishCreateClue2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, PHOTO_CAMERA_STORAGE_PERMISSIONS)) {
            target.takeCertificationPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PHOTO_CAMERA_STORAGE_PERMISSIONS, REQUEST_PHOTO_CAMERA_STORAGE);
        }
    }

    /**
     * Parks the record request in pendingExportCallback; the REQUEST_RECORD_WITH_CALLBACK branch
     * later grants it and clears it.
     */
    public static void requestRecordWithCallback(PublishCreateClue2Activity target, int request) {
        if (PermissionUtils.hasSelfPermissions(target, RECORD_STORAGE_PERMISSIONS)) {
            target.cropCertificationPhoto(request);
        } else {
            pendingExportCallback = new PendingRecordCallback(target, request);
            ActivityCompat.requestPermissions(target, RECORD_STORAGE_PERMISSIONS, REQUEST_RECORD_WITH_CALLBACK);
        }
    }

    /**
     * These getters feed the proceed methods below, so a renewed request asks for the same array
     * as the first one.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getSaveStoragePermissions() {
        return SAVE_STORAGE_PERMISSIONS;
    }

    public static String[] getExportStoragePermissions() {
        return EXPORT_STORAGE_PERMISSIONS;
    }

    public static String[] getRecordStoragePermissions() {
        return RECORD_STORAGE_PERMISSIONS;
    }

    /**
     * Deferred cropCertificationPhoto call carrying the caller's int. It holds the activity weakly
     * so a parked request does not keep it alive, and each method returns quietly once the
     * activity has been collected.
     */
    public static final class PendingRecordCallback implements GrantableRequest {
        public final WeakReference<PublishCreateClue2Activity> activityRef;

        public final int requestCode;

        public PendingRecordCallback(PublishCreateClue2Activity target, int requestCode) {
            this.activityRef = new WeakReference<PublishCreateClue2Activity>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.cropCertificationPhoto(requestCode);
        }

        @Override
        public void proceed() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, CluePermissions.getRecordStoragePermissions(), REQUEST_RECORD_WITH_CALLBACK);
        }

        @Override
        public void cancel() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }

    /**
     * Deferred pickCertificationPhotos call, with the same weak-reference pattern; proceed asks
     * again under REQUEST_EXPORT_WITH_CALLBACK.
     */
    public static final class PendingExportCallback implements GrantableRequest {
        public final WeakReference<PublishCreateClue2Activity> activityRef;

        public final int requestCode;

        public PendingExportCallback(PublishCreateClue2Activity target, int requestCode) {
            this.activityRef = new WeakReference<PublishCreateClue2Activity>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.pickCertificationPhotos(requestCode);
        }

        @Override
        public void proceed() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, CluePermissions.getExportStoragePermissions(), REQUEST_EXPORT_WITH_CALLBACK);
        }

        @Override
        public void cancel() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }

    /**
     * Deferred cropPhoto call carrying the caller's int; proceed asks again under
     * REQUEST_SAVE_WITH_CALLBACK, the code whose branch reads pendingRecordCallback.
     */
    public static final class PendingSaveCallback implements GrantableRequest {
        public final WeakReference<PublishCreateClue2Activity> activityRef;

        public final int requestCode;

        public PendingSaveCallback(PublishCreateClue2Activity target, int requestCode) {
            this.activityRef = new WeakReference<PublishCreateClue2Activity>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.cropPhoto(requestCode);
        }

        @Override
        public void proceed() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, CluePermissions.getSaveStoragePermissions(), REQUEST_SAVE_WITH_CALLBACK);
        }

        @Override
        public void cancel() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }

    /**
     * Deferred pickPhotos call carrying the caller's int; proceed asks again under
     * REQUEST_STORAGE_WITH_CALLBACK.
     */
    public static final class PendingOpenCallback implements GrantableRequest {
        public final WeakReference<PublishCreateClue2Activity> activityRef;

        public final int requestCode;

        public PendingOpenCallback(PublishCreateClue2Activity target, int requestCode) {
            this.activityRef = new WeakReference<PublishCreateClue2Activity>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.pickPhotos(requestCode);
        }

        @Override
        public void proceed() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, CluePermissions.getStoragePermissions(), REQUEST_STORAGE_WITH_CALLBACK);
        }

        @Override
        public void cancel() {
            PublishCreateClue2Activity target = activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}

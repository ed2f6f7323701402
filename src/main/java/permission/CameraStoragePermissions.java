/*
 * Makes opening the picker of CooprationApplyReasonActivity wait for camera and storage
 * permissions. requestWithPermissions opens the picker at once when all three permissions are
 * held. Otherwise it parks a PermissionCallback in the static cb field and asks the system with
 * REQUEST_CODE. The activity must forward its permission result to onRequestPermissionsResult.
 * That method runs cb.grant() on success or sends the activity back to requestCameraPermission,
 * then clears cb. Because cb is a single static slot, only one pending request exists at a time,
 * and a new one replaces the old.
 */
package permission;

import com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class CameraStoragePermissions {
    public static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final int REQUEST_CODE = 7;
    // Pending request kept until the permission result arrives
    public static GrantableRequest cb;

    public static final class PermissionCallback implements GrantableRequest {
        /**
         * Held weakly so a pending request does not keep a finished activity alive; each callback
         * method does nothing once the activity is gone.
         */
        public final WeakReference<CooprationApplyReasonActivity> ref;
        /**
         * The picker's own code, handed to openPicker; it is separate from REQUEST_CODE, which
         * tags the system permission request.
         */
        public final int requestCode;

        public PermissionCallback(CooprationApplyReasonActivity activity, int requestCode) {
            this.ref = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            CooprationApplyReasonActivity activity = this.ref.get();
            if (activity != null) {
                activity.openPicker(this.requestCode);
            }
        }

        @Override
        public void proceed() {
            CooprationApplyReasonActivity activity = this.ref.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, CameraStoragePermissions.getPermissions(), REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
            CooprationApplyReasonActivity activity = this.ref.get();
            if (activity != null) {
                activity.requestCameraPermission();
            }
        }
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void onRequestPermissionsResult(CooprationApplyReasonActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (cb != null) {
                    cb.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.requestCameraPermission();
            } else {
                target.requestCameraPermission();
            }
            // Cleared after any result tagged REQUEST_CODE, granted or not, so an old callback
            // cannot fire on a later grant.
            cb = null;
        }
    }

    public static void requestWithPermissions(CooprationApplyReasonActivity target, int requestCode) {
        String[] permissions = PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.openPicker(requestCode);
            return;
        }
        cb = new PermissionCallback(target, requestCode);
        ActivityCompat.requestPermissions(target, permissions, REQUEST_CODE);
    }
}

package app.publish;

import android.Manifest;

import com.ixsavex.agent.controller.activitys.publish.SearchActivity;

import permissions.dispatcher.PermissionUtils;

public final class LocationPermissions {

  /**
   * Must match the code checked in onRequestPermissionsResult so that other permission results are
   * ignored.
   */
  public static final int REQUEST_CODE_LOCATION = 26;

  public static final String[] LOCATION_PERMISSIONS = new String[]{
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
  };


  /**
   * Calls back immediately when the permissions are already held; otherwise the result arrives
   * through onRequestPermissionsResult.
   */
  public static void requestLocationPermission(final SearchActivity activity) {

    if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
      activity.onLocationPermissionGranted();
    } else {
      androidx.core.app.ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
    }

  }


  /**
   * Results carrying any other request code are ignored.
   */
  public static void onRequestPermissionsResult(final SearchActivity activity, int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_CODE_LOCATION) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.onLocationPermissionGranted();
      } else {
        // A refused request is reported to the activity; it is not asked again here.
        activity.onLocationPermissionDenied();
      }
    }
  }

}

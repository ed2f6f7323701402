/*
 * Contract for showing a text message and picking media in an activity, given a MediaFile.
 */
package media2;

import android.app.Activity;
import android.content.Context;

import com.ixsavex.common.cloudup.model.MediaFile;

public interface MediaPicker {
  void showMessage(Context context, String text);

  void pickMedia(Activity activity, MediaFile from);
}

/*
 * Implements MediaPicker by handing media display to ActivityNavigator.showMediaFile, and by
 * opening WebViewActivity through its cached-intent factory with the fixed string "小区", the given
 * title and true.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import app.navigation.ActivityNavigator;

import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import media2.MediaPicker;

public class MediaPickerImpl implements MediaPicker {
    @Override
    public void pickMedia(Activity activity, MediaFile mf) {
        ActivityNavigator.showMediaFile(activity, mf);
    }

    @Override
    public void showMessage(Context context, String title) {
        context.startActivity(WebViewActivity.createIntentWithCache(context, "小区", title, true));
    }
}

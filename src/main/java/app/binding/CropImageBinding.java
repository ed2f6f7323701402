/*
 * Binds the activity_crop_image layout, a LinearLayout root with a TitleBar and a crop view, to
 * final fields. inflate creates the layout and hands the root to bind, which looks up both
 * children by id and either returns an instance or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.common.activitys.ucrop.ZuberUCropView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class CropImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ZuberUCropView cropView;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * The constructor takes titleBar before cropView, the reverse of the field order but the same
   * order in which bind looks them up; a call that builds the binding directly must follow this
   * order.
   */
  public CropImageBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TitleBar titleBar,
      @androidx.annotation.NonNull ZuberUCropView cropView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CropImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CropImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CropImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With neither child present the message names title_bar, since it is checked first. The name
    // has the form package:id/title_bar, as returned by getResourceName.
    missingId: {
      id = com.ixsavex.common.R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.ucrop_view;
      ZuberUCropView cropView = (ZuberUCropView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      return new CropImageBinding((LinearLayout) rootView, titleBar, cropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

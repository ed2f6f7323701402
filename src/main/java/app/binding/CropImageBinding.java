package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.common.activitys.ucrop.ZuberUCropView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the crop screen's title bar and crop view.
 */
public final class CropImageBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final ZuberUCropView cropView;

  @h.m0_2
  public final TitleBar titleBar;

  /**
   * The constructor takes titleBar before cropView, the reverse of the field order; callers must
   * pass arguments in this order.
   */
  public CropImageBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TitleBar titleBar,
      @h.m0_2 ZuberUCropView cropView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static CropImageBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static CropImageBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static CropImageBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The title bar is checked first, so when both views are missing the exception names
    // title_bar.
    missingId: {
      id = com.ixsavex.common.R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.ucrop_view;
      ZuberUCropView cropView = (ZuberUCropView) j3.d_2.a(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      return new CropImageBinding((LinearLayout) rootView, titleBar, cropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

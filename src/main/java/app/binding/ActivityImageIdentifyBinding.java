/*
 * Gives typed access to the activity_image_identify layout: a RelativeLayout root with a
 * LinearLayout, a PhotoView, a ProgressBar and a Button. Both inflate overloads go through bind.
 * bind looks up the four children in a fixed order, then either builds the binding or throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageIdentifyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout closeLayout;

  @androidx.annotation.NonNull
  public final PhotoView photoView;

  @androidx.annotation.NonNull
  public final ProgressBar loading;

  @androidx.annotation.NonNull
  public final Button reButton;

  /**
   * Stores the views without any checks. The third argument, named imageSingleView, ends up in the
   * photoView field.
   */
  public ActivityImageIdentifyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LinearLayout closeLayout, @androidx.annotation.NonNull PhotoView imageSingleView,
      @androidx.annotation.NonNull ProgressBar loading, @androidx.annotation.NonNull Button reButton) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.photoView = imageSingleView;
    this.loading = loading;
    this.reButton = reButton;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityImageIdentifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityImageIdentifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, because attach is always false.
    // attachToParent then decides whether addView runs, and a true flag with a null parent fails
    // there.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_image_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityImageIdentifyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order: close_btn, image_single_view, loading, re_photo_btn. If several
      // are absent only the first is reported, so missing loading and re_photo_btn gives a message
      // naming loading.
      id = com.ixsavex.common.R.id.close_btn;
      // If the id matches a view of another type, the LinearLayout cast throws ClassCastException,
      // not this method's NullPointerException.
      LinearLayout closeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.image_single_view;
      PhotoView imageSingleView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageSingleView == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.loading;
      ProgressBar loading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.re_photo_btn;
      Button reButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast, and only after
      // every child was found.
      return new ActivityImageIdentifyBinding((RelativeLayout) rootView, closeLayout,
          imageSingleView, loading, reButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

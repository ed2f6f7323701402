/*
 * Wraps the inflated view_publish_bed_photo layout: two ImageViews and a TextView under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind resolves the
 * three children in order and builds the binding, or throws naming the first child it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewPublishBedPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView hasVideoIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView noVideoText;

  /**
   * The parameter order, two ImageViews then the TextView, matches the lookup order in bind.
   * Swapping the two ImageView arguments would compile but bind the wrong views.
   */
  public ViewPublishBedPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hasVideoIcon, @NonNull ImageView photoImage, @NonNull TextView noVideoText) {
    this.rootView = rootView;
    this.hasVideoIcon = hasVideoIcon;
    this.photoImage = photoImage;
    this.noVideoText = noVideoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishBedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root inflated with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishBedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_publish_bed_photo, parent, false);
    // The inflater is told not to attach, so this call adds the root once. A null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishBedPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if view_publish_bed_photo_image is missing, the has_video icon is found, id stays
    // at the image ID, and the no_video text is never searched.
    missingId: {
      id = R.id.view_publish_bed_photo_has_video;
      ImageView hasVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (hasVideoIcon == null) {
        break missingId;
      }

      id = R.id.view_publish_bed_photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.view_publish_bed_photo_no_video;
      TextView noVideoText = ViewBindings.findChildViewById(rootView, id);
      if (noVideoText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ViewPublishBedPhotoBinding((RelativeLayout) rootView, hasVideoIcon, photoImage,
          noVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_video layout: a RelativeLayout root with an image and a video image, plus
 * the root itself exposed again as container. inflate builds the tree and hands it to bind. bind
 * resolves the two children in order, takes the container by casting the root, and throws
 * NullPointerException naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView videoImage;

  public ItemImageVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error names the view that was missing.
    int id;
    missingId: {
      id = R.id.item_image_upload_manager_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because the child lookup covers the root's
      // descendants. A non-RelativeLayout root fails here, before videoImage is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_media_video_img;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new ItemImageVideoBinding((RelativeLayout) rootView, image, container, videoImage);
    }
    // For example, if view_media_video_img is absent, id still holds it and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_video_76 layout: a RelativeLayout root holding an image, a remark text and
 * a video image. bind looks up the three children in order and uses the root itself as the
 * container, so container and rootView are the same object. A missing child aborts with
 * NullPointerException naming its ID, and both inflate overloads route through bind.
 */
package app.binding;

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

import com.ixsavex.common.R;

public final class ItemImageVideo76Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView remark;

  /**
   * This is not a separate child; bind assigns the root here, so container == rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView videoImage;

  /**
   * container is expected to be the same view as rootView, as bind passes it. The constructor does
   * not check this.
   */
  public ItemImageVideo76Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView remark, @NonNull RelativeLayout container, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.image = image;
    this.remark = remark;
    this.container = container;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideo76Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideo76Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A true flag requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_image_video_76, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideo76Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image and remark IDs, item_image_upload_manager_*, are shared with
      // ItemImageVideoBinding, which binds only the image.
      id = R.id.item_image_upload_manager_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_image_upload_manager_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The root is taken by cast instead of being looked up. This cast comes before the
      // videoImage lookup, so a root that is not a RelativeLayout throws ClassCastException before
      // a missing video image could be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_media_video_img;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new ItemImageVideo76Binding((RelativeLayout) rootView, image, remark, container,
          videoImage);
    }
    // For example, a missing remark leaves id at R.id.item_image_upload_manager_remark, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

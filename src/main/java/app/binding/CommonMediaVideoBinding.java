/*
 * Binds the view_common_media_video2 layout: a RelativeLayout root holding two ImageViews, one
 * stored as listItemImage and one as videoImg. inflate builds the tree and forwards its root to
 * bind. bind locates both children by id and returns the holder, or throws a NullPointerException
 * with the resource name of the first id it could not find.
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

public final class CommonMediaVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final ImageView videoImg;

  public CommonMediaVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemImage, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.listItemImage = listItemImage;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root while still using parent for its
    // layout params. addView then attaches it only on request, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_common_media_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup uses the id view_distributed_list_item_image, and the result is stored as
    // listItemImage. If it is absent, the block exits with that id and videoImg is never searched
    // for.
    missingId: {
      id = R.id.view_distributed_list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.view_media_video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root view has a different type.
      return new CommonMediaVideoBinding((RelativeLayout) rootView, listItemImage, videoImg);
    }
    // This turns the missing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

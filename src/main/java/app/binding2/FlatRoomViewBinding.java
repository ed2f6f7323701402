/*
 * Binds the flat room item layout, giving typed access to a video-and-photo grid view, an image
 * view, a shadow container, rent and railway texts, a title and a play button frame under a
 * LinearLayout root. Both inflate overloads delegate to bind, which resolves the seven children
 * one by one and throws NullPointerException naming the first one missing, so bind never returns a
 * partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.prospect.GridVideoPhotoView;

/**
 * A view binding class for the layout R.layout.item_flat_room_view
 */
public final class FlatRoomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridVideoPhotoView gridVideoPhotoView;

  @NonNull
  public final ImageView itemNoneImageView;

  /**
   * Resolved from R.id.item_search_shadowLayout, the only id in this layout with mixed case, which
   * the lookup must match exactly.
   */
  @NonNull
  public final LinearLayout itemSearchShadowLayout;

  @NonNull
  public final TextView railwayDetail;

  @NonNull
  public final TextView rentMoney;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoPlayButton;

  public FlatRoomViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridVideoPhotoView gridVideoPhotoView, @NonNull ImageView itemNoneImageView,
      @NonNull LinearLayout itemSearchShadowLayout, @NonNull TextView railwayDetail,
      @NonNull TextView rentMoney, @NonNull TextView title, @NonNull FrameLayout videoPlayButton) {
    this.rootView = rootView;
    this.gridVideoPhotoView = gridVideoPhotoView;
    this.itemNoneImageView = itemNoneImageView;
    this.itemSearchShadowLayout = itemSearchShadowLayout;
    this.railwayDetail = railwayDetail;
    this.rentMoney = rentMoney;
    this.title = title;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent for layout params; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flat_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatRoomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_video_photo_view;
      GridVideoPhotoView gridVideoPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (gridVideoPhotoView == null) {
        break missingId;
      }

      id = R.id.item_none_imageview;
      ImageView itemNoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemNoneImageView == null) {
        break missingId;
      }

      id = R.id.item_search_shadowLayout;
      LinearLayout itemSearchShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchShadowLayout == null) {
        break missingId;
      }

      id = R.id.railway_detail;
      TextView railwayDetail = ViewBindings.findChildViewById(rootView, id);
      if (railwayDetail == null) {
        break missingId;
      }

      id = R.id.rentmoney;
      TextView rentMoney = ViewBindings.findChildViewById(rootView, id);
      if (rentMoney == null) {
        break missingId;
      }

      // Unlike every other lookup here, the title id comes from com.youth.banner.R rather than the
      // app's R, so this step finds whichever view in the layout carries that id.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      FrameLayout videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Construction happens only after all seven lookups succeed; the cast requires the layout
      // root to be a LinearLayout.
      return new FlatRoomViewBinding((LinearLayout) rootView, gridVideoPhotoView, itemNoneImageView,
          itemSearchShadowLayout, railwayDetail, rentMoney, title, videoPlayButton);
    }
    // A missing video_play_button, the last check, is reported only after the six earlier views
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

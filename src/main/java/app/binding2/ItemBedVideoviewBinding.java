/*
 * Holds typed references to the views of the bed video item layout, all under a LinearLayout root.
 * These are a container, an update-time label, a video image, its preview image and a no-video
 * default view. The inflate overloads build the item's view tree and pass it to bind, which
 * resolves five IDs in order. The holder is built only if every ID is found; otherwise the first
 * missing ID is named in a thrown NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.NoVideoDefaultView;

public final class ItemBedVideoviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLeftContainer;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final NoVideoDefaultView noVideoView;

  public ItemBedVideoviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLeftContainer, @NonNull TextView updateTime,
      @NonNull ImageView videoImage, @NonNull ImageView videoPreview,
      @NonNull NoVideoDefaultView noVideoView) {
    this.rootView = rootView;
    this.detailLeftContainer = detailLeftContainer;
    this.updateTime = updateTime;
    this.videoImage = videoImage;
    this.videoPreview = videoPreview;
    this.noVideoView = noVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBedVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no layout parameters from a container; callers that place
    // it into a list or group can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBedVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bed_videoview, parent, false);
    // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBedVideoviewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.detail_left_container;
      RelativeLayout detailLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailLeftContainer == null) {
        break missingId;
      }

      id = R.id.item_bed_video_pic_detail_updatetime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.item_rent_out_video;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.item_rent_out_video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The no-video view is checked last, so its absence is reported only when the four earlier
      // views all exist.
      id = R.id.novideo_defaultview;
      NoVideoDefaultView noVideoView = ViewBindings.findChildViewById(rootView, id);
      if (noVideoView == null) {
        break missingId;
      }

      return new ItemBedVideoviewBinding((LinearLayout) rootView, detailLeftContainer, updateTime,
          videoImage, videoPreview, noVideoView);
    }
    // Resolving the name needs the root's Resources; the message then reads as the fixed prefix
    // followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

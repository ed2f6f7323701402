/*
 * Binds the item_room_beds layout to typed final fields. The layout has a LinearLayout root with a
 * CollapsedTextView, two RelativeLayout containers, three ImageViews and four TextViews. Creation
 * always goes through bind, whether it is called directly on an existing view or reached through
 * inflate. bind looks up the ten children in alphabetical order of id name and calls the
 * constructor only when every lookup succeeds; otherwise it throws. Because bind needs only a root
 * that already contains all ten children, an item view that was inflated earlier can be bound
 * again by calling bind on it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.collapsed.CollapsedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set once by the constructor, so a binding always points at the views of
 * the root it was built from.
 */
@SuppressWarnings("ALL")
public final class RoomBedsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CollapsedTextView companyDesctv;

  @NonNull
  public final RelativeLayout detailLeftContainer;

  @NonNull
  public final RelativeLayout detailRightContainer;

  @NonNull
  public final ImageView itemRentOutImage;

  @NonNull
  public final TextView itemRentOutPhotoNum;

  @NonNull
  public final TextView itemRentOutRoomName;

  @NonNull
  public final TextView itemRentOutRoomPrice;

  @NonNull
  public final TextView itemRentOutRoomTime;

  @NonNull
  public final ImageView itemRentOutVideo;

  @NonNull
  public final ImageView itemRentOutVideoPreview;

  /**
   * Several neighbouring parameters share a type: two RelativeLayout, three ImageView and four
   * TextView. A positional mix-up therefore compiles and binds a field to the wrong view. bind's
   * argument list must keep this order.
   */
  public RoomBedsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsedTextView companyDesctv,
      @NonNull RelativeLayout detailLeftContainer,
      @NonNull RelativeLayout detailRightContainer, @NonNull ImageView itemRentOutImage,
      @NonNull TextView itemRentOutPhotoNum, @NonNull TextView itemRentOutRoomName,
      @NonNull TextView itemRentOutRoomPrice, @NonNull TextView itemRentOutRoomTime,
      @NonNull ImageView itemRentOutVideo, @NonNull ImageView itemRentOutVideoPreview) {
    this.rootView = rootView;
    this.companyDesctv = companyDesctv;
    this.detailLeftContainer = detailLeftContainer;
    this.detailRightContainer = detailRightContainer;
    this.itemRentOutImage = itemRentOutImage;
    this.itemRentOutPhotoNum = itemRentOutPhotoNum;
    this.itemRentOutRoomName = itemRentOutRoomName;
    this.itemRentOutRoomPrice = itemRentOutRoomPrice;
    this.itemRentOutRoomTime = itemRentOutRoomTime;
    this.itemRentOutVideo = itemRentOutVideo;
    this.itemRentOutVideoPreview = itemRentOutVideoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBedsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBedsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the explicit
    // addView. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_room_beds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBedsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names whichever child was not found. For
    // example, if item_rent_out_image is found but item_rent_out_photo_num is not, the message
    // names item_rent_out_photo_num, and ids after it, such as item_rent_out_video, are never
    // searched.
    missingId: {
      id = R.id.company_desctv;
      CollapsedTextView companyDesctv = ViewBindings.findChildViewById(rootView, id);
      if (companyDesctv == null) {
        break missingId;
      }

      id = R.id.detail_left_container;
      RelativeLayout detailLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailLeftContainer == null) {
        break missingId;
      }

      id = R.id.detail_right_container;
      RelativeLayout detailRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailRightContainer == null) {
        break missingId;
      }

      id = R.id.item_rent_out_image;
      ImageView itemRentOutImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutImage == null) {
        break missingId;
      }

      id = R.id.item_rent_out_photo_num;
      TextView itemRentOutPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutPhotoNum == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_name;
      TextView itemRentOutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutRoomName == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_price;
      TextView itemRentOutRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutRoomPrice == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_time;
      TextView itemRentOutRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutRoomTime == null) {
        break missingId;
      }

      id = R.id.item_rent_out_video;
      ImageView itemRentOutVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutVideo == null) {
        break missingId;
      }

      id = R.id.item_rent_out_video_preview;
      ImageView itemRentOutVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutVideoPreview == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast throws ClassCastException when the
      // layout's root is not a LinearLayout.
      return new RoomBedsItemBinding((LinearLayout) rootView, companyDesctv, detailLeftContainer,
          detailRightContainer, itemRentOutImage, itemRentOutPhotoNum, itemRentOutRoomName,
          itemRentOutRoomPrice, itemRentOutRoomTime, itemRentOutVideo, itemRentOutVideoPreview);
    }
    // getResourceName turns the missing numeric id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven views of the item_room_relation_view layout under a
 * LinearLayout root: a GridPhotoView, nine text views including a CheckedTextView, and a
 * FrameLayout video_play_button. inflate loads the layout and bind finds every id, throwing a
 * NullPointerException for the first one missing. After construction, the views can be read
 * through the public fields or through the eight getter methods. The getters return the same
 * objects as the fields under different names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.GridPhotoView;

/**
 * A view binding class for the layout {@code /item_room_relation_view.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class RoomRelationViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridPhotoView gridPhotoView;

  @NonNull
  public final TextView itemRoomJointBtn;

  @NonNull
  public final TextView itemRoomStateCreateTime;

  @NonNull
  public final CheckedTextView itemRoomStateLabel;

  @NonNull
  public final TextView itemRoomViewBtn;

  @NonNull
  public final TextView itemRoomViewPrice;

  @NonNull
  public final TextView itemRoomViewRemark;

  @NonNull
  public final TextView itemRoomViewSubtitle;

  @NonNull
  public final TextView itemRoomViewTitle;

  /**
   * No getter exists for this field, nor for gridPhotoView or videoPlayButton, so callers reach
   * these three only through the public fields.
   */
  @NonNull
  public final TextView stateUpdateLabel;

  @NonNull
  public final FrameLayout videoPlayButton;

  public RoomRelationViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridPhotoView gridPhotoView, @NonNull TextView itemRoomJointBtn,
      @NonNull TextView itemRoomStateCreateTime, @NonNull CheckedTextView itemRoomStateLabel,
      @NonNull TextView itemRoomViewBtn, @NonNull TextView itemRoomViewPrice,
      @NonNull TextView itemRoomViewRemark, @NonNull TextView itemRoomViewSubtitle,
      @NonNull TextView itemRoomViewTitle, @NonNull TextView stateUpdateLabel,
      @NonNull FrameLayout videoPlayButton) {
    this.rootView = rootView;
    this.gridPhotoView = gridPhotoView;
    this.itemRoomJointBtn = itemRoomJointBtn;
    this.itemRoomStateCreateTime = itemRoomStateCreateTime;
    this.itemRoomStateLabel = itemRoomStateLabel;
    this.itemRoomViewBtn = itemRoomViewBtn;
    this.itemRoomViewPrice = itemRoomViewPrice;
    this.itemRoomViewRemark = itemRoomViewRemark;
    this.itemRoomViewSubtitle = itemRoomViewSubtitle;
    this.itemRoomViewTitle = itemRoomViewTitle;
    this.stateUpdateLabel = stateUpdateLabel;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRelationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the row's container to the three-argument form instead lets the inflater build
    // layout parameters of that container's type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRelationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_relation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRelationViewBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order. If item_room_view_price is the first absent one, the
    // five lookups after it are skipped and the message names item_room_view_price.
    missingId: {
      id = R.id.grid_photo_view;
      GridPhotoView gridPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotoView == null) {
        break missingId;
      }

      id = R.id.item_room_joint_btn;
      TextView itemRoomJointBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomJointBtn == null) {
        break missingId;
      }

      id = R.id.item_room_state_create_time;
      TextView itemRoomStateCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomStateCreateTime == null) {
        break missingId;
      }

      id = R.id.item_room_state_label;
      // If the view with this id is a plain TextView, this assignment fails with
      // ClassCastException, not with the missing-id exception.
      CheckedTextView itemRoomStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomStateLabel == null) {
        break missingId;
      }

      id = R.id.item_room_view_btn;
      TextView itemRoomViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewBtn == null) {
        break missingId;
      }

      id = R.id.item_room_view_price;
      TextView itemRoomViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewPrice == null) {
        break missingId;
      }

      id = R.id.item_room_view_remark;
      TextView itemRoomViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewRemark == null) {
        break missingId;
      }

      id = R.id.item_room_view_subtitle;
      TextView itemRoomViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewSubtitle == null) {
        break missingId;
      }

      id = R.id.item_room_view_title;
      TextView itemRoomViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewTitle == null) {
        break missingId;
      }

      id = R.id.state_update_label;
      TextView stateUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateUpdateLabel == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      FrameLayout videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      return new RoomRelationViewBinding((LinearLayout) rootView, gridPhotoView, itemRoomJointBtn,
          itemRoomStateCreateTime, itemRoomStateLabel, itemRoomViewBtn, itemRoomViewPrice,
          itemRoomViewRemark, itemRoomViewSubtitle, itemRoomViewTitle, stateUpdateLabel,
          videoPlayButton);
    }
    // Reached only through a break, so a layout missing several views reports just the earliest
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The names the room-relation adapters read the row's views under. */
  @NonNull
  public TextView getViewTitle() {
    // Same object as the itemRoomViewTitle field, so setting text through either reference changes
    // the one view.
    return itemRoomViewTitle;
  }

  @NonNull
  public TextView getViewSubtitle() {
    return itemRoomViewSubtitle;
  }

  @NonNull
  public TextView getViewRemark() {
    return itemRoomViewRemark;
  }

  @NonNull
  public TextView getViewPrice() {
    return itemRoomViewPrice;
  }

  /**
   * Declared as CheckedTextView, so callers can set the checked state without a cast.
   */
  @NonNull
  public CheckedTextView getStateLabel() {
    return itemRoomStateLabel;
  }

  @NonNull
  public TextView getCreateTime() {
    return itemRoomStateCreateTime;
  }

  /**
   * Returns itemRoomJointBtn. The getter name and the field name differ, so search for both when
   * tracing uses of this view.
   */
  @NonNull
  public TextView getJoinButton() {
    return itemRoomJointBtn;
  }

  @NonNull
  public TextView getViewButton() {
    return itemRoomViewBtn;
  }
}

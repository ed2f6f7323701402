/*
 * Binds a RelativeLayout root to five children of a selectable list item: name and price texts, a
 * BedTagView, a radio button and a CommonMediaView. inflate creates the item and calls bind, which
 * resolves the children in order and returns a binding only when all five are found. The first
 * absent child ends the lookups and is reported by resource name in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.BedTagView;
import com.ixsavex.common.views.CommonMediaView;

public final class RoomBedSelectItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final BedTagView remark;

  @NonNull
  public final RadioButton roomTypeRadio;

  @NonNull
  public final CommonMediaView photoView;

  /**
   * The constructor stores the five views as passed; bind is the path that guarantees they exist.
   */
  public RoomBedSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull BedTagView remark, @NonNull RadioButton roomTypeRadio,
      @NonNull CommonMediaView photoView) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.remark = remark;
    this.roomTypeRadio = roomTypeRadio;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBedSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBedSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the item root for bind, while the parent
    // still decides the LayoutParams.
    View root = inflater.inflate(R.layout.item_roombed_select, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBedSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so with both the price and the radio button missing, the message
    // names item_rent_out_room_price.
    missingId: {
      id = R.id.item_rent_out_room_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_remark;
      // The found view is cast to BedTagView, so a view of another class with this id throws
      // ClassCastException here.
      BedTagView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.user_type_room_type;
      RadioButton roomTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeRadio == null) {
        break missingId;
      }

      id = R.id.view_common_photoview;
      // The media view must be a CommonMediaView instance for this assignment to succeed.
      CommonMediaView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new RoomBedSelectItemBinding((RelativeLayout) rootView, name, price, remark,
          roomTypeRadio, photoView);
    }
    // Only a break reaches here, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

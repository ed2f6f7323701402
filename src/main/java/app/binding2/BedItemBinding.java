/*
 * Binds the bed item layout: a media view, a title, a description and a price-and-time text under
 * a LinearLayout root. The view is inflated through either inflate overload and checked in bind,
 * which finds the four children in declaration order and stops at the first missing one with a
 * NullPointerException carrying its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.CommonMediaView;

/**
 * A view binding class for the layout R.layout.view_item_bed
 */
public final class BedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemPriceTime;

  @NonNull
  public final TextView roomManageChildDesc;

  /**
   * Bound from R.id.rp_item_room_manage_child_image; the lookup's result is assigned as
   * CommonMediaView, so a differently typed view with that id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final CommonMediaView rpItemRoomManageChildImage;

  @NonNull
  public final TextView rpItemRoomManageChildTitle;

  public BedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPriceTime,
      @NonNull TextView roomManageChildDesc,
      @NonNull CommonMediaView rpItemRoomManageChildImage,
      @NonNull TextView rpItemRoomManageChildTitle) {
    this.rootView = rootView;
    this.itemPriceTime = itemPriceTime;
    this.roomManageChildDesc = roomManageChildDesc;
    this.rpItemRoomManageChildImage = rpItemRoomManageChildImage;
    this.rpItemRoomManageChildTitle = rpItemRoomManageChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only informs layout params here; addView below is the single point
    // where the item joins the parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_price_time;
      TextView itemPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTime == null) {
        break missingId;
      }

      id = R.id.room_manage_child_desc;
      TextView roomManageChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomManageChildDesc == null) {
        break missingId;
      }

      id = R.id.rp_item_room_manage_child_image;
      CommonMediaView rpItemRoomManageChildImage = ViewBindings.findChildViewById(rootView, id);
      if (rpItemRoomManageChildImage == null) {
        break missingId;
      }

      id = R.id.rp_item_room_manage_child_title;
      TextView rpItemRoomManageChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpItemRoomManageChildTitle == null) {
        break missingId;
      }

      return new BedItemBinding((LinearLayout) rootView, itemPriceTime, roomManageChildDesc,
          rpItemRoomManageChildImage, rpItemRoomManageChildTitle);
    }
    // Reached only through a break, so id holds the failed lookup; for a layout lacking
    // room_manage_child_desc the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

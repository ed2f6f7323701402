/*
 * Holds typed references to the name, price and remark text views of the view_bed_otherbed_detail
 * layout. Callers either inflate the layout here or pass an already inflated root to bind. Both
 * routes end in bind, which requires all three views and otherwise throws with the resource name
 * of the missing one.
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

public final class ViewBedOtherbedDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemRentOutRoomName;

  @NonNull
  public final TextView itemRentOutRoomPrice;

  @NonNull
  public final TextView itemRentOutRoomRemark;

  public ViewBedOtherbedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRentOutRoomName, @NonNull TextView itemRentOutRoomPrice,
      @NonNull TextView itemRentOutRoomRemark) {
    this.rootView = rootView;
    this.itemRentOutRoomName = itemRentOutRoomName;
    this.itemRentOutRoomPrice = itemRentOutRoomPrice;
    this.itemRentOutRoomRemark = itemRentOutRoomRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBedOtherbedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBedOtherbedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, addView does it, and a null parent with a true flag
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bed_otherbed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBedOtherbedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in order: if the price view is missing, id is left at item_rent_out_room_price, the
    // remark view is never looked up, and the message names price.
    missingId: {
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

      id = R.id.item_rent_out_room_remark;
      TextView itemRentOutRoomRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutRoomRemark == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type fails only after all three
      // children were found.
      return new ViewBedOtherbedDetailBinding((LinearLayout) rootView, itemRentOutRoomName,
          itemRentOutRoomPrice, itemRentOutRoomRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a room bed list layout: a LinearLayout holding a bed type label, a nested LinearLayout for
 * the bed list and an address label. Both inflate methods end in bind, which performs the three
 * lookups in field order. A missing child aborts bind with a NullPointerException carrying that
 * child's resource name.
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

public final class ViewRoomBedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under item_room_manage_bedtype, which has no rp_ prefix.
   */
  @NonNull
  public final TextView bedType;

  /**
   * Nested LinearLayout found under rp_bed_list_layout, separate from the root.
   */
  @NonNull
  public final LinearLayout bedListLayout;

  /**
   * Found under rp_item_room_manage_address.
   */
  @NonNull
  public final TextView address;

  public ViewRoomBedListBinding(@NonNull LinearLayout rootView, @NonNull TextView bedType,
      @NonNull LinearLayout bedListLayout, @NonNull TextView address) {
    this.rootView = rootView;
    this.bedType = bedType;
    this.bedListLayout = bedListLayout;
    this.address = address;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.view_room_bed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // id holds the id of the current lookup, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.item_room_manage_bedtype;
      TextView bedType = ViewBindings.findChildViewById(rootView, id);
      if (bedType == null) {
        break missingId;
      }

      id = R.id.rp_bed_list_layout;
      LinearLayout bedListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedListLayout == null) {
        break missingId;
      }

      id = R.id.rp_item_room_manage_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Reached only when all three are found. The root must be a LinearLayout.
      return new ViewRoomBedListBinding((LinearLayout) rootView, bedType, bedListLayout, address);
    }
    // Converts the failing numeric id into its resource name, so the exception names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

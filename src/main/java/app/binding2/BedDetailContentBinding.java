/*
 * Binds the bed detail content layout, exposing its field, price and address child views under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which resolves the three
 * children in order and throws NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.v2.BedDetailFieldView;
import com.ixsavex.agent.controller.views.room.bed.v2.RoomAddressView;
import com.ixsavex.agent.controller.views.room.bed.v2.RoomPriceView;

/**
 * A view binding class for the layout R.layout.view_beddetail_content
 */
public final class BedDetailContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BedDetailFieldView bedDetailFieldView;

  @NonNull
  public final RoomPriceView roomPriceView;

  @NonNull
  public final RoomAddressView roomAddressView;

  /**
   * Stores the references as given without checking them; the non-null guarantee holds only for
   * instances created by bind, which verifies each view first.
   */
  public BedDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull BedDetailFieldView bedDetailFieldView, @NonNull RoomPriceView roomPriceView,
      @NonNull RoomAddressView roomAddressView) {
    this.rootView = rootView;
    this.bedDetailFieldView = bedDetailFieldView;
    this.roomPriceView = roomPriceView;
    this.roomAddressView = roomAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root's
    // layout_ attributes in the XML are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_beddetail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bed_detail_field_view;
      BedDetailFieldView bedDetailFieldView = ViewBindings.findChildViewById(rootView, id);
      if (bedDetailFieldView == null) {
        break missingId;
      }

      id = R.id.room_price_view;
      RoomPriceView roomPriceView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceView == null) {
        break missingId;
      }

      // The field is named roomAddressView but is resolved from R.id.roomaddress_view, so renaming
      // that id in the layout means changing this lookup.
      id = R.id.roomaddress_view;
      RoomAddressView roomAddressView = ViewBindings.findChildViewById(rootView, id);
      if (roomAddressView == null) {
        break missingId;
      }

      return new BedDetailContentBinding((LinearLayout) rootView, bedDetailFieldView, roomPriceView,
          roomAddressView);
    }
    // The resource name, in package:id/entry form such as one ending in room_price_view, makes the
    // message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the item layout view_room_price_item_view, which has two text views.
 * inflate creates the layout and calls bind, which finds each text view by id and stores both
 * through the constructor.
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

public final class RoomPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewRoomPriceViewTenancy;

  @NonNull
  public final TextView viewRoomPriceViewTx;

  public RoomPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewRoomPriceViewTenancy, @NonNull TextView viewRoomPriceViewTx) {
    this.rootView = rootView;
    this.viewRoomPriceViewTenancy = viewRoomPriceViewTenancy;
    this.viewRoomPriceViewTx = viewRoomPriceViewTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns this item's own root; when attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_price_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // The tenancy view is checked before the other text view, so it is the one reported when both
    // are absent.
    missingId: {
      id = R.id.view_room_price_view_tenancy;
      TextView viewRoomPriceViewTenancy = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomPriceViewTenancy == null) {
        break missingId;
      }

      id = R.id.view_room_price_view_tx;
      TextView viewRoomPriceViewTx = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomPriceViewTx == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RoomPriceItemBinding((LinearLayout) rootView, viewRoomPriceViewTenancy,
          viewRoomPriceViewTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_apartment_content_item layout: a LinearLayout root holding four TextViews and a
 * CommonMediaView2, each found by id. Both inflate overloads load the layout and pass its root to
 * bind. bind resolves the children in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers then reach the children through the final fields
 * and the root through getRoot, and nothing is looked up again after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.views.CommonMediaView2;

public final class ApartmentContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemRoomViewLeft;

  @NonNull
  public final CommonMediaView2 itemRoomViewPhoto;

  @NonNull
  public final TextView itemRoomViewPrice;

  @NonNull
  public final TextView itemRoomViewSubtitle;

  @NonNull
  public final TextView itemRoomViewTitle;

  /**
   * Stores the views exactly as given; bind is the path that checks they exist before calling
   * this.
   */
  public ApartmentContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRoomViewLeft, @NonNull CommonMediaView2 itemRoomViewPhoto,
      @NonNull TextView itemRoomViewPrice, @NonNull TextView itemRoomViewSubtitle,
      @NonNull TextView itemRoomViewTitle) {
    this.rootView = rootView;
    this.itemRoomViewLeft = itemRoomViewLeft;
    this.itemRoomViewPhoto = itemRoomViewPhoto;
    this.itemRoomViewPrice = itemRoomViewPrice;
    this.itemRoomViewSubtitle = itemRoomViewSubtitle;
    this.itemRoomViewTitle = itemRoomViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ApartmentContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_apartment_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_room_view_left;
      TextView itemRoomViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewLeft == null) {
        break missingId;
      }

      id = R.id.item_room_view_photo;
      CommonMediaView2 itemRoomViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewPhoto == null) {
        break missingId;
      }

      id = R.id.item_room_view_price;
      TextView itemRoomViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomViewPrice == null) {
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

      return new ApartmentContentItemBinding((LinearLayout) rootView, itemRoomViewLeft,
          itemRoomViewPhoto, itemRoomViewPrice, itemRoomViewSubtitle, itemRoomViewTitle);
    }
    // id still holds the value set before the failed lookup, so a missing price view reports
    // item_room_view_price and the subtitle and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

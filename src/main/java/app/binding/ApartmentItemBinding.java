/*
 * Binds the view_apartment_item layout: a LinearLayout root with two TextViews located by id.
 * Inflation goes through the two inflate overloads into bind, which fetches apartment_name and
 * then apartment_roomcount_update. It constructs the binding from them, or throws
 * NullPointerException naming the first id that lookup did not find.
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

public final class ApartmentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apartmentName;

  @NonNull
  public final TextView apartmentRoomcountUpdate;

  public ApartmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView apartmentName,
      @NonNull TextView apartmentRoomcountUpdate) {
    this.rootView = rootView;
    this.apartmentName = apartmentName;
    this.apartmentRoomcountUpdate = apartmentRoomcountUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is passed as false; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_apartment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.apartment_name;
      TextView apartmentName = ViewBindings.findChildViewById(rootView, id);
      if (apartmentName == null) {
        break missingId;
      }

      id = R.id.apartment_roomcount_update;
      TextView apartmentRoomcountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (apartmentRoomcountUpdate == null) {
        break missingId;
      }

      return new ApartmentItemBinding((LinearLayout) rootView, apartmentName,
          apartmentRoomcountUpdate);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_room_selector_item layout, a LinearLayout root containing an ImageView, an
 * EditText and an inner LinearLayout, to typed final fields. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves all three children by
 * id before constructing the binding, and it throws if any of them is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class RoomSelectorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText viewRoomSelectorItemAddress;

  @NonNull
  public final LinearLayout viewRoomSelectorItemAddressLayout;

  /**
   * The two LinearLayout parameters, rootView and viewRoomSelectorItemAddressLayout, differ only
   * by position. Swapping them compiles but makes getRoot return the inner layout.
   */
  public RoomSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull EditText viewRoomSelectorItemAddress,
      @NonNull LinearLayout viewRoomSelectorItemAddressLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.viewRoomSelectorItemAddress = viewRoomSelectorItemAddress;
    this.viewRoomSelectorItemAddressLayout = viewRoomSelectorItemAddressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater apply layout params from it.
    // addView below attaches the root only on request, and it throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.view_room_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // btn_delete is tried first, then the address EditText, then its layout. After a break, id is
    // the first of these that was absent; for example, a missing btn_delete is reported even if
    // the other two are also missing.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.view_room_selector_item_address;
      EditText viewRoomSelectorItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomSelectorItemAddress == null) {
        break missingId;
      }

      id = R.id.view_room_selector_item_address_layout;
      LinearLayout viewRoomSelectorItemAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomSelectorItemAddressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RoomSelectorItemBinding((LinearLayout) rootView, btnDelete,
          viewRoomSelectorItemAddress, viewRoomSelectorItemAddressLayout);
    }
    // getResourceName gives the missing id's package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

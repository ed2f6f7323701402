package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomSubareaItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText addressEdit;

  /**
   * Separate from rootView: this is a nested LinearLayout found by its own id, not the row root.
   */
  @NonNull
  public final LinearLayout addressLayout;

  public RoomSubareaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull EditText addressEdit, @NonNull LinearLayout addressLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSubareaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are dropped, so a container
    // adding the row later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSubareaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_subarea_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSubareaItemBinding bind(@NonNull View rootView) {
    // Leaving this block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.view_room_selector_item_address;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.view_room_selector_item_address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView itself must be a LinearLayout or the
      // cast fails.
      return new RoomSubareaItemBinding((LinearLayout) rootView, btnDelete, addressEdit,
          addressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

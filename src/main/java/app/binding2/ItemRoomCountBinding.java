/*
 * Wraps the inflated item_room_count layout: an EditText and a TextView under a RelativeLayout
 * root. inflate builds the tree and hands it to bind, which resolves both children or throws
 * naming the missing one. bind can also attach to an existing row view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRoomCountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by R.id.item_room_count, which shares its entry name with the layout
   * R.layout.item_room_count. These are separate id and layout resources.
   */
  @NonNull
  public final EditText roomCountEdit;

  @NonNull
  public final TextView roomName;

  public ItemRoomCountBinding(@NonNull RelativeLayout rootView, @NonNull EditText roomCountEdit,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomCountEdit = roomCountEdit;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_count, parent, false);
    // Because inflation passes false, addView is the only attach step. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the EditText is absent, id stays at item_room_count and the TextView lookup is skipped.
    missingId: {
      id = R.id.item_room_count;
      EditText roomCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomCountEdit == null) {
        break missingId;
      }

      id = R.id.item_room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new ItemRoomCountBinding((RelativeLayout) rootView, roomCountEdit, roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates view_roomtype_tag and binds its two required text views beneath a LinearLayout root.
 * bind searches both ids and throws naming whichever is first missing. Otherwise it returns a
 * holder whose public final fields the caller reads directly.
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

public final class RoomTypeTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewRoomtypeTagCheckuserinfo;

  @NonNull
  public final TextView viewRoomtypeTagNumber;

  /**
   * Performs no validation. bind is what ensures both text views exist.
   */
  public RoomTypeTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewRoomtypeTagCheckuserinfo,
      @NonNull TextView viewRoomtypeTagNumber) {
    this.rootView = rootView;
    this.viewRoomtypeTagCheckuserinfo = viewRoomtypeTagCheckuserinfo;
    this.viewRoomtypeTagNumber = viewRoomtypeTagNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent shape layout params while attachToParent
    // controls attachment. attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_roomtype_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTypeTagBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id under search. A null result breaks out with that id, skipping the
    // constructor.
    missingId: {
      id = R.id.view_roomtype_tag_checkuserinfo;
      TextView viewRoomtypeTagCheckuserinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomtypeTagCheckuserinfo == null) {
        break missingId;
      }

      id = R.id.view_roomtype_tag_number;
      TextView viewRoomtypeTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomtypeTagNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RoomTypeTagBinding((LinearLayout) rootView, viewRoomtypeTagCheckuserinfo,
          viewRoomtypeTagNumber);
    }
    // Only view_roomtype_tag_checkuserinfo or view_roomtype_tag_number can be named here, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_popwindow_itemlist layout, a LinearLayout root with two TextViews. They are found
 * by popwindow_itemlist_room_all and popwindow_itemlist_room_forrent and exposed as roomAllText
 * and roomForRentText. inflate produces the root and bind wires the fields, throwing on the first
 * missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PopwindowItemListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView roomAllText;

  @androidx.annotation.NonNull
  public final TextView roomForRentText;

  public PopwindowItemListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView roomAllText, @androidx.annotation.NonNull TextView roomForRentText) {
    this.rootView = rootView;
    this.roomAllText = roomAllText;
    this.roomForRentText = roomForRentText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopwindowItemListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root carries no parent layout parameters and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopwindowItemListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_popwindow_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopwindowItemListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The room_all view is looked up first. When both views are absent the message names
    // popwindow_itemlist_room_all; room_forrent is checked only when room_all exists.
    missingId: {
      id = com.ixsavex.common.R.id.popwindow_itemlist_room_all;
      TextView roomAllText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roomAllText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.popwindow_itemlist_room_forrent;
      TextView roomForRentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roomForRentText == null) {
        break missingId;
      }

      // Both children were found. The constructor stores them with the root cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new PopwindowItemListBinding((LinearLayout) rootView, roomAllText, roomForRentText);
    }
    // id still holds the failed lookup's id, which getResourceName turns into package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the popup list's two text entries, all rooms and rooms for rent.
 */
public final class PopwindowItemListBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView roomAllText;

  @h.m0_2
  public final TextView roomForRentText;

  public PopwindowItemListBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView roomAllText, @h.m0_2 TextView roomForRentText) {
    this.rootView = rootView;
    this.roomAllText = roomAllText;
    this.roomForRentText = roomForRentText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PopwindowItemListBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PopwindowItemListBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_popwindow_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PopwindowItemListBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Both lookups stop at the first null, and id then names the missing entry.
    missingId: {
      id = com.ixsavex.common.R.id.popwindow_itemlist_room_all;
      TextView roomAllText = (TextView) j3.d_2.a(rootView, id);
      if (roomAllText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.popwindow_itemlist_room_forrent;
      TextView roomForRentText = (TextView) j3.d_2.a(rootView, id);
      if (roomForRentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopwindowItemListBinding((LinearLayout) rootView, roomAllText, roomForRentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

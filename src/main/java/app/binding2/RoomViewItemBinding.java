package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.CommonMediaView;

/**
 * Binds the views of a room list item. container is not looked up by id; it is the root view
 * itself.
 */
public final class RoomViewItemBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final CheckedTextView btn;

  @h.m0_2
  public final LinearLayout container;

  @h.m0_2
  public final CheckedTextView label;

  @h.m0_2
  public final TextView free;

  @h.m0_2
  public final CommonMediaView photo;

  @h.m0_2
  public final TextView price;

  @h.m0_2
  public final TextView remark;

  @h.m0_2
  public final TextView subtitle;

  @h.m0_2
  public final TextView title;

  @h.m0_2
  public final TextView traffic;

  public RoomViewItemBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 CheckedTextView btn,
      @h.m0_2 CheckedTextView label, @h.m0_2 TextView free,
      @h.m0_2 CommonMediaView photo, @h.m0_2 TextView price, @h.m0_2 TextView remark,
      @h.m0_2 TextView subtitle, @h.m0_2 TextView title, @h.m0_2 TextView traffic,
      @h.m0_2 LinearLayout container) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.label = label;
    this.free = free;
    this.photo = photo;
    this.price = price;
    this.remark = remark;
    this.subtitle = subtitle;
    this.title = title;
    this.traffic = traffic;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static RoomViewItemBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static RoomViewItemBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if the root
   * is not a LinearLayout.
   */
  @h.m0_2
  public static RoomViewItemBinding bind(@h.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // These lookups follow the constructor's argument order, which differs from the field
      // declaration order; container comes last.
      id = R.id.item_room_state_btn;
      CheckedTextView btn = (CheckedTextView) j3.d_2.a(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.item_room_state_label;
      CheckedTextView label = (CheckedTextView) j3.d_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_room_view_free;
      TextView free = (TextView) j3.d_2.a(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.item_room_view_photo;
      CommonMediaView photo = (CommonMediaView) j3.d_2.a(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.item_room_view_price;
      TextView price = (TextView) j3.d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.item_room_view_remark;
      TextView remark = (TextView) j3.d_2.a(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.item_room_view_subtitle;
      TextView subtitle = (TextView) j3.d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.item_room_view_title;
      TextView title = (TextView) j3.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_room_view_traffic;
      TextView traffic = (TextView) j3.d_2.a(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      // container and rootView refer to the same object, so changing one changes what the other
      // shows.
      LinearLayout container = (LinearLayout) rootView;

      return new RoomViewItemBinding((LinearLayout) rootView, btn, label, free, photo,
          price, remark, subtitle, title, traffic, container);
    }
    // id still holds the lookup that returned null, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

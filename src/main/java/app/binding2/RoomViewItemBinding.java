/*
 * Binds an item layout with a LinearLayout root to nine required descendants: two checked text
 * views, six text views and one media view. It also keeps a container reference that is the root
 * itself. bind looks up the nine ids in order, then reuses the root as the container and builds
 * the binding. Any absent id ends in a NullPointerException naming it, and both inflate overloads
 * finish through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.CommonMediaView;

public final class RoomViewItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CheckedTextView btn;

  /**
   * Always the same object as rootView. bind sets it from the root rather than finding it by id,
   * so changes through either field affect the same view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final CheckedTextView label;

  @androidx.annotation.NonNull
  public final TextView free;

  @androidx.annotation.NonNull
  public final CommonMediaView photo;

  @androidx.annotation.NonNull
  public final TextView price;

  @androidx.annotation.NonNull
  public final TextView remark;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView traffic;

  /**
   * container is the last parameter although its field is declared second, and the nine children
   * follow the lookup order in bind. btn and label share a type, as do the six text views, so a
   * positional swap compiles silently.
   */
  public RoomViewItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CheckedTextView btn,
      @androidx.annotation.NonNull CheckedTextView label, @androidx.annotation.NonNull TextView free,
      @androidx.annotation.NonNull CommonMediaView photo, @androidx.annotation.NonNull TextView price, @androidx.annotation.NonNull TextView remark,
      @androidx.annotation.NonNull TextView subtitle, @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull TextView traffic,
      @androidx.annotation.NonNull LinearLayout container) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching; the item root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the item's own root. With attachToParent true,
    // addView adds the item, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomViewItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report exactly the view that was missing. If
      // only the photo view is absent, btn, label and free pass, and the message names the photo
      // id.
      id = R.id.item_room_state_btn;
      CheckedTextView btn = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.item_room_state_label;
      CheckedTextView label = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_room_view_free;
      TextView free = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.item_room_view_photo;
      CommonMediaView photo = (CommonMediaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.item_room_view_price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.item_room_view_remark;
      TextView remark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.item_room_view_subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.item_room_view_title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_room_view_traffic;
      TextView traffic = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, so this step cannot break out. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new RoomViewItemBinding((LinearLayout) rootView, btn, label, free, photo,
          price, remark, subtitle, title, traffic, container);
    }
    // Only reached by a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

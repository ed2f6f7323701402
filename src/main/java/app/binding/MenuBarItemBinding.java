/*
 * Inflates one layout and binds two TextViews and an ImageView under a RelativeLayout root. The
 * inflate overloads hand the new root to bind, which resolves all three children or throws, and
 * the fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuBarItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView menuBarItemNumber;

  @NonNull
  public final ImageView menuBarItemRedPoint;

  @NonNull
  public final TextView menuBarItemText;

  public MenuBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuBarItemNumber, @NonNull ImageView menuBarItemRedPoint,
      @NonNull TextView menuBarItemText) {
    this.rootView = rootView;
    this.menuBarItemNumber = menuBarItemNumber;
    this.menuBarItemRedPoint = menuBarItemRedPoint;
    this.menuBarItemText = menuBarItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root are not turned into layout
    // params; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. When requested, addView
    // attaches it below.
    View root = inflater.inflate(com.ixsavex.common.R.layout.menu_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the view that was not found. With
    // menu_bar_item_red_point missing, the exception names it and menu_bar_item_text is skipped.
    missingId: {
      id = com.ixsavex.common.R.id.menu_bar_item_number;
      TextView menuBarItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuBarItemNumber == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.menu_bar_item_red_point;
      ImageView menuBarItemRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (menuBarItemRedPoint == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.menu_bar_item_text;
      TextView menuBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuBarItemText == null) {
        break missingId;
      }

      // Casting the root last means a non-RelativeLayout root throws ClassCastException only after
      // all three children resolved.
      return new MenuBarItemBinding((RelativeLayout) rootView, menuBarItemNumber,
          menuBarItemRedPoint, menuBarItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_menu_add, binds its red_dot and text_item text views, and exposes the LinearLayout
 * root twice: as rootView and as menuAddLayout. bind looks up only the two child ids and throws if
 * either is absent. The root itself is cast, not searched for.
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

public final class MenuAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final LinearLayout menuAddLayout;

  /**
   * No validation happens here. bind ensures both text views were found.
   */
  public MenuAddBinding(@NonNull LinearLayout rootView, @NonNull TextView redDot,
      @NonNull TextView textItem, @NonNull LinearLayout menuAddLayout) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.textItem = textItem;
    this.menuAddLayout = menuAddLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields an unattached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that a non-null parent still provides layout params.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAddBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout menuAddLayout = (LinearLayout) rootView;
      // rootView and menuAddLayout are the same object. A root that is not a LinearLayout throws
      // ClassCastException at the cast above.
      return new MenuAddBinding(menuAddLayout, redDot, textItem, menuAddLayout);
    }
    // Only red_dot or text_item can appear in this message, because they are the only ids
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

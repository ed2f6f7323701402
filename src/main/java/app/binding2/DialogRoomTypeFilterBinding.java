/*
 * Binds a small layout with a LinearLayout root, a TypeFilterView and a TitleBar. bind, reached
 * from either inflate overload, either returns a holder with both children or throws naming the
 * one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.userhomepage.TypeFilterView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class DialogRoomTypeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TypeFilterView filterTypeView;

  @NonNull
  public final TitleBar titleBar;

  public DialogRoomTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFilterView filterTypeView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.filterTypeView = filterTypeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflater returns the layout root rather than the
    // parent; adding to the parent, when requested, happens next.
    View root = inflater.inflate(R.layout.dialog_room_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTypeFilterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The filter view is checked before the title bar, so if both are absent the message names
    // filter_type_view.
    missingId: {
      id = R.id.filter_type_view;
      TypeFilterView filterTypeView = ViewBindings.findChildViewById(rootView, R.id.filter_type_view);
      if (filterTypeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after both children were
      // found.
      return new DialogRoomTypeFilterBinding((LinearLayout) rootView, filterTypeView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

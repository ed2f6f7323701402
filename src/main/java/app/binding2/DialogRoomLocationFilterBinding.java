/*
 * Gives typed access to the location filter view and title bar of the dialog_room_location_filter
 * layout. Inflation goes through inflate, which always ends in bind. bind looks up both children
 * under the given root, stops at the first one that is absent, and otherwise builds the binding
 * from what it found.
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
import com.ixsavex.agent.controller.filter.userhomepage.LocationFilterView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class DialogRoomLocationFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LocationFilterView filterLocationView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given with no checks, so only instances produced by bind are known to hold
   * every child.
   */
  public DialogRoomLocationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LocationFilterView filterLocationView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.filterLocationView = filterLocationView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout parameters; with attachToRoot false it
    // returns the dialog's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_room_location_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLocationFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_location_view;
      LocationFilterView filterLocationView = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is looked up only below this root, so a view with the same id elsewhere in
      // the window does not satisfy this lookup.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DialogRoomLocationFilterBinding((LinearLayout) rootView, filterLocationView,
          titleBar);
    }
    // This line is reached only through a break, so id is the first lookup that failed; the filter
    // view is reported if both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

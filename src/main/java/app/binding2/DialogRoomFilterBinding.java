/*
 * Binds the dialog_room_filter layout: a LinearLayout root holding a filter view and a title bar.
 * Callers get an instance from inflate, which hands the fresh root to bind, or by calling bind on
 * an existing root. bind resolves more_filter_view and then title_bar, and throws a
 * NullPointerException naming the id as soon as one is absent.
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
import com.ixsavex.agent.controller.filter.userhomepage.MoreFilterView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class DialogRoomFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MoreFilterView moreFilterView;

  @NonNull
  public final TitleBar titleBar;

  public DialogRoomFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MoreFilterView moreFilterView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.moreFilterView = moreFilterView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root. A given parent only lends
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_room_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both views are missing, only more_filter_view is reported, since the first failing lookup
    // leaves the block.
    missingId: {
      id = R.id.more_filter_view;
      MoreFilterView moreFilterView = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs after the lookups. A root that is not a LinearLayout but holds both views
      // therefore fails with a ClassCastException, not the missing-view message.
      return new DialogRoomFilterBinding((LinearLayout) rootView, moreFilterView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

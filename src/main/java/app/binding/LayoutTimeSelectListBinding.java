/*
 * Binds the layout_time_select_list layout, whose root is itself an ExpandListView. There are no
 * child ids to resolve, so bind only checks for null and casts, and it has no missing-view error
 * path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.base.views.ExpandListView;

public final class LayoutTimeSelectListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ExpandListView rootView;

  /**
   * Same object as rootView; both refer to the inflated root.
   */
  @androidx.annotation.NonNull
  public final ExpandListView listView;

  public LayoutTimeSelectListBinding(@androidx.annotation.NonNull ExpandListView rootView,
      @androidx.annotation.NonNull ExpandListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @androidx.annotation.NonNull
  public ExpandListView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The explicit guard throws NullPointerException with the message "rootView" before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ExpandListView.
    ExpandListView listView = (ExpandListView) rootView;

    return new LayoutTimeSelectListBinding((ExpandListView) rootView, listView);
  }
}

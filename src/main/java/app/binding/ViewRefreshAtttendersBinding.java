/*
 * Binds the view_refresh_atttenders layout, a LinearLayout root with one required LinearLayout
 * child. Both inflate overloads go through bind, which returns the binding or throws naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewRefreshAtttendersBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout attendersLayout;

  public ViewRefreshAtttendersBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout attendersLayout) {
    this.rootView = rootView;
    this.attendersLayout = attendersLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewRefreshAtttendersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewRefreshAtttendersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. addView attaches
    // afterwards on request and needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_refresh_atttenders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewRefreshAtttendersBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is set before the single lookup, so after a break it holds the id the message reports.
    int id;
    missingId: {
      // Only this one child is required, so any missing-view error names
      // view_refresh_atttenders_ll.
      id = com.ixsavex.common.R.id.view_refresh_atttenders_ll;
      LinearLayout attendersLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attendersLayout == null) {
        break missingId;
      }

      // Both the child and the root are cast to LinearLayout, and either cast fails with
      // ClassCastException for another type.
      return new ViewRefreshAtttendersBinding((LinearLayout) rootView, attendersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

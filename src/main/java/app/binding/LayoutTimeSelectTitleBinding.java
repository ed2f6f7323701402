/*
 * Binds the layout_time_select_title layout, a LinearLayout root with two required TextViews. Both
 * inflate overloads end in bind. bind looks up the date text first, then the week text, and
 * returns a binding only if both are found; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutTimeSelectTitleBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView weekText;

  public LayoutTimeSelectTitleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView dateText, @androidx.annotation.NonNull TextView weekText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.weekText = weekText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is added to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectTitleBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is always assigned before a break can happen, so the code after the block sees the id of
    // the failed lookup.
    int id;
    missingId: {
      // When both views are absent, the error names layout_time_select_title_date, because it is
      // checked first.
      id = com.ixsavex.common.R.id.layout_time_select_title_date;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.layout_time_select_title_week;
      TextView weekText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTimeSelectTitleBinding((LinearLayout) rootView, dateText, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

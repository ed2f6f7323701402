package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the date and week text views of layout_time_select_title.
 */
public final class LayoutTimeSelectTitleBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView dateText;

  @h.m0_2
  public final TextView weekText;

  public LayoutTimeSelectTitleBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView dateText, @h.m0_2 TextView weekText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.weekText = weekText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static LayoutTimeSelectTitleBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static LayoutTimeSelectTitleBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static LayoutTimeSelectTitleBinding bind(@h.m0_2 View rootView) {
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.layout_time_select_title_date;
      // The date is checked before the week, which decides which id the error names when both are
      // missing.
      TextView dateText = (TextView) j3.d_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.layout_time_select_title_week;
      TextView weekText = (TextView) j3.d_2.a(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The root is cast only after both texts are found, so a wrong root type surfaces last.
      return new LayoutTimeSelectTitleBinding((LinearLayout) rootView, dateText, weekText);
    }
    // The resource name from getResourceName gives the package, type and entry of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_time_select layout: a LinearLayout root with a title LinearLayout, a content
 * LinearLayout and a scroll view. The inflate overloads inflate it and call bind. bind finds the
 * three children by id, in content, title, scroll view order, and builds the instance or throws
 * for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.android.base.views.ZuberScrollView;

public final class TimeSelectLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout activityAppointSelectContent;

  @androidx.annotation.NonNull
  public final LinearLayout activityAppointSelectTitle;

  @androidx.annotation.NonNull
  public final ZuberScrollView appointSelectContentScrollview;

  /**
   * Constructor parameters follow the field order. Nothing is looked up or checked here, so only
   * bind guarantees non-null views.
   */
  public TimeSelectLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout activityAppointSelectContent,
      @androidx.annotation.NonNull LinearLayout activityAppointSelectTitle,
      @androidx.annotation.NonNull ZuberScrollView appointSelectContentScrollview) {
    this.rootView = rootView;
    this.activityAppointSelectContent = activityAppointSelectContent;
    this.activityAppointSelectTitle = activityAppointSelectTitle;
    this.appointSelectContentScrollview = appointSelectContentScrollview;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TimeSelectLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TimeSelectLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below when attachToParent is
    // set, and it needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TimeSelectLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Content is checked before the title and the scroll view, so a layout lacking both the title
    // and the scroll view reports activity_appoint_select_title.
    missingId: {
      id = com.ixsavex.common.R.id.activity_appoint_select_content;
      LinearLayout activityAppointSelectContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activityAppointSelectContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.activity_appoint_select_title;
      LinearLayout activityAppointSelectTitle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activityAppointSelectTitle == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.appoint_select_content_scrollview;
      // The cast requires the found view to be the declared scroll view type or a subclass of it;
      // otherwise it throws ClassCastException rather than the missing-view error.
      ZuberScrollView appointSelectContentScrollview = (ZuberScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appointSelectContentScrollview == null) {
        break missingId;
      }

      // Every child was found; the root is cast to LinearLayout to match the return type of
      // getRoot.
      return new TimeSelectLayoutBinding((LinearLayout) rootView, activityAppointSelectContent,
          activityAppointSelectTitle, appointSelectContentScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

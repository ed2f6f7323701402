package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.android.base.views.ZuberScrollView;

/**
 * Holds the time-select layout: title row, content container and the ZuberScrollView around the
 * content.
 */
public final class TimeSelectLayoutBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final LinearLayout activityAppointSelectContent;

  @h.m0_2
  public final LinearLayout activityAppointSelectTitle;

  @h.m0_2
  public final ZuberScrollView appointSelectContentScrollview;

  public TimeSelectLayoutBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 LinearLayout activityAppointSelectContent,
      @h.m0_2 LinearLayout activityAppointSelectTitle,
      @h.m0_2 ZuberScrollView appointSelectContentScrollview) {
    this.rootView = rootView;
    this.activityAppointSelectContent = activityAppointSelectContent;
    this.activityAppointSelectTitle = activityAppointSelectTitle;
    this.appointSelectContentScrollview = appointSelectContentScrollview;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static TimeSelectLayoutBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static TimeSelectLayoutBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static TimeSelectLayoutBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order; the first missing view ends the search and is named in the
    // exception.
    missingId: {
      id = com.ixsavex.common.R.id.activity_appoint_select_content;
      LinearLayout activityAppointSelectContent = (LinearLayout) j3.d_2.a(rootView, id);
      if (activityAppointSelectContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.activity_appoint_select_title;
      LinearLayout activityAppointSelectTitle = (LinearLayout) j3.d_2.a(rootView, id);
      if (activityAppointSelectTitle == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.appoint_select_content_scrollview;
      // The view under this id must be a ZuberScrollView or a subclass of it, or the cast throws
      // ClassCastException.
      ZuberScrollView appointSelectContentScrollview = (ZuberScrollView) j3.d_2.a(rootView, id);
      if (appointSelectContentScrollview == null) {
        break missingId;
      }

      return new TimeSelectLayoutBinding((LinearLayout) rootView, activityAppointSelectContent,
          activityAppointSelectTitle, appointSelectContentScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

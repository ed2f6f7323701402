package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds a paged screen: a title bar, a tab indicator in a title row, and a view pager, all
 * required.
 */
public final class AppointmentManagerListBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final AppViewPager activityAppointmentStickylayoutViewpager;

  @h.m0_2
  public final MagicIndicator stickylayoutTabLayout;

  @h.m0_2
  public final TitleBar titleBar;

  @h.m0_2
  public final LinearLayout userHomeTitleLl;

  /**
   * rootView and userHomeTitleLl are both LinearLayouts; the constructor's positions keep them
   * apart.
   */
  public AppointmentManagerListBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 AppViewPager activityAppointmentStickylayoutViewpager,
      @h.m0_2 MagicIndicator stickylayoutTabLayout, @h.m0_2 TitleBar titleBar,
      @h.m0_2 LinearLayout userHomeTitleLl) {
    this.rootView = rootView;
    this.activityAppointmentStickylayoutViewpager = activityAppointmentStickylayoutViewpager;
    this.stickylayoutTabLayout = stickylayoutTabLayout;
    this.titleBar = titleBar;
    this.userHomeTitleLl = userHomeTitleLl;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static AppointmentManagerListBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static AppointmentManagerListBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent is needed only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static AppointmentManagerListBinding bind(@h.m0_2 View rootView) {
    int id;
    // Checks run pager, tabs, title bar, then title row; the first missing one is reported.
    missingId: {
      id = R.id.activity_appointment_stickylayout_viewpager;
      AppViewPager activityAppointmentStickylayoutViewpager = (AppViewPager) j3.d_2.a(rootView, id);
      if (activityAppointmentStickylayoutViewpager == null) {
        break missingId;
      }

      id = R.id.stickylayout_tab_layout;
      MagicIndicator stickylayoutTabLayout = (MagicIndicator) j3.d_2.a(rootView, id);
      if (stickylayoutTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_home_title_ll;
      LinearLayout userHomeTitleLl = (LinearLayout) j3.d_2.a(rootView, id);
      if (userHomeTitleLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and userHomeTitleLl must be passed
      // last.
      return new AppointmentManagerListBinding((LinearLayout) rootView,
          activityAppointmentStickylayoutViewpager, stickylayoutTabLayout, titleBar, userHomeTitleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

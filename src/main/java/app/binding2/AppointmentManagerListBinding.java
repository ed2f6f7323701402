/*
 * Wraps activity_appointment_manager_list as a binding that exposes its AppViewPager,
 * MagicIndicator, TitleBar and title LinearLayout as final fields. The inflate overloads create
 * the tree from that layout and pass it to bind. bind looks up the four children in a fixed order
 * and returns a binding only when all four exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppointmentManagerListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppViewPager activityAppointmentStickylayoutViewpager;

  @androidx.annotation.NonNull
  public final MagicIndicator stickylayoutTabLayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final LinearLayout userHomeTitleLl;

  public AppointmentManagerListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppViewPager activityAppointmentStickylayoutViewpager,
      @androidx.annotation.NonNull MagicIndicator stickylayoutTabLayout, @androidx.annotation.NonNull TitleBar titleBar,
      @androidx.annotation.NonNull LinearLayout userHomeTitleLl) {
    this.rootView = rootView;
    this.activityAppointmentStickylayoutViewpager = activityAppointmentStickylayoutViewpager;
    this.stickylayoutTabLayout = stickylayoutTabLayout;
    this.titleBar = titleBar;
    this.userHomeTitleLl = userHomeTitleLl;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AppointmentManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into layout
    // params; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AppointmentManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards by addView. This
    // keeps the returned view as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_appointment_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AppointmentManagerListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw below with id set to
    // the view that failed. The lookup order therefore decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.activity_appointment_stickylayout_viewpager;
      AppViewPager activityAppointmentStickylayoutViewpager = (AppViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activityAppointmentStickylayoutViewpager == null) {
        break missingId;
      }

      id = R.id.stickylayout_tab_layout;
      MagicIndicator stickylayoutTabLayout = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stickylayoutTabLayout == null) {
        break missingId;
      }

      // R.id.title_bar is also used by other bindings here; each lookup searches only under its
      // own rootView, so the shared id does not clash.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_home_title_ll;
      LinearLayout userHomeTitleLl = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userHomeTitleLl == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new AppointmentManagerListBinding((LinearLayout) rootView,
          activityAppointmentStickylayoutViewpager, stickylayoutTabLayout, titleBar, userHomeTitleLl);
    }
    // Example: a tree missing only the title bar fails at that step, and the message ends with the
    // resource name of R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

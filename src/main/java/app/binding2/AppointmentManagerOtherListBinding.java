/*
 * Binds the activity_appointment_manager_otherlist layout, whose root is a LinearLayout, to a
 * LoadingLayout, a SmartRefreshLayout, a ListView and a TitleBar found by ID. Either inflate
 * overload inflates the layout and passes the root to bind, which checks the four children in a
 * fixed order and builds the binding or throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppointmentManagerOtherListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListView roombedListview;

  @NonNull
  public final TitleBar titleBar;

  public AppointmentManagerOtherListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ListView roombedListview, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.roombedListview = roombedListview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentManagerOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentManagerOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so inflate returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_appointment_manager_otherlist, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentManagerOtherListBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return; id then names the lookup that failed.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Checked only after loading_layout was found, so if both are absent only loading_layout is
      // named in the error.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roombed_listview;
      ListView roombedListview = ViewBindings.findChildViewById(rootView, id);
      if (roombedListview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AppointmentManagerOtherListBinding((LinearLayout) rootView, loadingLayout,
          refreshLayout, roombedListview, titleBar);
    }
    // Example: a missing title_bar gives "Missing required view with ID: <package>:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_user layout: a LinearLayout root containing a ListView, a LoadingLayout, a
 * SmartRefreshLayout, a TitleBar and a UserInfoFootView. Both inflate overloads hand the inflated
 * root to bind, which finds the five children by id in a fixed order and throws naming the first
 * id it cannot find. Its first three ids are the same ones the appoint-manager fragment binding
 * looks up; the title bar and foot view are checked only here. The fields are final, so a binding
 * always refers to the views it was first built with.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserInfoFootView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Found under the userdemand_footview id; the view there must be a UserInfoFootView or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final UserInfoFootView footView;

  public UserBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull UserInfoFootView footView) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.footView = footView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the activity_user root itself, so bind can cast it to
    // LinearLayout; parent only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after the list, loading and refresh views were all found, which is where this
      // binding starts to differ from the appoint-manager one.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked last, so a root missing both the title bar and the foot view reports title_bar in
      // the exception message.
      id = R.id.userdemand_footview;
      UserInfoFootView footView = (UserInfoFootView) ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; every value here passed its null check, which the
      // @NonNull fields depend on.
      return new UserBinding((LinearLayout) rootView, listView, loadingLayout, refreshLayout,
          titleBar, footView);
    }
    // Example: if only userdemand_footview is missing, the first four lookups succeed, id keeps
    // userdemand_footview, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

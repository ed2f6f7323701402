package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Binds a titled list screen with refresh and loading states; each of the four views must exist.
 */
public final class TaskListBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final ListView listView;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final SmartRefreshLayout refreshLayout;

  @h.m0_2
  public final TitleBar titleBar;

  public TaskListBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 ListView listView,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 SmartRefreshLayout refreshLayout,
      @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static TaskListBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static TaskListBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps one path for both attach modes.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static TaskListBinding bind(@h.m0_2 View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the exception names the exact missing
    // view.
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) j3.d_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) j3.d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails with ClassCastException here, not with the
      // missing-view error.
      return new TaskListBinding((LinearLayout) rootView, listView, loadingLayout, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

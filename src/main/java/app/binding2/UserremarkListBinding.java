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
 * View holder for R.layout.activity_userremark_list; all four children are required under a
 * LinearLayout root.
 */
public final class UserremarkListBinding implements j3.c_2 {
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

  public UserremarkListBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 ListView listView,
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
  public static UserremarkListBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static UserremarkListBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_userremark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static UserremarkListBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Stops at the first child not found; the id names it in the exception below.
    missingId: {
      id = R.id.list_view;
      ListView listView = j3.d_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = j3.d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new UserremarkListBinding((LinearLayout) rootView, listView, loadingLayout,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

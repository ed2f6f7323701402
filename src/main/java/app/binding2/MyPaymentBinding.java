package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * Binds a list with refresh and loading states and no title bar; all three views are required.
 */
public final class MyPaymentBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final ListView listView;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final SmartRefreshLayout refreshLayout;

  public MyPaymentBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 ListView listView,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static MyPaymentBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static MyPaymentBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the add below does it once.
    View root = inflater.inflate(R.layout.fragment_my_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static MyPaymentBinding bind(@h.m0_2 View rootView) {
    int id;
    // The exception always names the first view in this order that was not found.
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new MyPaymentBinding((LinearLayout) rootView, listView, loadingLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

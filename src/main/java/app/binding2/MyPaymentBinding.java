/*
 * Binds fragment_my_payment, exposing its ListView, LoadingLayout and SmartRefreshLayout. inflate
 * builds the view tree and passes it to bind, which resolves all three views by id and throws if
 * any is absent. TaskListBinding reads the same three ids plus a title bar, each within its own
 * root.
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

public final class MyPaymentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ListView listView;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  public MyPaymentBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ListView listView,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MyPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that only when
    // attachToParent is true, so the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.fragment_my_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyPaymentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run list, loading, refresh; a break stops at the first gap and leaves id on that
      // view.
      id = R.id.list_view;
      ListView listView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast is to the library class SmartRefreshLayout, so a view under this id of any other
      // type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new MyPaymentBinding((LinearLayout) rootView, listView, loadingLayout, refreshLayout);
    }
    // Example: if only R.id.loading_layout is absent, the list view is found, the break happens at
    // the second step, and the message names the loading layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

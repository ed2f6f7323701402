package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import h.m0_2;
import h.o0_2;
import j3.c_2;
import j3.d_2;

/**
 * Binding for the customer select screen: its LinearLayout root, the search condition tabs, the
 * list, and the refresh, loading and title bar widgets. All are required and filled only by bind.
 */
public final class ActivityCustomerSelectBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView customAddCustomer;

  @m0_2
  public final TextView customerSearchCondition1;

  @m0_2
  public final TextView customerSearchCondition2;

  @m0_2
  public final TextView customerSearchCondition3;

  @m0_2
  public final TextView customerSearchCondition4;

  @m0_2
  public final HorizontalScrollView horizontalScrollView;

  @m0_2
  public final ListView listview;

  @m0_2
  public final LoadingLayout loadingLayout;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  @m0_2
  public final TitleBar titleBar;

  public ActivityCustomerSelectBinding(@m0_2 LinearLayout rootView,
      @m0_2 TextView customAddCustomer, @m0_2 TextView customerSearchCondition1,
      @m0_2 TextView customerSearchCondition2, @m0_2 TextView customerSearchCondition3,
      @m0_2 TextView customerSearchCondition4,
      @m0_2 HorizontalScrollView horizontalScrollView, @m0_2 ListView listview,
      @m0_2 LoadingLayout loadingLayout, @m0_2 SmartRefreshLayout refreshLayout,
      @m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.customAddCustomer = customAddCustomer;
    this.customerSearchCondition1 = customerSearchCondition1;
    this.customerSearchCondition2 = customerSearchCondition2;
    this.customerSearchCondition3 = customerSearchCondition3;
    this.customerSearchCondition4 = customerSearchCondition4;
    this.horizontalScrollView = horizontalScrollView;
    this.listview = listview;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityCustomerSelectBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root to parent by hand when asked, so the returned root
   * is always the inflated view. With attachToParent true, parent must not be null.
   */
  @m0_2
  public static ActivityCustomerSelectBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten required children in order, and the first absent one ends the lookup with an
   * exception naming it. Each lookup is cast to its declared widget type, including the library
   * SmartRefreshLayout. A view of a different type under the same id throws a ClassCastException
   * instead.
   */
  @m0_2
  public static ActivityCustomerSelectBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_add_customer;
      TextView customAddCustomer = ((TextView) d_2.a(rootView, id));
      if (customAddCustomer == null) {
        break missingId;
      }

      id = R.id.customer_search_condition1;
      TextView customerSearchCondition1 = ((TextView) d_2.a(rootView, id));
      if (customerSearchCondition1 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition2;
      TextView customerSearchCondition2 = ((TextView) d_2.a(rootView, id));
      if (customerSearchCondition2 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition3;
      TextView customerSearchCondition3 = ((TextView) d_2.a(rootView, id));
      if (customerSearchCondition3 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition4;
      TextView customerSearchCondition4 = ((TextView) d_2.a(rootView, id));
      if (customerSearchCondition4 == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ((HorizontalScrollView) d_2.a(rootView, id));
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ((ListView) d_2.a(rootView, id));
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ((LoadingLayout) d_2.a(rootView, id));
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ((SmartRefreshLayout) d_2.a(rootView, id));
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ((TitleBar) d_2.a(rootView, id));
      if (titleBar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed. Only the children were
      // checked above.
      return new ActivityCustomerSelectBinding((LinearLayout) rootView, customAddCustomer,
          customerSearchCondition1, customerSearchCondition2, customerSearchCondition3,
          customerSearchCondition4, horizontalScrollView, listview, loadingLayout, refreshLayout,
          titleBar);
    }
    // Reached only when a child lookup returned null. The resource name identifies which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

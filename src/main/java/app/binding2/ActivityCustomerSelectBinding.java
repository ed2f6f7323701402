/*
 * Gives typed access to the views of the activity_customer_select layout so callers need no
 * lookups of their own. A call runs from inflate(LayoutInflater) through the three-argument
 * inflate into bind. bind looks up each of the ten required children by id and either hands them,
 * with the root, to the constructor or throws a NullPointerException naming the first one it could
 * not find. Every field is final and set once.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerSelectBinding implements ViewBinding {
  /**
   * The root of the layout, typed LinearLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customAddCustomer;

  @NonNull
  public final TextView customerSearchCondition1;

  @NonNull
  public final TextView customerSearchCondition2;

  @NonNull
  public final TextView customerSearchCondition3;

  @NonNull
  public final TextView customerSearchCondition4;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each view as passed and checks none of them; bind is the route that ensures they were
   * all found, so a direct caller must pass real views itself.
   */
  public ActivityCustomerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customAddCustomer, @NonNull TextView customerSearchCondition1,
      @NonNull TextView customerSearchCondition2, @NonNull TextView customerSearchCondition3,
      @NonNull TextView customerSearchCondition4,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ListView listview,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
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

  /**
   * Returns the root stored at construction, narrowed to LinearLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with a null parent and nothing attached, so the caller must place
   * getRoot() into a hierarchy, for example as activity content.
   */
  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching stays false and is done by
    // addView below, so the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_customer_select, parent, false);
    // Passing true requires a non-null parent; the one-argument overload always passes false, so
    // it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from the same layout; it must be a LinearLayout,
   * otherwise the cast in the return fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityCustomerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order custom_add_customer, the four condition views,
      // horizontal_scroll_view, listview, loading_layout, refresh_layout, title_bar, and the first
      // absent one stops the rest.
      id = R.id.custom_add_customer;
      TextView customAddCustomer = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (customAddCustomer == null) {
        break missingId;
      }

      id = R.id.customer_search_condition1;
      TextView customerSearchCondition1 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (customerSearchCondition1 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition2;
      TextView customerSearchCondition2 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (customerSearchCondition2 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition3;
      TextView customerSearchCondition3 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (customerSearchCondition3 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition4;
      TextView customerSearchCondition4 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (customerSearchCondition4 == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, id));
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ((ListView) ViewBindings.findChildViewById(rootView, id));
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ((LoadingLayout) ViewBindings.findChildViewById(rootView, id));
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ((SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id));
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ((TitleBar) ViewBindings.findChildViewById(rootView, id));
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCustomerSelectBinding((LinearLayout) rootView, customAddCustomer,
          customerSearchCondition1, customerSearchCondition2, customerSearchCondition3,
          customerSearchCondition4, horizontalScrollView, listview, loadingLayout, refreshLayout,
          titleBar);
    }
    // Example: if all views before listview are found but listview is not, id still holds
    // R.id.listview, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

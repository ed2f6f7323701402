/*
 * Gives typed access to the views of the customer content layout: a LinearLayout root, four
 * search-condition TextViews, a HorizontalScrollView, a ListView, a LoadingLayout and a
 * SmartRefreshLayout. inflate produces the root view and hands it to bind, and bind can also be
 * called on its own. bind resolves all eight children by id and creates the binding only when none
 * is missing; otherwise it throws with the name of the first missing id. The references are final,
 * so each binding stays tied to the one view tree it was built from.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four condition fields map one to one to ids customer_search_condition1 through
   * customer_search_condition4, in the same numeric order.
   */
  @NonNull
  public final TextView customerSearchCondition1;

  @NonNull
  public final TextView customerSearchCondition2;

  @NonNull
  public final TextView customerSearchCondition3;

  @NonNull
  public final TextView customerSearchCondition4;

  /**
   * Found by its own id anywhere under the root, independent of where the condition views sit in
   * the tree.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ListView listview;

  /**
   * Declared as LoadingLayout, so the view with id loading_layout must be that class or a
   * subclass, or the lookup cast fails.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Looked up like any other child; bind does not check how the refresh layout and listview are
   * nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CustomerContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerSearchCondition1, @NonNull TextView customerSearchCondition2,
      @NonNull TextView customerSearchCondition3, @NonNull TextView customerSearchCondition4,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ListView listview,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.customerSearchCondition1 = customerSearchCondition1;
    this.customerSearchCondition2 = customerSearchCondition2;
    this.customerSearchCondition3 = customerSearchCondition3;
    this.customerSearchCondition4 = customerSearchCondition4;
    this.horizontalScrollView = horizontalScrollView;
    this.listview = listview;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's own root; attaching is done separately
    // below so the binding is built around that root either way.
    View root = inflater.inflate(R.layout.fragment_customer_content, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a returned binding has all eight views.
    return bind(root);
  }

  @NonNull
  public static CustomerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run from condition1 to refresh_layout; with condition3 and listview both absent, the
    // message names customer_search_condition3.
    missingId: {
      id = R.id.customer_search_condition1;
      TextView customerSearchCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchCondition1 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition2;
      TextView customerSearchCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchCondition2 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition3;
      TextView customerSearchCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchCondition3 == null) {
        break missingId;
      }

      id = R.id.customer_search_condition4;
      TextView customerSearchCondition4 = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchCondition4 == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      // The assignment casts the found view to HorizontalScrollView, so a mismatched class fails
      // here with ClassCastException.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new CustomerContentBinding((LinearLayout) rootView, customerSearchCondition1,
          customerSearchCondition2, customerSearchCondition3, customerSearchCondition4,
          horizontalScrollView, listview, loadingLayout, refreshLayout);
    }
    // The id kept from the failed step is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

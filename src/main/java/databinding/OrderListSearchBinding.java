/*
 * Binds the order_list_search layout: a root LinearLayout holding a search EditText, a TextView
 * and an ImageView used as cancel and clear buttons, a TagFlowLayout, and a ListView under a
 * SmartRefreshLayout with a LoadingLayout. inflate only produces the tree and optionally attaches
 * it; bind then resolves seven children by id, one after another, and builds the binding only if
 * all are present. The first missing id stops the sequence and is reported by name, so a partial
 * binding is never handed out.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of order_list_search: the search input with its clear and cancel buttons, the tag
 * filter and the refreshable list of orders.
 */
public final class OrderListSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so code expecting a Button here would need a cast that fails.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Takes views already resolved; nothing here checks that they belong to the same tree as
   * rootView.
   */
  public OrderListSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView clearButton, @NonNull ListView listView,
      @NonNull LoadingLayout loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchInput, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.listView = listView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only uses parent for the root's layout params.
    View root = inflater.inflate(R.layout.order_list_search, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Seven lookups run in this fixed order; for example, if only search_input is missing, the
      // first five succeed, the sixth breaks out and the error names search_input.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Last lookup; once it passes every local variable below is non-null.
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new OrderListSearchBinding((LinearLayout) rootView, cancelButton, clearButton,
          listView, loadingView, refreshLayout, searchInput, tagFlowLayout);
    }
    // Resolves the id of the failed lookup to its name, which is why id is declared outside the
    // labeled block and updated before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

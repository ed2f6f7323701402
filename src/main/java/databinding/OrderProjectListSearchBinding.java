/*
 * Binds the order_project_list_search layout: back and clear ImageViews, a search EditText, an
 * OrderProjectSelectTitle, and a ListView inside a SmartRefreshLayout with a LoadingLayout, all
 * under a root LinearLayout. The short inflate overload delegates to the long one, which inflates,
 * attaches on request and hands the tree to bind. bind resolves seven ids in a fixed order and
 * either returns a fully populated binding or throws with the first missing id's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.OrderProjectSelectTitle;
import com.ixsavex.android.base.views.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of order_project_list_search: the back button, the search input with its clear
 * button, the tab title and the refreshable list of payment items.
 */
public final class OrderProjectListSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the id back; field and id names match one to one in this class.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  /**
   * A custom widget type, so the layout must declare this exact class at select_title or the
   * generic lookup returns a wrongly typed view and the assignment throws ClassCastException.
   */
  @NonNull
  public final OrderProjectSelectTitle selectTitle;

  public OrderProjectListSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEdit,
      @NonNull OrderProjectSelectTitle selectTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProjectListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProjectListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.order_project_list_search, parent, false);
    // Attaching is done by hand, so a true flag with a null parent ends in a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProjectListSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so when a check breaks out of the block id still names the view
      // that was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This layout uses the id loading_layout; a tree that has loading_view instead fails here
      // with that name in the message.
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.select_title;
      OrderProjectSelectTitle selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // Only built after all seven views are found; the cast requires the top view to be a
      // LinearLayout.
      return new OrderProjectListSearchBinding((LinearLayout) rootView, back, clear, listView,
          loadingLayout, refreshLayout, searchEdit, selectTitle);
    }
    // For a tree missing back and clear, the first check breaks and the message names back, as the
    // first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

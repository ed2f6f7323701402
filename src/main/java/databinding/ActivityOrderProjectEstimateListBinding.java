/*
 * Turns the activity_order_project_estimate_list layout into references to its confirm button,
 * list, loading layout, refresh layout and title bar. inflate builds the tree and gives its root
 * to bind. bind finds each child by id in a fixed order, then builds an instance or throws naming
 * the first missing id. The fields are final, so one instance always refers to the same five
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_order_project_estimate_list: the refreshable list of estimated
 * payments and the confirm button.
 */
public final class ActivityOrderProjectEstimateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * listView and refreshLayout are each looked up from rootView, not from one another. The lookup
   * searches the subtrees of rootView's children, so each can sit at any depth below the root.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views unchecked. Their non-null state comes from bind's lookups.
   */
  public ActivityOrderProjectEstimateListBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProjectEstimateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProjectEstimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the result is the layout's LinearLayout root, which bind
    // casts. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_order_project_estimate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProjectEstimateListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. If only loading_layout were missing,
      // confirm_button and list_view would be found first and the break would leave id at
      // loading_layout.
      return new ActivityOrderProjectEstimateListBinding((LinearLayout) rootView, confirmButton,
          listView, loadingLayout, refreshLayout, titleBar);
    }
    // id names the single lookup that failed. Views found before it are dropped, and views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

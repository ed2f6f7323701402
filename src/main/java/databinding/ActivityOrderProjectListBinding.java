/*
 * Turns the activity_order_project_list layout into references to its date header, list, loading
 * layout, refresh layout, tab title and title bar. inflate builds the tree and hands the root to
 * bind. bind finds the six ids in order and creates an instance only if every one is found.
 * Otherwise it throws with the first missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.OrderProjectSelectTitle;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_order_project_list: the title bar, the tab title, the refreshable
 * list of payment items and the date header floating above it.
 */
public final class ActivityOrderProjectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up apart from listView. bind only finds it and does nothing to link it to the list.
   */
  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The lookup's generic result is cast to OrderProjectSelectTitle on assignment. A view of
   * another class under select_title throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final OrderProjectSelectTitle selectTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the views as given. bind calls it only after every lookup has returned non-null.
   */
  public ActivityOrderProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateHeader, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull OrderProjectSelectTitle selectTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.selectTitle = selectTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. That root is what bind
    // casts to LinearLayout, so attaching must be done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_order_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProjectListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_header;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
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

      // For example, if select_title were missing, date_header through refresh_layout would be
      // found first, then the break would leave id at select_title and title_bar would go
      // unchecked.
      id = R.id.select_title;
      OrderProjectSelectTitle selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderProjectListBinding((LinearLayout) rootView, dateHeader, listView,
          loadingLayout, refreshLayout, selectTitle, titleBar);
    }
    // Turns the failed id into its resource name for the message. Nothing else happens on this
    // path before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

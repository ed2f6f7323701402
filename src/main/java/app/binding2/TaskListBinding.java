/*
 * Binds activity_task_list, exposing its ListView, LoadingLayout, SmartRefreshLayout and TitleBar
 * under a LinearLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves the four children in a fixed order and returns a binding only when all four exist. Its
 * first three ids match those read by MyPaymentBinding, each looked up within its own root.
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
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class TaskListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ListView listView;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  public TaskListBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ListView listView,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout root are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TaskListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id naming the first view that was not
    // found.
    missingId: {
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
      // The view is cast to the library type SmartRefreshLayout; a view of another type under this
      // id throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException when the layout's top-level view is not a
      // LinearLayout.
      return new TaskListBinding((LinearLayout) rootView, listView, loadingLayout, refreshLayout,
          titleBar);
    }
    // Example: if all views except the title bar exist, the fourth lookup breaks, and the message
    // ends with the resource name of R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

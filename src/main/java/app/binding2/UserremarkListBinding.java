/*
 * Binds the activity_userremark_list layout: a LinearLayout root holding a list view, a loading
 * layout, a SmartRefreshLayout and a title bar. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the four ids in order and either returns the
 * binding or throws, naming the first missing one.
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

public final class UserremarkListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ListView listView;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Typed as the SmartRefreshLayout library class, so the element under refresh_layout must be
   * that class or a subclass for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  public UserremarkListBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ListView listView,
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
  public static UserremarkListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserremarkListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's own root; attaching to the parent
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_userremark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserremarkListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it naming the missing view, for
      // example R.id.refresh_layout when the two earlier views exist but that one does not.
      id = R.id.list_view;
      ListView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached once all four children were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new UserremarkListBinding((LinearLayout) rootView, listView, loadingLayout,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

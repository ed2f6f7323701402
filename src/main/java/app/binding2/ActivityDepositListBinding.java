/*
 * Turns the deposit list layout into one object that holds typed references to its loading view,
 * its list and its pull-to-refresh container. Both inflate overloads build the view tree and then
 * call bind, and bind can also wrap a tree that was inflated elsewhere. bind finds each child by
 * id under the root and builds the holder only when every lookup succeeds. The fields are final
 * and the holder keeps no other state, so each inflated tree needs its own binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * 押金列表布局"activity_deposit_list"的视图绑定实现类
 * 视图的id，包括：
 *     1、 "loading_layout"，LoadingLayout类型的视图
 *     2、 "recycler_view"，RecyclerView类型的视图
 *     3、 "refresh_layout"，SmartRefreshLayout类型的视图
 * 视图的功能包括：
 *     1、向外提供布局中视图的引用，这里对应的布局为"R.layout.activity_deposit_list"
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ActivityDepositListBinding implements ViewBinding {
  /**
   * 最外层的视图容器
   */
  @NonNull public final LinearLayout rootView;

  /**
   * 加载状态布局
   */
  @NonNull public final LoadingLayout loadingLayout;

  /**
   * The RecyclerView with id recycler_view; bind throws if the layout has no such view.
   */
  @NonNull public final RecyclerView recyclerView;

  /**
   * 下拉刷新布局
   */
  @NonNull public final SmartRefreshLayout refreshLayout;

  public ActivityDepositListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater take layout parameters from that
    // parent. The view is added to the parent by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositListBinding bind(@NonNull View rootView) {
    // 依次查找各子视图，缺失时跳出并抛出异常
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. id still holds the
    // id that failed, so if loading_layout is missing, the exception names loading_layout.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityDepositListBinding((LinearLayout) rootView, loadingLayout, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose bound view is only its LinearLayout root. No child views are looked up.
 * bind casts the root and stores that same view in both fields, and the inflate overloads create
 * the tree from view_room_seek_listview before calling bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavex.agent.R;

/**
 * 布局"view_room_seek_listview"的视图绑定实现类
 * 视图包括：
 *     1、根视图本身，LinearLayout类型的视图
 * 视图的功能包括：
 *     1、获取根视图"getRoot()"的实现
 *     2、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     3、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ViewNordeFenListviewBinding implements ViewBinding {
  /**
   * 根视图，继承自LinearLayout
   */
  @NonNull public final LinearLayout rootView;

  /**
   * 列表容器，与根视图为同一视图
   */
  @NonNull public final LinearLayout listView;

  /**
   * listView and rootView are meant to be the same view; bind passes one object for both.
   */
  public ViewNordeFenListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNordeFenListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNordeFenListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters during inflation, and the root is added to the parent
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_seek_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNordeFenListviewBinding bind(@NonNull View rootView) {
    // An explicit check, because the cast below would let a null root through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout listview = (LinearLayout) rootView;

    // The same LinearLayout fills both fields, so a change made through listView also shows
    // through getRoot.
    return new ViewNordeFenListviewBinding(listview, listview);
  }
}

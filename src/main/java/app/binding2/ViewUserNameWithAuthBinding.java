/*
 * Binds the user name layout that carries an auth tag, exposing an inner container and two text
 * views. inflate creates the tree and hands the root to bind. bind looks up the three children in
 * order and fails on the first one that is missing. The binding keeps the outer root separately
 * from the inner root_view container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * 带认证标签的用户名称视图布局"view_user_name_with_auth"的视图绑定实现类
 *
 * 该布局中记录了下级视图的id，包括：
 *     1、视图"root_view"，LinearLayout类型
 *     2、视图"view_user_name_tag_tx"，TextView类型
 *     3、视图"view_user_name_with_auth_name"，TextView类型
 *
 * 视图的功能包括：
 *     1、向外提供声明的视图的引用对象，对应的布局为"R.layout.view_user_name_with_auth"
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ViewUserNameWithAuthBinding implements ViewBinding {

  /**
   * The outer root returned by getRoot. It is a different field from rootContainer, which holds
   * the view with id root_view.
   */
  @NonNull public final LinearLayout rootView;

  /**
   * id为"root_view"的线性布局容器
   */
  @NonNull public final LinearLayout rootContainer;

  /**
   * 显示标签
   */
  @NonNull public final TextView userNameTagText;

  /**
   * 用户名称
   */
  @NonNull public final TextView userNameWithAuthText;

  /**
   * The last parameter is named userNameWithAuthName but is stored in userNameWithAuthText; the
   * constructor copies references and checks nothing.
   */
  public ViewUserNameWithAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView userNameTagText,
      @NonNull TextView userNameWithAuthName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.userNameTagText = userNameTagText;
    this.userNameWithAuthText = userNameWithAuthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNameWithAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNameWithAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the layout is inflated, and addView attaches the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_name_with_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNameWithAuthBinding bind(@NonNull View rootView) {
    // 依次查找各子视图，缺失时跳出并抛出异常
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, so root_view must be a descendant view; a root that carried this id would not
      // count.
      id = R.id.root_view;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.view_user_name_tag_tx;
      TextView userNameTagText = ViewBindings.findChildViewById(rootView, id);
      if (userNameTagText == null) {
        break missingId;
      }

      id = R.id.view_user_name_with_auth_name;
      TextView userNameWithAuthName = ViewBindings.findChildViewById(rootView, id);
      if (userNameWithAuthName == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout, and the three found views fill the rest of the
      // fields in constructor order.
      return new ViewUserNameWithAuthBinding((LinearLayout) rootView, rootContainer,
          userNameTagText, userNameWithAuthName);
    }
    // id is the one whose lookup failed, for example view_user_name_tag_tx if the container was
    // found but the tag text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

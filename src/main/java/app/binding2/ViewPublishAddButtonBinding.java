/*
 * Binds the publish add button layout: a LinearLayout root with one Button. inflate builds the
 * tree and calls bind. bind finds the button among the root's descendants, so a button placed as
 * the root itself would not be found, and it throws NullPointerException with the id's name when
 * the lookup fails.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * 发布添加按钮布局"view_publish_add_button"的视图绑定实现类
 * 视图的id，包括：
 *     1、"view_bottom_button_btn_enter"，Button类型的视图
 * 视图的功能包括：
 *     1、获取根视图实现对象"getRoot()"
 *     2、对外提供类方法"bind(...)"，绑定已有的根视图
 *     3、对外提供类方法"inflate()"，为层次元素打气的两种情况使用
 */
public final class ViewPublishAddButtonBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind sets it by casting the given view.
   */
  @NonNull public final LinearLayout rootView;

  /**
   * The Button with id view_bottom_button_btn_enter; bind does not return a binding without it.
   */
  @NonNull public final Button enterButton;

  /**
   * Stores both references without checking them; bind is what ties the button to this root.
   */
  public ViewPublishAddButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button enterButton) {
    this.rootView = rootView;
    this.enterButton = enterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters, then attaches to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_publish_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishAddButtonBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失时跳出并抛出异常
    int id;
    // With one lookup, view_bottom_button_btn_enter is the only id the exception below can report.
    missingId: {
      id = R.id.view_bottom_button_btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewPublishAddButtonBinding((LinearLayout) rootView, enterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

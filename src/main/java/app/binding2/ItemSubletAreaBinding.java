/*
 * Wraps the sublet area item, whose one bound child is an AppCompatCheckBox under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind, whether called from inflate or with
 * an existing root, either returns a complete binding or throws NullPointerException naming the
 * missing check box id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * 转租区域选择项布局"item_sublet_area"的视图绑定实现类
 *
 * 注：该布局显示一个复选框"AppCompatCheckBox"
 *
 * 视图的id，包括：
 *     1、 "item_sublet_area_content"，AppCompatCheckBox类型的视图
 * 视图的功能包括：
 *     1、向外提供复选框的视图引用，对应的布局为"R.layout.item_sublet_area"
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ItemSubletAreaBinding implements ViewBinding {
  /**
   * 最外层的视图容器，继承自LinearLayout
   */
  @NonNull public final LinearLayout rootView;

  /**
   * 复选框视图
   */
  @NonNull public final AppCompatCheckBox checkBox;

  /**
   * Takes the root and the check box as given; nothing checks that the box sits inside that root.
   */
  public ItemSubletAreaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubletAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubletAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only, then attaches by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sublet_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubletAreaBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失时跳出并抛出异常
    int id;
    // With a single lookup, the only id the exception below can name is item_sublet_area_content.
    missingId: {
      id = R.id.item_sublet_area_content;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type makes bind throw
      // ClassCastException.
      return new ItemSubletAreaBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the apartment tag layout, which has a LinearLayout root and one TextView for the tag name.
 * inflate creates the tree and calls bind. bind finds the text view under the root and throws
 * NullPointerException with the resource name of the id when the view is absent.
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
 * 公寓标签布局"view_apartment_tag"的视图绑定实现类
 *
 * 视图的id，包括：
 *     1、  "view_tag_name"，TextView类型的视图
 *
 * 视图的功能包括：
 *     1、向外提供根视图和字段视图的访问引用，对应的布局为"R.layout.view_apartment_tag"
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ViewApartmentTagBinding implements ViewBinding {
  /**
   * 根视图，继承自LinearLayout
   */
  @NonNull public final LinearLayout rootView;

  /**
   * 标签名称视图
   */
  @NonNull public final TextView tagNameText;

  /**
   * Assigns both views without checks; bind is what ensures that the text view belongs to this
   * root.
   */
  public ViewApartmentTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApartmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApartmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_apartment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApartmentTagBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失时跳出并抛出异常
    int id;
    // The lookup searches the root's descendants. If view_tag_name is not found, control leaves
    // the block with id still set, so the message can name it.
    missingId: {
      id = R.id.view_tag_name;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or given root is not a LinearLayout.
      return new ViewApartmentTagBinding((LinearLayout) rootView, tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

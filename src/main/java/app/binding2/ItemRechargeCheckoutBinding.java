/*
 * Gives typed access to the views of one recharge checkout item: a check mark, a payment icon, two
 * labels, a fee text and a total text. inflate builds the item from its layout and hands the root
 * to bind, and bind also accepts a root that was inflated elsewhere. bind looks up the six
 * children in a fixed order and stops at the first one it cannot find, so any binding it returns
 * has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * 充值结算项布局"item_recharge_checkout"的视图绑定实现类
 * 视图的id，包括：
 *     1、 "item_recharge_checkout_check"，ImageView类型的视图
 *     2、 "item_recharge_checkout_pay_fee"，TextView类型的视图
 *     3、 "item_recharge_checkout_pay_icon"，ImageView类型的视图
 *     4、 "item_recharge_checkout_pay_label"，TextView类型的视图
 *     5、 "item_recharge_checkout_pay_sub_label"，TextView类型的视图
 *     6、 "item_recharge_checkout_pay_total"，TextView类型的视图
 * 视图的功能包括：
 *     1、向外提供布局中视图的引用，对应"R.layout.item_recharge_checkout"布局
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ItemRechargeCheckoutBinding implements ViewBinding {
  /**
   * 最外层的视图容器
   */
  @NonNull public final RelativeLayout rootView;

  /**
   * 选中标记图标
   */
  @NonNull public final ImageView checkImage;

  /**
   * 支付金额
   */
  @NonNull public final TextView payFeeText;

  /**
   * 支付方式图标
   */
  @NonNull public final ImageView payIconImage;

  /**
   * 标签
   */
  @NonNull public final TextView payLabelText;

  /**
   * 子标签
   */
  @NonNull public final TextView paySubLabelText;

  /**
   * 支付合计
   */
  @NonNull public final TextView payTotalText;

  /**
   * Assigns each argument to its field with no validation; a binding built here directly, rather
   * than through bind, is not checked against the layout.
   */
  public ItemRechargeCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView payFeeText, @NonNull ImageView payIconImage, @NonNull TextView payLabelText,
      @NonNull TextView paySubLabelText, @NonNull TextView payTotalText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.payFeeText = payFeeText;
    this.payIconImage = payIconImage;
    this.payLabelText = payLabelText;
    this.paySubLabelText = paySubLabelText;
    this.payTotalText = payTotalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so it gets that parent's layout parameters, but it
    // joins the parent only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCheckoutBinding bind(@NonNull View rootView) {
    // 依次查找各子视图，缺失时跳出并抛出异常
    int id;
    // Lookups run in the order the fields are declared. If both the check image and the fee text
    // were missing, only the check image id would be reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.item_recharge_checkout_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.item_recharge_checkout_pay_fee;
      TextView payFeeText = ViewBindings.findChildViewById(rootView, id);
      if (payFeeText == null) {
        break missingId;
      }

      id = R.id.item_recharge_checkout_pay_icon;
      ImageView payIconImage = ViewBindings.findChildViewById(rootView, id);
      if (payIconImage == null) {
        break missingId;
      }

      id = R.id.item_recharge_checkout_pay_label;
      TextView payLabelText = ViewBindings.findChildViewById(rootView, id);
      if (payLabelText == null) {
        break missingId;
      }

      id = R.id.item_recharge_checkout_pay_sub_label;
      TextView paySubLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paySubLabelText == null) {
        break missingId;
      }

      id = R.id.item_recharge_checkout_pay_total;
      TextView payTotalText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ItemRechargeCheckoutBinding((RelativeLayout) rootView, checkImage, payFeeText,
          payIconImage, payLabelText, paySubLabelText, payTotalText);
    }
    // getResourceName turns the numeric id that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

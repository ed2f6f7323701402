/*
 * Binds the activity_recharge_result layout to four typed child views under a LinearLayout root.
 * inflate builds the tree and bind looks up btn_enter, recharge_result_actual_amount,
 * recharge_result_amount and title_bar in that order. If any of them is absent, bind throws and
 * names that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RechargeResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  /**
   * A separate TextView from rechargeResultAmount, with its own id; the two ids are looked up
   * independently, and each must exist.
   */
  @NonNull
  public final TextView rechargeResultActualAmount;

  @NonNull
  public final TextView rechargeResultAmount;

  @NonNull
  public final TitleBar titleBar;

  public RechargeResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView rechargeResultActualAmount, @NonNull TextView rechargeResultAmount,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.rechargeResultActualAmount = rechargeResultActualAmount;
    this.rechargeResultAmount = rechargeResultAmount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true; in that case parent must not be
   * null.
   */
  @NonNull
  public static RechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeResultBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // The first lookup that returns null breaks out with id still holding the failing id, and the
    // code below reports that id.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.recharge_result_actual_amount;
      TextView rechargeResultActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultActualAmount == null) {
        break missingId;
      }

      id = R.id.recharge_result_amount;
      TextView rechargeResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultAmount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RechargeResultBinding((LinearLayout) rootView, btnEnter, rechargeResultActualAmount,
          rechargeResultAmount, titleBar);
    }
    // The resource name gives the exception a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

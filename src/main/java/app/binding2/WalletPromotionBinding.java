/*
 * Exposes the activity_wallet_for_promotion layout through typed fields: a TitleBar, two balance
 * text views and two refund controls. inflate builds the tree and passes it to bind. bind resolves
 * the five child ids in order and constructs the binding only if every one is present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

public final class WalletPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView walletBalanceText;

  @NonNull
  public final TextView walletBalanceTitleText;

  @NonNull
  public final TextView fullRefundButton;

  @NonNull
  public final Button refundButton;

  /**
   * Assigns the given views directly; their presence in the layout is checked only when the
   * instance comes from bind.
   */
  public WalletPromotionBinding(@NonNull LinearLayout root, @NonNull TitleBar titleBar,
      @NonNull TextView walletBalanceText, @NonNull TextView walletBalanceTitleText,
      @NonNull TextView fullRefundButton, @NonNull Button refundButton) {
    this.root = root;
    this.titleBar = titleBar;
    this.walletBalanceText = walletBalanceText;
    this.walletBalanceTitleText = walletBalanceTitleText;
    this.fullRefundButton = fullRefundButton;
    this.refundButton = refundButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching, so the returned root is not yet in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A supplied parent contributes only layout parameters here, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.activity_wallet_for_promotion, parent, false);
    // A true value needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPromotionBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceText == null) {
        break missingId;
      }

      id = R.id.wallet_balance_title;
      TextView walletBalanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.wallet_btn_full_refund;
      // Looked up as a TextView, so a Button under wallet_btn_full_refund would also pass, because
      // Button extends TextView. The next lookup, however, requires a Button.
      TextView fullRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRefundButton == null) {
        break missingId;
      }

      id = R.id.wallet_btn_refund;
      Button refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The two adjacent TextView arguments must stay in the
      // constructor's order, because swapping them compiles but exchanges the balance and title
      // fields.
      return new WalletPromotionBinding((LinearLayout) rootView, titleBar, walletBalanceText,
          walletBalanceTitleText, fullRefundButton, refundButton);
    }
    // Example: if title_bar and both balance views resolve but wallet_btn_full_refund does not, id
    // holds that id here and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

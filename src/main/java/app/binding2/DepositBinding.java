/*
 * Gives typed access to the thirteen required child views of the activity_deposit layout and to
 * its LinearLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * looks each id up beneath the root in a fixed order, throws on the first one absent and calls the
 * constructor only when all are found. bind can also be used on a tree inflated elsewhere from the
 * same layout. Every field is final and set once, so one binding stays tied to one view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.wallet.BankCardView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText depositBalance;

  @NonNull
  public final ImageView depositBalanceBtnClear;

  @NonNull
  public final TextView depositBalanceFailHint;

  @NonNull
  public final TextView depositBalanceHint;

  @NonNull
  public final TextView depositBalanceRemark;

  /**
   * Typed as BankCardView; bind's generic lookup assigns into this type, so a view of another
   * class under deposit_bank_card fails with ClassCastException during binding.
   */
  @NonNull
  public final BankCardView depositBankCard;

  @NonNull
  public final TextView depositPendingCount;

  @NonNull
  public final TextView depositPriceBtnFull;

  @NonNull
  public final TextView depositPriceUnit;

  @NonNull
  public final TextView depositRemark;

  /**
   * Declared only as View, so any view class carrying the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given without checks of its own; bind is the path that ensures none
   * is null.
   */
  public DepositBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText depositBalance, @NonNull ImageView depositBalanceBtnClear,
      @NonNull TextView depositBalanceFailHint, @NonNull TextView depositBalanceHint,
      @NonNull TextView depositBalanceRemark, @NonNull BankCardView depositBankCard,
      @NonNull TextView depositPendingCount, @NonNull TextView depositPriceBtnFull,
      @NonNull TextView depositPriceUnit, @NonNull TextView depositRemark, @NonNull View lineView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.depositBalance = depositBalance;
    this.depositBalanceBtnClear = depositBalanceBtnClear;
    this.depositBalanceFailHint = depositBalanceFailHint;
    this.depositBalanceHint = depositBalanceHint;
    this.depositBalanceRemark = depositBalanceRemark;
    this.depositBankCard = depositBankCard;
    this.depositPendingCount = depositPendingCount;
    this.depositPriceBtnFull = depositPriceBtnFull;
    this.depositPriceUnit = depositPriceUnit;
    this.depositRemark = depositRemark;
    this.lineView = lineView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent,
    // if given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    // Each lookup searches the root's descendants, not the root itself; the first null jumps past
    // the return, so later ids are not checked.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.deposit_balance;
      EditText depositBalance = ViewBindings.findChildViewById(rootView, id);
      if (depositBalance == null) {
        break missingId;
      }

      id = R.id.deposit_balance_btn_clear;
      ImageView depositBalanceBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceBtnClear == null) {
        break missingId;
      }

      id = R.id.deposit_balance_fail_hint;
      TextView depositBalanceFailHint = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceFailHint == null) {
        break missingId;
      }

      id = R.id.deposit_balance_hint;
      TextView depositBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceHint == null) {
        break missingId;
      }

      id = R.id.deposit_balance_remark;
      TextView depositBalanceRemark = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceRemark == null) {
        break missingId;
      }

      id = R.id.deposit_bank_card;
      BankCardView depositBankCard = ViewBindings.findChildViewById(rootView, id);
      if (depositBankCard == null) {
        break missingId;
      }

      id = R.id.deposit_pending_count;
      TextView depositPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (depositPendingCount == null) {
        break missingId;
      }

      id = R.id.deposit_price_btn_full;
      TextView depositPriceBtnFull = ViewBindings.findChildViewById(rootView, id);
      if (depositPriceBtnFull == null) {
        break missingId;
      }

      id = R.id.deposit_price_unit;
      TextView depositPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (depositPriceUnit == null) {
        break missingId;
      }

      id = R.id.deposit_remark;
      TextView depositRemark = ViewBindings.findChildViewById(rootView, id);
      if (depositRemark == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DepositBinding((LinearLayout) rootView, btnEnter, depositBalance,
          depositBalanceBtnClear, depositBalanceFailHint, depositBalanceHint, depositBalanceRemark,
          depositBankCard, depositPendingCount, depositPriceBtnFull, depositPriceUnit,
          depositRemark, lineView, titleBar);
    }
    // For example, if deposit_bank_card is absent, the six lookups before it succeed, id still
    // equals R.id.deposit_bank_card, and the message carries that resource's name in
    // package:id/deposit_bank_card form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking a required view fails at bind time
    // rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

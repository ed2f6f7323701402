/*
 * Binds the views of the activity_deposit_withdraw layout into one object whose final fields give
 * typed access to a LinearLayout root and thirteen child views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child id in a fixed order and stops at the first one
 * that is missing, so an instance returned by bind holds a view in every field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.wallet.EBankCardView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * A view binding for the layout {@code activity_deposit_withdraw}.
 */
public final class DepositWithdrawBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText depositBalance;

  @NonNull
  public final ImageView clearBalanceButton;

  @NonNull
  public final TextView balanceFailHint;

  @NonNull
  public final TextView balanceHint;

  @NonNull
  public final TextView balanceRemark;

  @NonNull
  public final EBankCardView bankCardView;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final TextView fullPriceButton;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView remark;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given without checking them; only the bind path guarantees each argument
   * was really found under the root.
   */
  public DepositWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText depositBalance, @NonNull ImageView clearBalanceButton,
      @NonNull TextView balanceFailHint, @NonNull TextView balanceHint,
      @NonNull TextView balanceRemark, @NonNull EBankCardView bankCardView,
      @NonNull TextView pendingCount, @NonNull TextView fullPriceButton,
      @NonNull TextView priceUnit, @NonNull TextView remark, @NonNull View lineView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.depositBalance = depositBalance;
    this.clearBalanceButton = clearBalanceButton;
    this.balanceFailHint = balanceFailHint;
    this.balanceHint = balanceHint;
    this.balanceRemark = balanceRemark;
    this.bankCardView = bankCardView;
    this.pendingCount = pendingCount;
    this.fullPriceButton = fullPriceButton;
    this.priceUnit = priceUnit;
    this.remark = remark;
    this.lineView = lineView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root held since construction; every child field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the root's own
   * layout params from the XML are not applied.
   */
  @NonNull
  public static DepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are built for that parent, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_deposit_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first missing one ends the search. For
      // example, if btn_enter exists but deposit_balance does not, id is left at
      // R.id.deposit_balance when the break happens.
      id = R.id.btn_enter;
      // findChildViewById returns whatever view type the assignment asks for, so a view with this
      // id that is not a Button fails with a ClassCastException instead of a null.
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
      ImageView clearBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearBalanceButton == null) {
        break missingId;
      }

      id = R.id.deposit_balance_fail_hint;
      TextView balanceFailHint = ViewBindings.findChildViewById(rootView, id);
      if (balanceFailHint == null) {
        break missingId;
      }

      id = R.id.deposit_balance_hint;
      TextView balanceHint = ViewBindings.findChildViewById(rootView, id);
      if (balanceHint == null) {
        break missingId;
      }

      id = R.id.deposit_balance_remark;
      TextView balanceRemark = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemark == null) {
        break missingId;
      }

      id = R.id.deposit_bank_card;
      EBankCardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.deposit_pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.deposit_price_btn_full;
      TextView fullPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceButton == null) {
        break missingId;
      }

      id = R.id.deposit_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.deposit_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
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

      // Reached only when all thirteen lookups returned views.
      return new DepositWithdrawBinding((LinearLayout) rootView, btnEnter, depositBalance,
          clearBalanceButton, balanceFailHint, balanceHint, balanceRemark, bankCardView,
          pendingCount, fullPriceButton, priceUnit, remark, lineView, titleBar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as one
    // ending in id/deposit_balance, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

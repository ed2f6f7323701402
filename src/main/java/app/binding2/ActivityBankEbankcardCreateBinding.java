/*
 * Holds final references to the views of the activity_bank_ebankcard_create layout, so callers
 * reach them without their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds the eight required child views by ID and hands them, with the root, to
 * the constructor. Each reference is set once, so a binding stays tied to the view tree it was
 * built from, and a new tree needs a new binding.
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
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityBankEbankcardCreateBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bankCardCreateCardNumber;

  @NonNull
  public final ImageView bankCardCreateCardNumberBtnClear;

  @NonNull
  public final ImageView bankCardCreateHint;

  @NonNull
  public final TextView bankCardCreateName;

  @NonNull
  public final TextView bankCardCreateNameText;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText viewContractIdentityEditPhone;

  /**
   * Stores each argument as given, with no null or type check; only bind makes sure every
   * reference is a real view.
   */
  public ActivityBankEbankcardCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankCardCreateCardNumber,
      @NonNull ImageView bankCardCreateCardNumberBtnClear, @NonNull ImageView bankCardCreateHint,
      @NonNull TextView bankCardCreateName, @NonNull TextView bankCardCreateNameText,
      @NonNull Button btnEnter, @NonNull TitleBar titleBar,
      @NonNull EditText viewContractIdentityEditPhone) {
    this.rootView = rootView;
    this.bankCardCreateCardNumber = bankCardCreateCardNumber;
    this.bankCardCreateCardNumberBtnClear = bankCardCreateCardNumberBtnClear;
    this.bankCardCreateHint = bankCardCreateHint;
    this.bankCardCreateName = bankCardCreateName;
    this.bankCardCreateNameText = bankCardCreateNameText;
    this.btnEnter = btnEnter;
    this.titleBar = titleBar;
    this.viewContractIdentityEditPhone = viewContractIdentityEditPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankEbankcardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankEbankcardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // come from it. With true, inflate would return parent instead of the layout root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_bank_ebankcard_create, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankEbankcardCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error below names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.bank_card_create_card_number;
      // The result is cast to the declared type, so a view with this ID but of another class fails
      // with ClassCastException rather than yielding null.
      EditText bankCardCreateCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardCreateCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_create_card_number_btn_clear;
      ImageView bankCardCreateCardNumberBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (bankCardCreateCardNumberBtnClear == null) {
        break missingId;
      }

      id = R.id.bank_card_create_hint;
      ImageView bankCardCreateHint = ViewBindings.findChildViewById(rootView, id);
      if (bankCardCreateHint == null) {
        break missingId;
      }

      id = R.id.bank_card_create_name;
      TextView bankCardCreateName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardCreateName == null) {
        break missingId;
      }

      id = R.id.bank_card_create_name_text;
      TextView bankCardCreateNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankCardCreateNameText == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_contract_identity_edit_phone;
      EditText viewContractIdentityEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewContractIdentityEditPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBankEbankcardCreateBinding((LinearLayout) rootView,
          bankCardCreateCardNumber, bankCardCreateCardNumberBtnClear, bankCardCreateHint,
          bankCardCreateName, bankCardCreateNameText, btnEnter, titleBar,
          viewContractIdentityEditPhone);
    }
    // Reached only through a break. For example, if title_bar is absent, the first six lookups
    // pass, id stays R.id.title_bar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

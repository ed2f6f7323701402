/*
 * Inflates one layout and binds five required children under a LinearLayout root: an EditText, a
 * DialogConfirmTitleBar, two TextViews and a LinearLayout. The inflate overloads pass the fresh
 * root to bind, which looks the children up in declaration order and throws for the first one
 * missing, so an object returned by bind holds all five references. Fields are final and set only
 * by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class MoneyEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commonDialogEditContent;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  @NonNull
  public final TextView dialogMoneyEditBtnMaxMoney;

  @NonNull
  public final TextView dialogMoneyEditMaxMoney;

  @NonNull
  public final LinearLayout dialogMoneyEditMaxMoneyLayout;

  /**
   * Stores the five views unchecked; only bind confirms they exist in the layout.
   */
  public MoneyEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonDialogEditContent,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar,
      @NonNull TextView dialogMoneyEditBtnMaxMoney, @NonNull TextView dialogMoneyEditMaxMoney,
      @NonNull LinearLayout dialogMoneyEditMaxMoneyLayout) {
    this.rootView = rootView;
    this.commonDialogEditContent = commonDialogEditContent;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.dialogMoneyEditBtnMaxMoney = dialogMoneyEditBtnMaxMoney;
    this.dialogMoneyEditMaxMoney = dialogMoneyEditMaxMoney;
    this.dialogMoneyEditMaxMoneyLayout = dialogMoneyEditMaxMoneyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. Attaching is a separate step
    // so that bind gets the layout root rather than parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_money_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search, so breaking out leaves id at the first view not
    // found. For example, with no dialog_money_edit_max_money the message names that id, and
    // dialog_money_edit_max_money_layout is never checked.
    missingId: {
      id = com.ixsavex.common.R.id.common_dialog_edit_content;
      EditText commonDialogEditContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogEditContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_confirm_title_bar;
      // The inferred type adds a cast on assignment, so a view with this id that is not a
      // DialogConfirmTitleBar throws ClassCastException.
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_money_edit_btn_max_money;
      TextView dialogMoneyEditBtnMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoneyEditBtnMaxMoney == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_money_edit_max_money;
      TextView dialogMoneyEditMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoneyEditMaxMoney == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_money_edit_max_money_layout;
      LinearLayout dialogMoneyEditMaxMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoneyEditMaxMoneyLayout == null) {
        break missingId;
      }

      return new MoneyEditDialogBinding((LinearLayout) rootView, commonDialogEditContent,
          dialogConfirmTitleBar, dialogMoneyEditBtnMaxMoney, dialogMoneyEditMaxMoney,
          dialogMoneyEditMaxMoneyLayout);
    }
    // getResourceName turns the int id into its full resource name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

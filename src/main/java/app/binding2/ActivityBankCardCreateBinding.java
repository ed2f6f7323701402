/*
 * Holds typed references to the views of the bank card creation screen so callers reach them
 * without their own id lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up nine required children in a fixed
 * order and throws a NullPointerException naming the first one that is absent. A binding that
 * comes from bind therefore always has all ten final fields set, and getRoot returns the
 * LinearLayout they live under.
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

public final class ActivityBankCardCreateBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createBank;

  @NonNull
  public final EditText cardNumber;

  /**
   * Found under the id bank_card_create_card_number_btn_clear. hint below is an ImageView found
   * under bank_card_create_hint.
   */
  @NonNull
  public final ImageView clearCardNumber;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView createNameText;

  @NonNull
  public final TextView deleteBank;

  /**
   * Found under the unprefixed ids btn_enter and title_bar, unlike the bank_card_ ids of the other
   * children.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final TitleBar titleBar;

  public ActivityBankCardCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView createBank,
      @NonNull EditText cardNumber, @NonNull ImageView clearCardNumber, @NonNull ImageView hint,
      @NonNull TextView createName, @NonNull TextView createNameText, @NonNull TextView deleteBank,
      @NonNull Button enterButton, @NonNull TitleBar titleBar) {
    // Stores the views exactly as given, with no checks. Only bind guarantees that each one was
    // actually found in the layout.
    this.rootView = rootView;
    this.createBank = createBank;
    this.cardNumber = cardNumber;
    this.clearCardNumber = clearCardNumber;
    this.hint = hint;
    this.createName = createName;
    this.createNameText = createNameText;
    this.deleteBank = deleteBank;
    this.enterButton = enterButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is left to the
    // explicit addView, so the root of the layout is what gets bound rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_card_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id being searched
    // for. The return inside is reached only after all nine lookups succeed.
    missingId: {
      id = R.id.bank_card_create_bank;
      TextView createBank = ViewBindings.findChildViewById(rootView, id);
      if (createBank == null) {
        break missingId;
      }

      id = R.id.bank_card_create_card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_create_card_number_btn_clear;
      ImageView clearCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_create_hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.bank_card_create_name;
      TextView createName = ViewBindings.findChildViewById(rootView, id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.bank_card_create_name_text;
      TextView createNameText = ViewBindings.findChildViewById(rootView, id);
      if (createNameText == null) {
        break missingId;
      }

      id = R.id.bank_card_delete_bank;
      TextView deleteBank = ViewBindings.findChildViewById(rootView, id);
      if (deleteBank == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself is cast, not searched for.
      return new ActivityBankCardCreateBinding((LinearLayout) rootView, createBank, cardNumber,
          clearCardNumber, hint, createName, createNameText, deleteBank, enterButton, titleBar);
    }
    // Turns the numeric id into its package:type/entry name, which ends in
    // id/bank_card_create_hint when the hint image is missing, so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

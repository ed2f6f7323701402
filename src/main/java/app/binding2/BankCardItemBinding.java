/*
 * Binds the item_bank_card layout, whose root is a RelativeLayout holding an ImageView, a TextView
 * and a BankCardView. The inflate overloads turn the layout into views and hand the root to bind,
 * which finds each child by id and builds the binding. bind can also be called on its own for a
 * view that is already inflated. A missing child aborts binding with a NullPointerException
 * carrying its resource name.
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
import com.ixsavex.agent.controller.views.wallet.BankCardView;

public final class BankCardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBankCardChoose;

  @NonNull
  public final TextView itemBankCardDelete;

  @NonNull
  public final BankCardView itemBankCardView;

  public BankCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBankCardChoose, @NonNull TextView itemBankCardDelete,
      @NonNull BankCardView itemBankCardView) {
    this.rootView = rootView;
    this.itemBankCardChoose = itemBankCardChoose;
    this.itemBankCardDelete = itemBankCardDelete;
    this.itemBankCardView = itemBankCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the error path below and skips the
    // constructor; the only normal way out of the block is the return.
    missingId: {
      id = R.id.item_bank_card_choose;
      ImageView itemBankCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardChoose == null) {
        break missingId;
      }

      id = R.id.item_bank_card_delete;
      TextView itemBankCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardDelete == null) {
        break missingId;
      }

      id = R.id.item_bank_card_view;
      BankCardView itemBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardView == null) {
        break missingId;
      }

      return new BankCardItemBinding((RelativeLayout) rootView, itemBankCardChoose,
          itemBankCardDelete, itemBankCardView);
    }
    // getResourceName gives the full package:type/entry name, so a missing item_bank_card_delete
    // is reported by that entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a recharge amount item: two text views, one for a fixed amount and one for the
 * other-amount option, under a LinearLayout root. inflate passes the inflated row to bind. bind
 * finds both texts by id and throws with the first missing id's name if either is absent.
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

public final class RechargeAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView otherAmountText;

  @NonNull
  public final TextView amountText;

  public RechargeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherAmountText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.otherAmountText = otherAmountText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row comes back detached with unresolved layout params. An adapter or
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the row's layout params, but attachment happens only through
    // addView. That call fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeAmountBinding bind(@NonNull View rootView) {
    int id;
    // The other-amount text is searched first. If it is missing, id stays
    // R.id.item_recharge_amount_other and the amount text is never looked up.
    missingId: {
      id = R.id.item_recharge_amount_other;
      TextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      id = R.id.item_recharge_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root cast follows both lookups. It throws ClassCastException if the row's root is not
      // a LinearLayout.
      return new RechargeAmountBinding((LinearLayout) rootView, otherAmountText, amountText);
    }
    // getResourceName gives the exception a readable id name in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

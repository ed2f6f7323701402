/*
 * Binds a payment-history row: a LinearLayout root with amount, time and title TextViews kept as
 * typed final fields. inflate produces the view tree and passes its root to bind, which requires
 * all three children and throws, naming the missing resource ID, if one is absent.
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

public final class ItemContractPayHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters amount, time, title match bind's lookup order; all are TextViews, so the order is
   * not checked by the compiler.
   */
  public ItemContractPayHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the row root, not the parent; attaching is
    // done below when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractPayHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_contract_pay_history_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.item_contract_pay_history_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_contract_pay_history_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all three lookups found a view; a root other than LinearLayout throws
      // ClassCastException.
      return new ItemContractPayHistoryBinding((LinearLayout) rootView, amount, time, title);
    }
    // E.g. a missing time view leaves id at R.id.item_contract_pay_history_time, so the message
    // ends with id/item_contract_pay_history_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

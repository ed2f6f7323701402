/*
 * Holds four TextViews of the pay list item layout under a LinearLayout root. inflate creates the
 * views and bind resolves all four IDs in order. The constructor runs only once all four have been
 * found, so every field is non-null. A missing child stops binding with an exception that names
 * its ID.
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

public final class ListPayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView descText;

  /**
   * Resolved from R.id.item_list_paybtn. It is a TextView, so any click handling must be set on it
   * by the caller.
   */
  @NonNull
  public final TextView payButton;

  /**
   * Resolved from R.id.pay_time, which lacks the item_ prefix that the other three IDs share.
   */
  @NonNull
  public final TextView payTime;

  public ListPayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView descText, @NonNull TextView payButton, @NonNull TextView payTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.descText = descText;
    this.payButton = payButton;
    this.payTime = payTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below only when
    // attachToParent is true, and that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.item_list_paybtn;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // This is the last lookup, so it runs only after amount, description and pay button were all
      // found.
      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ListPayItemBinding((LinearLayout) rootView, amount, descText, payButton, payTime);
    }
    // With both item_desc_text and pay_time absent, the message names only item_desc_text, because
    // the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

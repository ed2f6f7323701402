/*
 * Binds the item_payment_details layout, whose root is a RelativeLayout, to four TextViews, a
 * LinearLayout and a plain View. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the six children by ID in order, constructing the binding only when all exist and
 * otherwise throwing with the missing ID's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentDetailsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemPaymentDetailsAmount;

  @NonNull
  public final TextView itemPaymentDetailsSubTitle;

  @NonNull
  public final TextView itemPaymentDetailsTime;

  @NonNull
  public final TextView itemPaymentDetailsType;

  @NonNull
  public final LinearLayout itemPaymentDetailsTypeLayout;

  /**
   * Typed as View, so whatever view sits under line_view satisfies the lookup without a type
   * check.
   */
  @NonNull
  public final View lineView;

  public PaymentDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPaymentDetailsAmount, @NonNull TextView itemPaymentDetailsSubTitle,
      @NonNull TextView itemPaymentDetailsTime, @NonNull TextView itemPaymentDetailsType,
      @NonNull LinearLayout itemPaymentDetailsTypeLayout, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemPaymentDetailsAmount = itemPaymentDetailsAmount;
    this.itemPaymentDetailsSubTitle = itemPaymentDetailsSubTitle;
    this.itemPaymentDetailsTime = itemPaymentDetailsTime;
    this.itemPaymentDetailsType = itemPaymentDetailsType;
    this.itemPaymentDetailsTypeLayout = itemPaymentDetailsTypeLayout;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_payment_details, parent, false);
    // Needs a non-null parent when attachToParent is true, and the view is added before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsItemBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id at the failed lookup's ID and reaches the throw.
    missingId: {
      id = R.id.item_payment_details_amount;
      // The returned view is cast to TextView; a different type under this ID throws
      // ClassCastException rather than breaking.
      TextView itemPaymentDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailsAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_details_sub_title;
      TextView itemPaymentDetailsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailsSubTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_details_time;
      TextView itemPaymentDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailsTime == null) {
        break missingId;
      }

      id = R.id.item_payment_details_type;
      TextView itemPaymentDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailsType == null) {
        break missingId;
      }

      id = R.id.item_payment_details_type_layout;
      LinearLayout itemPaymentDetailsTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailsTypeLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all five earlier children exist.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws after every child was found.
      return new PaymentDetailsItemBinding((RelativeLayout) rootView, itemPaymentDetailsAmount,
          itemPaymentDetailsSubTitle, itemPaymentDetailsTime, itemPaymentDetailsType,
          itemPaymentDetailsTypeLayout, lineView);
    }
    // Example: a missing item_payment_details_time gives "Missing required view with ID:
    // <package>:id/item_payment_details_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

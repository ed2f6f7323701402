/*
 * Binds an item layout with a LinearLayout root to five required children: two text views, two
 * container layouts and an image view, each held in a final field. The inflate overloads create
 * the view and hand it to bind, and bind can also take a view inflated elsewhere. The constructor
 * runs only when every child is found; otherwise a NullPointerException names the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

public final class IntegralBuyItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView buyIntegral;

  @androidx.annotation.NonNull
  public final LinearLayout buyIntegralLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout buyLayout;

  @androidx.annotation.NonNull
  public final TextView payment;

  @androidx.annotation.NonNull
  public final ImageView select;

  public IntegralBuyItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView buyIntegral,
      @androidx.annotation.NonNull LinearLayout buyIntegralLayout, @androidx.annotation.NonNull RelativeLayout buyLayout,
      @androidx.annotation.NonNull TextView payment, @androidx.annotation.NonNull ImageView select) {
    this.rootView = rootView;
    this.buyIntegral = buyIntegral;
    this.buyIntegralLayout = buyIntegralLayout;
    this.buyLayout = buyLayout;
    this.payment = payment;
    this.select = select;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IntegralBuyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IntegralBuyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives one code path for both cases. A null
    // parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_integral_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IntegralBuyItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break the variable already holds the id that
      // was not found. For example, if the third lookup (the buy layout) returns null, the message
      // names that resource even though the first two lookups succeeded.
      id = R.id.item_integral_buy_integral;
      TextView buyIntegral = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buyIntegral == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_integral_layout;
      LinearLayout buyIntegralLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buyIntegralLayout == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_layout;
      RelativeLayout buyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_payment;
      TextView payment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_select;
      ImageView select = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new IntegralBuyItemBinding((LinearLayout) rootView, buyIntegral, buyIntegralLayout,
          buyLayout, payment, select);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

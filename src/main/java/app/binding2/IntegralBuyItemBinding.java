package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

/**
 * Binds the views of one integral-purchase list item; every field is required and non-null after
 * bind().
 */
public final class IntegralBuyItemBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView buyIntegral;

  @h.m0_2
  public final LinearLayout buyIntegralLayout;

  @h.m0_2
  public final RelativeLayout buyLayout;

  @h.m0_2
  public final TextView payment;

  @h.m0_2
  public final ImageView select;

  public IntegralBuyItemBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TextView buyIntegral,
      @h.m0_2 LinearLayout buyIntegralLayout, @h.m0_2 RelativeLayout buyLayout,
      @h.m0_2 TextView payment, @h.m0_2 ImageView select) {
    this.rootView = rootView;
    this.buyIntegral = buyIntegral;
    this.buyIntegralLayout = buyIntegralLayout;
    this.buyLayout = buyLayout;
    this.payment = payment;
    this.select = select;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static IntegralBuyItemBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static IntegralBuyItemBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually keeps bind() working on the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_integral_buy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one when the binding is built.
   */
  @h.m0_2
  public static IntegralBuyItemBinding bind(@h.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_integral_buy_integral;
      TextView buyIntegral = (TextView) j3.d_2.a(rootView, id);
      if (buyIntegral == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_integral_layout;
      LinearLayout buyIntegralLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (buyIntegralLayout == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_layout;
      RelativeLayout buyLayout = (RelativeLayout) j3.d_2.a(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_payment;
      TextView payment = (TextView) j3.d_2.a(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.item_integral_buy_select;
      ImageView select = (ImageView) j3.d_2.a(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new IntegralBuyItemBinding((LinearLayout) rootView, buyIntegral, buyIntegralLayout,
          buyLayout, payment, select);
    }
    // Only the first missing view in lookup order is reported; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

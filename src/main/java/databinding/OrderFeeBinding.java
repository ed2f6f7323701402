/*
 * Binds the order_fee layout: a RadioGroup, the RadioButton kept as customRateRadio, an EditText
 * for the rate and a title bar, all under a root LinearLayout. Either inflate overload funnels
 * into bind, which fetches each child by id in a fixed order and stops at the first absent one.
 * The object only holds references and keeps no other state, so it lives exactly as long as the
 * caller keeps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of order_fee: the preset fee rates, each tagged with its rate, the custom option
 * and the custom rate input.
 */
public final class OrderFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton customRateRadio;

  @NonNull
  public final RadioGroup rateGroup;

  @NonNull
  public final EditText rateInput;

  @NonNull
  public final TitleBar titleBar;

  public OrderFeeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton customRateRadio,
      @NonNull RadioGroup rateGroup, @NonNull EditText rateInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.customRateRadio = customRateRadio;
    this.rateGroup = rateGroup;
    this.rateInput = rateInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither sized against nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching, when asked, happens on the
    // next line instead.
    View root = inflater.inflate(R.layout.order_fee, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are gone: with both payee_pay6 and
      // rate_input absent, the error names payee_pay6.
      id = R.id.payee_pay6;
      RadioButton customRateRadio = ViewBindings.findChildViewById(rootView, id);
      if (customRateRadio == null) {
        break missingId;
      }

      id = R.id.rate_group;
      RadioGroup rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.rate_input;
      EditText rateInput = ViewBindings.findChildViewById(rootView, id);
      if (rateInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new OrderFeeBinding((LinearLayout) rootView, customRateRadio, rateGroup, rateInput,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of either inflate overload without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the views of the layout activity_pay_checkout, which include a
 * checkout hint, an amount text, a list, a loading layout, a bottom button and a title bar.
 * inflate creates the layout and hands its root to bind. bind finds each child by id in
 * declaration order and passes them to the constructor, which stores them in final fields. A
 * missing child makes bind throw, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PayCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityBookCheckoutHint;

  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView rechargeCheckoutAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public PayCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityBookCheckoutHint, @NonNull BottomButton bottomButton,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView rechargeCheckoutAmount,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityBookCheckoutHint = activityBookCheckoutHint;
    this.bottomButton = bottomButton;
    this.loadingLayout = loadingLayout;
    this.rechargeCheckoutAmount = rechargeCheckoutAmount;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is the layout root that
    // bind expects; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_pay_checkout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so the constructor is reached only when all six
    // children exist.
    missingId: {
      id = R.id.activity_book_checkout_hint;
      TextView activityBookCheckoutHint = ViewBindings.findChildViewById(rootView, id);
      if (activityBookCheckoutHint == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Typed as the project's LoadingLayout; if a view with this id has a different class, the
      // assignment fails with a ClassCastException instead of returning null.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recharge_checkout_amount;
      TextView rechargeCheckoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCheckoutAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a LinearLayout root.
      return new PayCheckoutBinding((LinearLayout) rootView, activityBookCheckoutHint, bottomButton,
          loadingLayout, rechargeCheckoutAmount, recyclerView, titleBar);
    }
    // id still holds the failed lookup, e.g. R.id.recycler_view when the list is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

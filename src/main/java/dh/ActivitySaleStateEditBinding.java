/*
 * Binds the sale-state edit screen's layout to typed fields. inflate() builds the view tree from
 * activity_sale_state_edit and passes its root to bind(). bind() finds each required child by id
 * and returns a binding whose fields point at those views, or throws naming the first id it could
 * not find. Screens call inflate() or bind() once, then reach the views only through the fields
 * and getRoot().
 */
package dh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_sale_state_edit: the listing title, the state, price and verification
 * code rows and the bottom bar with the submit button.
 */
public final class ActivitySaleStateEditBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); bind() casts the root it is given to LinearLayout,
   * so a layout whose root is another type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView fgjCodeText;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RoomAttrEditView moneyInput;

  @NonNull
  public final RoomAttrRadioView stateRadio;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given without checking them; bind() is the path that ensures none of them
   * is null.
   */
  public ActivitySaleStateEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView fgjCodeText,
      @NonNull LoadingLayout loadingLayout, @NonNull RoomAttrEditView moneyInput,
      @NonNull RoomAttrRadioView stateRadio, @NonNull Button submitButton,
      @NonNull TitleBar titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fgjCodeText = fgjCodeText;
    this.loadingLayout = loadingLayout;
    this.moneyInput = moneyInput;
    this.stateRadio = stateRadio;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleStateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself, because LayoutInflater would
    // otherwise return the parent instead of the layout's root, and bind() needs the root. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_state_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleStateEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The id variable always holds the id being looked up, so a break leaves it at the missing
    // one. For example, a layout lacking state_radio finds bottom_bar through money_input and then
    // breaks with id equal to R.id.state_radio.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fgj_code_text;
      TextView fgjCodeText = ViewBindings.findChildViewById(rootView, id);
      if (fgjCodeText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.money_input;
      RoomAttrEditView moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.state_radio;
      RoomAttrRadioView stateRadio = ViewBindings.findChildViewById(rootView, id);
      if (stateRadio == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySaleStateEditBinding((LinearLayout) rootView, bottomBar, fgjCodeText,
          loadingLayout, moneyInput, stateRadio, submitButton, titleBar, titleText);
    }
    // Turns the missing id into its full resource name so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

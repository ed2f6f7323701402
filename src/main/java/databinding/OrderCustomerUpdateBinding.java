/*
 * Wraps an inflated order_customer_update view tree so callers reach its root LinearLayout, title
 * bar and two EditText inputs through typed final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves every child once and throws before an object
 * exists if any is absent, so a built instance always holds all four views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of order_customer_update: the title bar and the customer name and phone inputs.
 */
public final class OrderCustomerUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText usernameInput;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one really
   * came from the layout.
   */
  public OrderCustomerUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull TitleBar titleBar, @NonNull EditText usernameInput) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.titleBar = titleBar;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; passing parent still lets the root's layout params be built
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.order_customer_update, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomerUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.username_input;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new OrderCustomerUpdateBinding((LinearLayout) rootView, phoneInput, titleBar,
          usernameInput);
    }
    // Turns the numeric id into its resource name; for a layout lacking title_bar the message ends
    // in a name such as "...:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

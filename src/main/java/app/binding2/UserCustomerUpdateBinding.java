/*
 * Gives typed access to the activity_user_customer_update layout: a LinearLayout root with a
 * TitleBar and two EditTexts, all required. bind finds each by id beneath the root and either
 * throws naming the first missing id or builds the binding, and both inflate overloads end in
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCustomerUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.user_contact_update_phone; the ids use contact while the class name uses
   * customer.
   */
  @NonNull
  public final EditText userContactUpdatePhone;

  /**
   * Bound from R.id.user_contact_update_username; any EditText subclass under that id passes the
   * lookup.
   */
  @NonNull
  public final EditText userContactUpdateUsername;

  public UserCustomerUpdateBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull EditText userContactUpdatePhone, @NonNull EditText userContactUpdateUsername) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userContactUpdatePhone = userContactUpdatePhone;
    this.userContactUpdateUsername = userContactUpdateUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; the view returned is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_user_customer_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCustomerUpdateBinding bind(@NonNull View rootView) {
    int id;
    // title_bar is checked first, then phone, then username; id holds whichever lookup first
    // returned null.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_contact_update_phone;
      EditText userContactUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (userContactUpdatePhone == null) {
        break missingId;
      }

      id = R.id.user_contact_update_username;
      EditText userContactUpdateUsername = ViewBindings.findChildViewById(rootView, id);
      if (userContactUpdateUsername == null) {
        break missingId;
      }

      return new UserCustomerUpdateBinding((LinearLayout) rootView, titleBar,
          userContactUpdatePhone, userContactUpdateUsername);
    }
    // If only user_contact_update_username is absent, both earlier lookups pass and the thrown
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

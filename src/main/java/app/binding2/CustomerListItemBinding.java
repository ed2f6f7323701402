/*
 * Binds the item_customer_list layout, a LinearLayout root carrying an AvatarView, a GenderView
 * and three TextViews. Inflation goes through the two inflate overloads, which pass the root to
 * bind. bind resolves all five children by id, in the order the fields are declared, and either
 * returns a binding holding every one of them or throws a NullPointerException naming the first id
 * it did not find. The same bind also wraps a row that is already inflated.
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
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

public final class CustomerListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView itemCustomerListPhone;

  @NonNull
  public final TextView itemCustomerListSeeDeal;

  @NonNull
  public final TextView itemCustomerListUsername;

  @NonNull
  public final GenderView userGender;

  public CustomerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView itemCustomerListPhone,
      @NonNull TextView itemCustomerListSeeDeal, @NonNull TextView itemCustomerListUsername,
      @NonNull GenderView userGender) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemCustomerListPhone = itemCustomerListPhone;
    this.itemCustomerListSeeDeal = itemCustomerListSeeDeal;
    this.itemCustomerListUsername = itemCustomerListUsername;
    this.userGender = userGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_list, parent, false);
    // When attaching, parent must be non-null; the row is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // With five lookups, a row missing only user_gender still runs the first four before breaking,
    // which leaves id at R.id.user_gender for the message.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.item_customer_list_phone;
      TextView itemCustomerListPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerListPhone == null) {
        break missingId;
      }

      id = R.id.item_customer_list_see_deal;
      TextView itemCustomerListSeeDeal = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerListSeeDeal == null) {
        break missingId;
      }

      id = R.id.item_customer_list_username;
      TextView itemCustomerListUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerListUsername == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      return new CustomerListItemBinding((LinearLayout) rootView, avatarView, itemCustomerListPhone,
          itemCustomerListSeeDeal, itemCustomerListUsername, userGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

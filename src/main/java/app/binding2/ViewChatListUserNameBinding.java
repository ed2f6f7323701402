/*
 * Binds the user name row of a chat list, a LinearLayout holding an auth icon, a customer service
 * label and a name. Both inflate methods end in bind. bind requires all three children in that
 * order and throws a NullPointerException with the resource name of the first missing one. A
 * returned binding therefore never has a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewChatListUserNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ImageView found under view_chat_list_user_name_auth.
   */
  @NonNull
  public final ImageView userNameAuth;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView name;

  public ViewChatListUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userNameAuth, @NonNull TextView customerService, @NonNull TextView name) {
    this.rootView = rootView;
    this.userNameAuth = userNameAuth;
    this.customerService = customerService;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatListUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent only by the explicit addView, so bind works on the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_chat_list_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatListUserNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves id at the lookup that failed. The return is reached only when all three
    // are found.
    missingId: {
      id = R.id.view_chat_list_user_name_auth;
      ImageView userNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (userNameAuth == null) {
        break missingId;
      }

      id = R.id.view_chat_list_user_name_customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.view_chat_list_user_name_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewChatListUserNameBinding((LinearLayout) rootView, userNameAuth,
          customerService, name);
    }
    // Produces a message ending in the failing entry name, such as view_chat_list_user_name_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

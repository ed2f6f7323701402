/*
 * Binds the activity_user_contact_update layout to a title bar and two EditText fields under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds the three children by ID
 * and constructs the holder, or throws naming the first ID it cannot find.
 */
package app.binding2;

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

public final class UserContactUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.user_contact_update_phone. The field name drops the underscores of its ID.
   */
  @NonNull
  public final EditText usercontactupdatephone;

  @NonNull
  public final EditText usercontactupdateusername;

  /**
   * Both EditText parameters share a type, so passing phone and username in swapped order would
   * still compile.
   */
  public UserContactUpdateBinding(@NonNull LinearLayout root, @NonNull TitleBar titleBar,
      @NonNull EditText usercontactupdatephone,
      @NonNull EditText usercontactupdateusername) {
    this.root = root;
    this.titleBar = titleBar;
    this.usercontactupdatephone = usercontactupdatephone;
    this.usercontactupdateusername = usercontactupdateusername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserContactUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_contact_update, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order is title_bar, then phone, then username, and the first one absent ends the
    // block.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_contact_update_phone;
      EditText usercontactupdatephone = ViewBindings.findChildViewById(rootView, id);
      if (usercontactupdatephone == null) {
        break missingId;
      }

      id = R.id.user_contact_update_username;
      EditText usercontactupdateusername = ViewBindings.findChildViewById(rootView, id);
      if (usercontactupdateusername == null) {
        break missingId;
      }

      return new UserContactUpdateBinding((LinearLayout) rootView, titleBar,
          usercontactupdatephone, usercontactupdateusername);
    }
    // id keeps the ID of the failed lookup, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

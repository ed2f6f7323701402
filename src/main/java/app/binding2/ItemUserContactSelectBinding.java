/*
 * Wraps the inflated item_user_contact_select layout, holding its single required TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the TextView or
 * throws NullPointerException with its resource name.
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

public final class ItemUserContactSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  public ItemUserContactSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_contact_select, parent, false);
    // The inflater is told not to attach, so this addView is the only attach step. It needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContactSelectBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    // With one child there is a single check, but id is still kept so the message can name
    // item_user_contact_select_name.
    missingId: {
      id = R.id.item_user_contact_select_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemUserContactSelectBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_publish_address layout: an address TextView and a separate line view under a
 * LinearLayout root. Inflate defers to bind, and bind checks both children in order before
 * returning. The fields are final, so a holder cannot be repointed at another row's views.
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

public final class PublishAddressItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final View addressLine;

  public PublishAddressItemBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull View addressLine) {
    this.root = root;
    this.address = address;
    this.addressLine = addressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishAddressItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.item_publish_address_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.item_publish_address_address_line;
      // This lookup is typed as plain View, so any widget class carrying this id satisfies it, and
      // no cast can fail here.
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      return new PublishAddressItemBinding((LinearLayout) rootView, address, addressLine);
    }
    // If the address text is missing, the line view is never looked up. The message then names
    // only item_publish_address_address, even when both views are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

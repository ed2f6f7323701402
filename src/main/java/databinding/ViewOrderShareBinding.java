/*
 * Binds the view_order_share layout. inflate() creates it and bind() finds the address text and
 * the QR image under the root, then wraps them. Both views must exist, or bind() throws naming the
 * missing id.
 */
package databinding;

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

/**
 * Holds the views of view_order_share: the order address and its QR code.
 */
public final class ViewOrderShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView qrCodeView;

  public ViewOrderShareBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView qrCodeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.qrCodeView = qrCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // address_view is looked up before qr_code_view, so if both are missing the error names
    // address_view.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewOrderShareBinding((LinearLayout) rootView, addressView, qrCodeView);
    }
    // id holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

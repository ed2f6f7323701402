/*
 * Wraps an inflated dialog_book_checkuser layout whose root is a LinearLayout and holds typed
 * references to a confirm title bar and two WheelPicker views, one under a deposit id and one
 * under a pay id. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order. bind either builds the binding or throws with the resource name of the first id it could
 * not find. After construction callers only read the public final fields or getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogBookCheckuserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final WheelPicker depositWheel;

  @NonNull
  public final WheelPicker payWheel;

  public DialogBookCheckuserBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker depositWheel,
      @NonNull WheelPicker payWheel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.depositWheel = depositWheel;
    this.payWheel = payWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookCheckuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookCheckuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params without adding the view, so
    // inflate returns the layout's own root; attaching happens by hand below, and bind always
    // receives that root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_book_checkuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookCheckuserBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar =
          (DialogConfirmTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_pay_method_deposit_wheel;
      WheelPicker depositWheel = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (depositWheel == null) {
        break missingId;
      }

      id = R.id.dialog_publish_pay_method_pay_wheel;
      WheelPicker payWheel = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (payWheel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new DialogBookCheckuserBinding((LinearLayout) rootView, titleBar, depositWheel,
          payWheel);
    }
    // Example: if the deposit wheel is absent, id still holds its id, the pay wheel is never
    // looked up, and the message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay method dialog layout, which has a confirm title bar and a wheel picker under a
 * LinearLayout root. inflate creates the views from R.layout.dialog_pay_method and bind checks
 * both IDs in turn. A missing ID ends the bind with an exception that names it.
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

public final class PayMethodDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.dialog_confirm_title_bar; its type is DialogConfirmTitleBar, not the plain
   * TitleBar.
   */
  @NonNull
  public final DialogConfirmTitleBar titleBar;

  /**
   * Resolved from R.id.dialog_pay_method_wheel.
   */
  @NonNull
  public final WheelPicker payMethodWheel;

  public PayMethodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker payMethodWheel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.payMethodWheel = payMethodWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment happens below on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This lookup is reached only when the title bar was found, so a missing wheel is reported
      // only once the title bar exists.
      id = R.id.dialog_pay_method_wheel;
      WheelPicker payMethodWheel = ViewBindings.findChildViewById(rootView, id);
      if (payMethodWheel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast with ClassCastException.
      return new PayMethodDialogBinding((LinearLayout) rootView, titleBar, payMethodWheel);
    }
    // id holds whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

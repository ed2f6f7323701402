/*
 * Binds the dialog_publish_orientation layout, a title bar and a wheel picker under a LinearLayout
 * root, into final fields fixed at construction. Each inflate call builds the view tree with the
 * inflater and hands its root to bind. bind checks for both children in order and throws on the
 * first one not found, so a partly filled binding is never returned.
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

public final class DialogPublishOrientationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  @NonNull
  public final WheelPicker dialogPublishOrientationWheel;

  public DialogPublishOrientationBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar,
      @NonNull WheelPicker dialogPublishOrientationWheel) {
    this.rootView = rootView;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.dialogPublishOrientationWheel = dialogPublishOrientationWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done by the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publish_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishOrientationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, R.id.dialog_confirm_title_bar);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      // Reached only when the title bar was found. If the wheel is then missing, id still holds
      // dialog_publish_orientation_wheel at the break, so the message names the wheel rather than
      // the title bar.
      id = R.id.dialog_publish_orientation_wheel;
      WheelPicker dialogPublishOrientationWheel = ViewBindings.findChildViewById(rootView, R.id.dialog_publish_orientation_wheel);
      if (dialogPublishOrientationWheel == null) {
        break missingId;
      }

      return new DialogPublishOrientationBinding((LinearLayout) rootView, dialogConfirmTitleBar,
          dialogPublishOrientationWheel);
    }
    // getResourceName turns the numeric id into the package:type/entry form, which is the name
    // shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

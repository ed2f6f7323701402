/*
 * Binds the dialog_wheel_list layout, a LinearLayout root with a DialogConfirmTitleBar and a
 * WheelPicker found by id. Inflation runs through the inflate overloads into bind, which looks up
 * the title bar first and the picker second. It constructs the binding only when both are present,
 * and otherwise throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogWheelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  @NonNull
  public final WheelPicker dialogWheelPicker;

  public DialogWheelListBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar,
      @NonNull WheelPicker dialogWheelPicker) {
    this.rootView = rootView;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.dialogWheelPicker = dialogWheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so parent must not be null in that
   * case.
   */
  @NonNull
  public static DialogWheelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      // Only searched after the title bar was found, so if both are absent the message names
      // dialog_confirm_title_bar.
      id = R.id.dialog_wheel_picker;
      WheelPicker dialogWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelPicker == null) {
        break missingId;
      }

      // Cast requires the layout root to be a LinearLayout.
      return new DialogWheelListBinding((LinearLayout) rootView, dialogConfirmTitleBar,
          dialogWheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

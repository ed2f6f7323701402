/*
 * Binds the dialog_itemlist_scrollable layout, a LinearLayout root holding a DialogConfirmTitleBar
 * and a WheelPicker. inflate produces the view tree. bind then resolves the two children by id and
 * either returns the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogItemlistScrollableBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final DialogConfirmTitleBar titleBar;

  @androidx.annotation.NonNull
  public final WheelPicker wheelPicker;

  public DialogItemlistScrollableBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull DialogConfirmTitleBar titleBar, @androidx.annotation.NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogItemlistScrollableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogItemlistScrollableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // below attaches only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_itemlist_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogItemlistScrollableBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The title bar is looked up before the wheel, so when both are absent the error names
      // dialog_confirm_title_bar.
      id = com.ixsavex.common.R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = (DialogConfirmTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_itemlist_scrollable_wheel;
      // A view of another class under this id makes the cast throw ClassCastException, not the
      // missing-view error.
      WheelPicker wheelPicker = (WheelPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children resolve.
      return new DialogItemlistScrollableBinding((LinearLayout) rootView, titleBar, wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_settlement layout: a LinearLayout root holding a DialogConfirmTitleBar and a
 * WheelPicker. inflate builds the views from the layout and passes the root to bind. bind finds
 * the two children by id and stores them with the root, or throws a NullPointerException naming
 * whichever id it could not find first.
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

public final class SettlementDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  @NonNull
  public final WheelPicker floorPicker;

  public SettlementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar, @NonNull WheelPicker floorPicker) {
    this.rootView = rootView;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.floorPicker = floorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here; the next step adds it to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      // floorPicker is taken from the view with id dialog_publish_floor; the assignment casts it
      // to WheelPicker, so a view of another class under that id throws ClassCastException.
      id = R.id.dialog_publish_floor;
      WheelPicker floorPicker = ViewBindings.findChildViewById(rootView, id);
      if (floorPicker == null) {
        break missingId;
      }

      return new SettlementDialogBinding((LinearLayout) rootView, dialogConfirmTitleBar,
          floorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

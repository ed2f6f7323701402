/*
 * Binds the views of the dialog_publish_room_type layout, which holds a confirm title bar and four
 * WheelPicker columns from the aigestudio wheelpicker library. inflate creates the tree
 * unattached, adds it to a parent only on request, and then calls bind. bind looks up the title
 * bar and then the bathroom, hall, kitchen and room pickers, in that order. It builds the binding
 * only when all five are present and otherwise throws for the first id that is missing. The
 * pickers are independent fields, and nothing here reads or links their values.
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

public final class PublishRoomTypeDialogBinding implements ViewBinding {
  /**
   * Dialog root. bind casts it to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  /**
   * The field order is alphabetical (bathroom, hall, kitchen, room), and bind and the constructor
   * use that same order.
   */
  @NonNull
  public final WheelPicker dialogPublishRoomTypeBathroom;

  @NonNull
  public final WheelPicker dialogPublishRoomTypeHall;

  @NonNull
  public final WheelPicker dialogPublishRoomTypeKitchen;

  @NonNull
  public final WheelPicker dialogPublishRoomTypeRoom;

  public PublishRoomTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar,
      @NonNull WheelPicker dialogPublishRoomTypeBathroom,
      @NonNull WheelPicker dialogPublishRoomTypeHall,
      @NonNull WheelPicker dialogPublishRoomTypeKitchen,
      @NonNull WheelPicker dialogPublishRoomTypeRoom) {
    this.rootView = rootView;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.dialogPublishRoomTypeBathroom = dialogPublishRoomTypeBathroom;
    this.dialogPublishRoomTypeHall = dialogPublishRoomTypeHall;
    this.dialogPublishRoomTypeKitchen = dialogPublishRoomTypeKitchen;
    this.dialogPublishRoomTypeRoom = dialogPublishRoomTypeRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRoomTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRoomTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog root comes back from inflate. parent, when non-null,
    // only sets its layout parameters.
    View root = inflater.inflate(R.layout.dialog_publish_room_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRoomTypeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      // From here on, each picker lookup runs only if every lookup before it succeeded.
      id = R.id.dialog_publish_room_type_bathroom;
      WheelPicker dialogPublishRoomTypeBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogPublishRoomTypeBathroom == null) {
        break missingId;
      }

      id = R.id.dialog_publish_room_type_hall;
      WheelPicker dialogPublishRoomTypeHall = ViewBindings.findChildViewById(rootView, id);
      if (dialogPublishRoomTypeHall == null) {
        break missingId;
      }

      id = R.id.dialog_publish_room_type_kitchen;
      WheelPicker dialogPublishRoomTypeKitchen = ViewBindings.findChildViewById(rootView, id);
      if (dialogPublishRoomTypeKitchen == null) {
        break missingId;
      }

      id = R.id.dialog_publish_room_type_room;
      WheelPicker dialogPublishRoomTypeRoom = ViewBindings.findChildViewById(rootView, id);
      if (dialogPublishRoomTypeRoom == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views; the title bar and pickers go to
      // the constructor in lookup order.
      return new PublishRoomTypeDialogBinding((LinearLayout) rootView, dialogConfirmTitleBar,
          dialogPublishRoomTypeBathroom, dialogPublishRoomTypeHall, dialogPublishRoomTypeKitchen,
          dialogPublishRoomTypeRoom);
    }
    // For example, with dialog_publish_room_type_hall absent, the title bar and bathroom lookups
    // pass, id is left at the hall id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

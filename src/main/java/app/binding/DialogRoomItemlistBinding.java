/*
 * Binds the dialog_room_itemlist layout. Its LinearLayout root holds a title, a cancel text view,
 * a content LinearLayout, a radio group and three radio buttons. inflate creates the tree and
 * hands it to bind. bind looks up the seven required children in declaration order and builds the
 * holder only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomItemlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Looked up under dialog_itemlist_radiobutton_state1; state2RadioButton and state3RadioButton
   * map the same way to the ids ending in 2 and 3.
   */
  @NonNull
  public final RadioButton state1RadioButton;

  @NonNull
  public final RadioButton state2RadioButton;

  @NonNull
  public final RadioButton state3RadioButton;

  /**
   * The field is radioGroup but its id is dialog_radiogroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The three RadioButton parameters share a type, so swapping two compiles but binds the wrong
   * buttons; order must match the field order and the call in bind.
   */
  public DialogRoomItemlistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout dialogContent, @NonNull RadioButton state1RadioButton,
      @NonNull RadioButton state2RadioButton, @NonNull RadioButton state3RadioButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogContent = dialogContent;
    this.state1RadioButton = state1RadioButton;
    this.state2RadioButton = state2RadioButton;
    this.state3RadioButton = state3RadioButton;
    this.radioGroup = radioGroup;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the addView call below requires a
    // non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_room_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomItemlistBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks to the throw below with id left at the failed
    // lookup. For example, a missing dialog_itemlist_radiobutton_state2 stops after three
    // successes and reports that id.
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_itemlist_radiobutton_state1;
      // The result is assigned straight to RadioButton, so a different widget under this id fails
      // with ClassCastException rather than the missing-view message.
      RadioButton state1RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (state1RadioButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_itemlist_radiobutton_state2;
      RadioButton state2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (state2RadioButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_itemlist_radiobutton_state3;
      RadioButton state3RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (state3RadioButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new DialogRoomItemlistBinding((LinearLayout) rootView, btnCancel, dialogContent,
          state1RadioButton, state2RadioButton, state3RadioButton, radioGroup, dialogTitle);
    }
    // Only reached via break; getResourceName gives the readable name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

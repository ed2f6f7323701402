/*
 * Gives typed access to the dialog_common_hint layout: a LinearLayout root holding one Button and
 * two TextViews, all required. inflate builds the tree and hands it to bind, which finds each view
 * by id beneath the root and constructs the binding only when all three exist, otherwise throwing
 * with the missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView dialogRoomContent;

  @NonNull
  public final TextView dialogRoomTitle;

  public DialogCommonHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView dialogRoomContent, @NonNull TextView dialogRoomTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.dialogRoomContent = dialogRoomContent;
    this.dialogRoomTitle = dialogRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, if non-null, only sizes it
    // through LayoutParams.
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btn_enter, dialog_room_content, dialog_room_title; the first null
    // breaks out with id still set to that lookup.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.dialog_room_content;
      TextView dialogRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoomContent == null) {
        break missingId;
      }

      id = R.id.dialog_room_title;
      TextView dialogRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoomTitle == null) {
        break missingId;
      }

      return new DialogCommonHintBinding((LinearLayout) rootView, btnEnter, dialogRoomContent,
          dialogRoomTitle);
    }
    // If only dialog_room_title is missing, the first two lookups pass and the message names
    // dialog_room_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

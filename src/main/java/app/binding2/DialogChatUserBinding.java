/*
 * Binds the three text buttons of the chat-user dialog layout to fields. inflate builds the view
 * tree and hands its root to bind. bind resolves each button by id in a fixed order, then either
 * returns a filled binding or throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * View binding for the dialog_chat_user layout.
 */
public final class DialogChatUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Looked up by dialog_chat_user_btn_black, not by an id matching the field name, so renaming
   * that id means editing bind as well.
   */
  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnReport;

  public DialogChatUserBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnBlack, @NonNull TextView btnReport) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnBlack = btnBlack;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately: the parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_chat_user_btn_black;
      TextView btnBlack = ViewBindings.findChildViewById(rootView, R.id.dialog_chat_user_btn_black);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.dialog_chat_user_btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, R.id.dialog_chat_user_btn_report);
      if (btnReport == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root must be a LinearLayout, or
      // the cast throws.
      return new DialogChatUserBinding((LinearLayout) rootView, btnCancel, btnBlack, btnReport);
    }
    // id holds the last id tried, which is the one that came back null; with btn_cancel present
    // and the black button absent, the message names dialog_chat_user_btn_black.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

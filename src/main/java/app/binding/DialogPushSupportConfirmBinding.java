/*
 * Gives typed access to the dialog_push_support_confirm layout. That layout is a RelativeLayout
 * root with an enter text view, a close RelativeLayout, and title and content text views. inflate
 * builds the tree and bind resolves each required id under the root, in the order the fields are
 * declared. bind either returns the holder or throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPushSupportConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnter;

  /**
   * Typed as a RelativeLayout, not a TextView like btnEnter, so code styling it must treat it as a
   * container.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final TextView commonDialogTitle;

  /**
   * The two TextView parameters after closeBtn are positional; swapping content and title still
   * compiles but puts each text in the wrong view.
   */
  public DialogPushSupportConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnter, @NonNull RelativeLayout closeBtn,
      @NonNull TextView commonDialogContent, @NonNull TextView commonDialogTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.closeBtn = closeBtn;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogTitle = commonDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushSupportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushSupportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_push_support_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushSupportConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor with id holding that lookup's id, so the
    // exception names exactly the missing child.
    missingId: {
      id = com.ixsavex.common.R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.common_dialog_content;
      TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.common_dialog_title;
      TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogPushSupportConfirmBinding((RelativeLayout) rootView, btnEnter, closeBtn,
          commonDialogContent, commonDialogTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

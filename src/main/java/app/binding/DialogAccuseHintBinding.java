/*
 * Binds the dialog_accuse_hint layout: a RelativeLayout root containing a Button, a TextView, a
 * DialogTitleBar and a second RelativeLayout, all found by id. The inflate overloads load the
 * layout and give its root to bind. bind looks the four children up in the order btn_cancel,
 * dialog_text, dialog_title_bar, top_title and throws on the first miss. The constructor only
 * stores the views it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogTitleBar;

public final class DialogAccuseHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final DialogTitleBar dialogTitleBar;

  /**
   * A nested layout found by top_title, distinct from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topTitle;

  public DialogAccuseHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView dialogText, @NonNull DialogTitleBar dialogTitleBar,
      @NonNull RelativeLayout topTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogText = dialogText;
    this.dialogTitleBar = dialogTitleBar;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccuseHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccuseHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false yields the layout root with parent's layout parameters;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_accuse_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccuseHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title_bar;
      DialogTitleBar dialogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBar == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new DialogAccuseHintBinding((RelativeLayout) rootView, btnCancel, dialogText,
          dialogTitleBar, topTitle);
    }
    // Example: if the title bar is missing, id was last set to dialog_title_bar, so that name
    // appears in the message and top_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

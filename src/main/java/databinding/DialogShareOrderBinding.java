/*
 * Gives typed access to the poster FrameLayout and the three action TextViews of
 * dialog_share_order. A caller inflates through inflate or wraps an existing root with bind. bind
 * checks the four children in order and either returns the binding or throws naming the first one
 * it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Holds the views of dialog_share_order: the poster container and the share, save and cancel
 * buttons.
 */
public final class DialogShareOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * dialogShareCancel, dialogShareSave and dialogShareWeixin are typed TextView; the binding sets
   * no listeners on them, so click handling is left to the caller.
   */
  @NonNull
  public final TextView dialogShareCancel;

  /**
   * Found by the id dialog_share_poster_content; the binding exposes it as a plain container and
   * adds nothing to it.
   */
  @NonNull
  public final FrameLayout dialogSharePosterContent;

  @NonNull
  public final TextView dialogShareSave;

  @NonNull
  public final TextView dialogShareWeixin;

  public DialogShareOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogShareCancel, @NonNull FrameLayout dialogSharePosterContent,
      @NonNull TextView dialogShareSave, @NonNull TextView dialogShareWeixin) {
    this.rootView = rootView;
    this.dialogShareCancel = dialogShareCancel;
    this.dialogSharePosterContent = dialogSharePosterContent;
    this.dialogShareSave = dialogShareSave;
    this.dialogShareWeixin = dialogShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false applies the parent's layout params while
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_share_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order is cancel, poster content, save, weixin, the alphabetical order of the ids; a
      // layout missing both save and cancel reports dialog_share_cancel.
      id = R.id.dialog_share_cancel;
      TextView dialogShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareCancel == null) {
        break missingId;
      }

      id = R.id.dialog_share_poster_content;
      FrameLayout dialogSharePosterContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSharePosterContent == null) {
        break missingId;
      }

      id = R.id.dialog_share_save;
      TextView dialogShareSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareSave == null) {
        break missingId;
      }

      id = R.id.dialog_share_weixin;
      TextView dialogShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWeixin == null) {
        break missingId;
      }

      return new DialogShareOrderBinding((LinearLayout) rootView, dialogShareCancel,
          dialogSharePosterContent, dialogShareSave, dialogShareWeixin);
    }
    // id still holds the failed lookup, so getResourceName yields its package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_share layout, giving typed fields for its cancel text, a promotion LinearLayout
 * and five text views. inflate creates the tree and calls bind, which searches for seven ids in a
 * set order under the root. A binding is built only after all seven are found; the first one that
 * is missing aborts with a NullPointerException carrying its resource name.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView accuseText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView posterText;

  @NonNull
  public final TextView weixinText;

  @NonNull
  public final TextView weixinTimelineText;

  /**
   * Stores the eight references as passed, with no null or type checks of its own.
   */
  public ShareDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
      @NonNull LinearLayout promotionLayout, @NonNull TextView accuseText,
      @NonNull TextView copyText, @NonNull TextView posterText, @NonNull TextView weixinText,
      @NonNull TextView weixinTimelineText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.promotionLayout = promotionLayout;
    this.accuseText = accuseText;
    this.copyText = copyText;
    this.posterText = posterText;
    this.weixinText = weixinText;
    this.weixinTimelineText = weixinTimelineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the dialog view for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the inflated layout root itself, not the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Only valid with a non-null parent; the null-parent overload never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    // The ids btn_cancel and title_bar are also used by other bindings, which is harmless here
    // because each lookup searches only under this rootView.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_promotion;
      // The view under btn_promotion must be a LinearLayout or a subclass of it; any other class
      // throws ClassCastException on this assignment.
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_share_accuse;
      TextView accuseText = ViewBindings.findChildViewById(rootView, id);
      if (accuseText == null) {
        break missingId;
      }

      id = R.id.dialog_share_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.dialog_share_poster;
      TextView posterText = ViewBindings.findChildViewById(rootView, id);
      if (posterText == null) {
        break missingId;
      }

      id = R.id.dialog_share_weixin;
      TextView weixinText = ViewBindings.findChildViewById(rootView, id);
      if (weixinText == null) {
        break missingId;
      }

      id = R.id.dialog_share_weixin_timeline;
      TextView weixinTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (weixinTimelineText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Five arguments in a row share the TextView type, so their
      // order must match the constructor's parameters, or the fields end up pointing at the wrong
      // views without a compile error.
      return new ShareDialogBinding((LinearLayout) rootView, cancelButton, promotionLayout,
          accuseText, copyText, posterText, weixinText, weixinTimelineText);
    }
    // Example: with btn_cancel, btn_promotion and dialog_share_accuse present but
    // dialog_share_copy missing, the exception names dialog_share_copy, and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

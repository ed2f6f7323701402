/*
 * Binds the dialog_letter_recover layout: a RelativeLayout root with eight required children, made
 * up of four TextViews, a Button, two LinearLayouts and an ImageView. Both inflate overloads end
 * in bind. bind requires every child to exist and have its declared type before it returns a
 * binding, so a binding from bind has every field set. Otherwise it throws, naming the first child
 * it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogLetterRecoverBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView closeText;

  @androidx.annotation.NonNull
  public final Button startButton;

  @androidx.annotation.NonNull
  public final LinearLayout errorLayout;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final LinearLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TextView normalText;

  @androidx.annotation.NonNull
  public final TextView successText;

  /**
   * The public constructor accepts the views as given. Unlike bind it does not verify them, so
   * nulls passed here end up in fields annotated NonNull.
   */
  public DialogLetterRecoverBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView cancelText, @androidx.annotation.NonNull TextView closeText, @androidx.annotation.NonNull Button startButton,
      @androidx.annotation.NonNull LinearLayout errorLayout, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull LinearLayout loadingLayout, @androidx.annotation.NonNull TextView normalText,
      @androidx.annotation.NonNull TextView successText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeText = closeText;
    this.startButton = startButton;
    this.errorLayout = errorLayout;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.normalText = normalText;
    this.successText = successText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogLetterRecoverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogLetterRecoverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches during inflation. The explicit
    // addView below does that only when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_letter_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogLetterRecoverBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order, each setting id first. The first null breaks out
      // with that id, so when btn_close and dialog_letter_recover_image are both absent, the
      // message names only btn_close.
      id = com.ixsavex.common.R.id.btn_cancel;
      // The cast accepts any TextView subclass, Button included, since Button extends TextView.
      TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_close;
      TextView closeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_btn_start;
      Button startButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_error_layout;
      // A found view that is not a LinearLayout throws ClassCastException here, not the
      // missing-view NullPointerException.
      LinearLayout errorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_loading_layout;
      LinearLayout loadingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_txt_normal;
      TextView normalText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_txt_success;
      TextView successText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // All eight children were found, but the root must still be a RelativeLayout or this cast
      // throws ClassCastException.
      return new DialogLetterRecoverBinding((RelativeLayout) rootView, cancelText, closeText,
          startButton, errorLayout, image, loadingLayout, normalText, successText);
    }
    // This point is reached only through a break, so id always holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

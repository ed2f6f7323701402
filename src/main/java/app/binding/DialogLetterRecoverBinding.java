package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the eight child views of dialog_letter_recover, each required. The block is left at the
 * first view not found.
 */
public final class DialogLetterRecoverBinding implements j3.c_2 {
  @h.m0_2
  public final RelativeLayout rootView;

  @h.m0_2
  public final TextView cancelText;

  @h.m0_2
  public final TextView closeText;

  @h.m0_2
  public final Button startButton;

  @h.m0_2
  public final LinearLayout errorLayout;

  @h.m0_2
  public final ImageView image;

  @h.m0_2
  public final LinearLayout loadingLayout;

  @h.m0_2
  public final TextView normalText;

  @h.m0_2
  public final TextView successText;

  public DialogLetterRecoverBinding(@h.m0_2 RelativeLayout rootView,
      @h.m0_2 TextView cancelText, @h.m0_2 TextView closeText, @h.m0_2 Button startButton,
      @h.m0_2 LinearLayout errorLayout, @h.m0_2 ImageView image,
      @h.m0_2 LinearLayout loadingLayout, @h.m0_2 TextView normalText,
      @h.m0_2 TextView successText) {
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
  @h.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static DialogLetterRecoverBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static DialogLetterRecoverBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_letter_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static DialogLetterRecoverBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      // btn_cancel and btn_close are cast to TextView, not Button, so their layout tags must be
      // TextView or a subclass.
      TextView cancelText = (TextView) j3.d_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_close;
      TextView closeText = (TextView) j3.d_2.a(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_btn_start;
      // The start control is required to be a Button. A plain TextView under this id would fail
      // the cast.
      Button startButton = (Button) j3.d_2.a(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_error_layout;
      // The error and loading layouts are separate LinearLayouts, and both must be present even if
      // only one is shown at a time.
      LinearLayout errorLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_image;
      ImageView image = (ImageView) j3.d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_loading_layout;
      LinearLayout loadingLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_txt_normal;
      TextView normalText = (TextView) j3.d_2.a(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_letter_recover_txt_success;
      // The success text is checked last. Whichever view is first missing in this order is the one
      // named in the error.
      TextView successText = (TextView) j3.d_2.a(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups succeed, so no partly filled binding is
      // ever returned.
      return new DialogLetterRecoverBinding((RelativeLayout) rootView, cancelText, closeText,
          startButton, errorLayout, image, loadingLayout, normalText, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Like the image-select dialog binding, with one more system album entry.
 */
public final class ImageSelectPlusDialogBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView btnCancel;

  @h.m0_2
  public final LinearLayout dialogImageSelectAlbum;

  @h.m0_2
  public final LinearLayout dialogImageSelectCamera;

  @h.m0_2
  public final LinearLayout dialogImageSelectMedia;

  @h.m0_2
  public final LinearLayout dialogImageSelectSystemAlbum;

  @h.m0_2
  public final TextView dialogImageSelectVideoHint;

  public ImageSelectPlusDialogBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView btnCancel, @h.m0_2 LinearLayout dialogImageSelectAlbum,
      @h.m0_2 LinearLayout dialogImageSelectCamera,
      @h.m0_2 LinearLayout dialogImageSelectMedia,
      @h.m0_2 LinearLayout dialogImageSelectSystemAlbum,
      @h.m0_2 TextView dialogImageSelectVideoHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogImageSelectAlbum = dialogImageSelectAlbum;
    this.dialogImageSelectCamera = dialogImageSelectCamera;
    this.dialogImageSelectMedia = dialogImageSelectMedia;
    this.dialogImageSelectSystemAlbum = dialogImageSelectSystemAlbum;
    this.dialogImageSelectVideoHint = dialogImageSelectVideoHint;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ImageSelectPlusDialogBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ImageSelectPlusDialogBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_image_select_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ImageSelectPlusDialogBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Six lookups in field order; the first missing one stops the search and its id is reported.
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      TextView btnCancel = (TextView) j3.d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_album;
      LinearLayout dialogImageSelectAlbum = (LinearLayout) j3.d_2.a(rootView, id);
      if (dialogImageSelectAlbum == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_camera;
      LinearLayout dialogImageSelectCamera = (LinearLayout) j3.d_2.a(rootView, id);
      if (dialogImageSelectCamera == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_media;
      LinearLayout dialogImageSelectMedia = (LinearLayout) j3.d_2.a(rootView, id);
      if (dialogImageSelectMedia == null) {
        break missingId;
      }

      // The only view not in the plain image-select dialog; a layout without it fails here with
      // this view's id.
      id = com.ixsavex.common.R.id.dialog_image_select_system_album;
      LinearLayout dialogImageSelectSystemAlbum = (LinearLayout) j3.d_2.a(rootView, id);
      if (dialogImageSelectSystemAlbum == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_video_hint;
      TextView dialogImageSelectVideoHint = (TextView) j3.d_2.a(rootView, id);
      if (dialogImageSelectVideoHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ImageSelectPlusDialogBinding((LinearLayout) rootView, btnCancel,
          dialogImageSelectAlbum, dialogImageSelectCamera, dialogImageSelectMedia,
          dialogImageSelectSystemAlbum, dialogImageSelectVideoHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

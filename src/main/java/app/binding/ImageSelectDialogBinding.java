package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the image-select dialog layout. Every field is set once in the constructor
 * and the class is final, so a binding always points at the views found at bind time.
 */
public final class ImageSelectDialogBinding implements j3.c_2 {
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
  public final TextView dialogImageSelectVideoHint;

  public ImageSelectDialogBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TextView btnCancel,
      @h.m0_2 LinearLayout dialogImageSelectAlbum,
      @h.m0_2 LinearLayout dialogImageSelectCamera,
      @h.m0_2 LinearLayout dialogImageSelectMedia,
      @h.m0_2 TextView dialogImageSelectVideoHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogImageSelectAlbum = dialogImageSelectAlbum;
    this.dialogImageSelectCamera = dialogImageSelectCamera;
    this.dialogImageSelectMedia = dialogImageSelectMedia;
    this.dialogImageSelectVideoHint = dialogImageSelectVideoHint;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ImageSelectDialogBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ImageSelectDialogBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params; the add is done by hand below.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_image_select, parent, false);
    // The parent is marked nullable, but passing true with a null parent throws when addView is
    // called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ImageSelectDialogBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Views are looked up in field order, and id always holds the one last tried, so the message
    // below names the first missing view.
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

      id = com.ixsavex.common.R.id.dialog_image_select_video_hint;
      TextView dialogImageSelectVideoHint = (TextView) j3.d_2.a(rootView, id);
      if (dialogImageSelectVideoHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; binding a view whose root is another type
      // throws ClassCastException here.
      return new ImageSelectDialogBinding((LinearLayout) rootView, btnCancel,
          dialogImageSelectAlbum, dialogImageSelectCamera, dialogImageSelectMedia,
          dialogImageSelectVideoHint);
    }
    // A view that is present but of the wrong type fails its cast above with ClassCastException
    // instead of reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

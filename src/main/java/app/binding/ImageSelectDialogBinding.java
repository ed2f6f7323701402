/*
 * Binds the dialog_image_select layout: a LinearLayout root with a cancel TextView, album, camera
 * and media LinearLayouts and a video hint TextView. The inflate overloads inflate the layout,
 * optionally attach it to a parent, then call bind. bind resolves all five children by id in a
 * fixed order and returns the filled instance, or throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageSelectDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final LinearLayout dialogImageSelectAlbum;

  @androidx.annotation.NonNull
  public final LinearLayout dialogImageSelectCamera;

  @androidx.annotation.NonNull
  public final LinearLayout dialogImageSelectMedia;

  @androidx.annotation.NonNull
  public final TextView dialogImageSelectVideoHint;

  /**
   * Stores the six views as given without checking them; bind is the path that guarantees each one
   * is non-null.
   */
  public ImageSelectDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView btnCancel,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectAlbum,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectCamera,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectMedia,
      @androidx.annotation.NonNull TextView dialogImageSelectVideoHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogImageSelectAlbum = dialogImageSelectAlbum;
    this.dialogImageSelectCamera = dialogImageSelectCamera;
    this.dialogImageSelectMedia = dialogImageSelectMedia;
    this.dialogImageSelectVideoHint = dialogImageSelectVideoHint;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImageSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching solely to the attachToParent check below; the parent, if any,
    // still supplies layout parameters.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageSelectDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run btn_cancel, album, camera, media, then video hint. The first null breaks out
    // with id still holding that view's id. For example, a layout lacking both camera and media
    // reports dialog_image_select_camera.
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      TextView btnCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_album;
      LinearLayout dialogImageSelectAlbum = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectAlbum == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_camera;
      LinearLayout dialogImageSelectCamera = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectCamera == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_media;
      LinearLayout dialogImageSelectMedia = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectMedia == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_video_hint;
      TextView dialogImageSelectVideoHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectVideoHint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ImageSelectDialogBinding((LinearLayout) rootView, btnCancel,
          dialogImageSelectAlbum, dialogImageSelectCamera, dialogImageSelectMedia,
          dialogImageSelectVideoHint);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

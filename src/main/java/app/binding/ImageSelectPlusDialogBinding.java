/*
 * Binds the dialog_image_select_plus layout, all under a LinearLayout root. It has the same
 * cancel, album, camera, media and video hint views as the plain image select dialog, plus a
 * system album LinearLayout. inflate builds the layout and passes the root to bind, which looks up
 * the six children in a fixed order and builds the instance, or throws for the first one missing.
 * Lookups search only inside this root, so id names that recur in other layouts, such as
 * btn_cancel, bind only to views within it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageSelectPlusDialogBinding implements androidx.viewbinding.ViewBinding {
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
  public final LinearLayout dialogImageSelectSystemAlbum;

  @androidx.annotation.NonNull
  public final TextView dialogImageSelectVideoHint;

  public ImageSelectPlusDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView btnCancel, @androidx.annotation.NonNull LinearLayout dialogImageSelectAlbum,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectCamera,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectMedia,
      @androidx.annotation.NonNull LinearLayout dialogImageSelectSystemAlbum,
      @androidx.annotation.NonNull TextView dialogImageSelectVideoHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogImageSelectAlbum = dialogImageSelectAlbum;
    this.dialogImageSelectCamera = dialogImageSelectCamera;
    this.dialogImageSelectMedia = dialogImageSelectMedia;
    this.dialogImageSelectSystemAlbum = dialogImageSelectSystemAlbum;
    this.dialogImageSelectVideoHint = dialogImageSelectVideoHint;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImageSelectPlusDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageSelectPlusDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; only the attachToParent branch below adds it to
    // parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_image_select_plus, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageSelectPlusDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id first, so the failing one is known after the break. The system album
    // view is checked fifth, so a layout missing only that view reports
    // dialog_image_select_system_album after the first four lookups succeed.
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

      id = com.ixsavex.common.R.id.dialog_image_select_system_album;
      LinearLayout dialogImageSelectSystemAlbum = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectSystemAlbum == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_image_select_video_hint;
      TextView dialogImageSelectVideoHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectVideoHint == null) {
        break missingId;
      }

      // All six lookups succeeded. The casts above and this root cast throw ClassCastException if
      // a view's type differs from the declared field type.
      return new ImageSelectPlusDialogBinding((LinearLayout) rootView, btnCancel,
          dialogImageSelectAlbum, dialogImageSelectCamera, dialogImageSelectMedia,
          dialogImageSelectSystemAlbum, dialogImageSelectVideoHint);
    }
    // getResourceName yields the package:id/entry name, for example ending in id/btn_cancel when
    // the cancel view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

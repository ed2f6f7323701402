/*
 * Binds the image_upload_layout layout: a RelativeLayout root containing nine required children,
 * namely text views, linear and relative layouts, and one ImageView. inflate builds the tree and
 * hands its root to bind. bind resolves the children one by one in a fixed order and builds the
 * holder only when every lookup succeeds. The first absent id ends the search and is reported in a
 * NullPointerException. Several fields share a type (three RelativeLayouts besides the root, two
 * LinearLayouts, three TextViews), so the constructor's argument order is what keeps them apart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class ImageUploadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView badgeNum;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final RelativeLayout buttonCamera;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout buttonPhotoSelect;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView text;

  /**
   * Arguments must come in exactly this order. Swapping two of the same type, such as buttonCamera
   * and buttonPhotoSelect, would still compile but would bind each field to the other view.
   */
  public ImageUploadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeNum,
      @NonNull LinearLayout btnAdd, @NonNull TextView btnAddText,
      @NonNull RelativeLayout buttonCamera, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout buttonPhotoSelect, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.badgeNum = badgeNum;
    this.btnAdd = btnAdd;
    this.btnAddText = btnAddText;
    this.buttonCamera = buttonCamera;
    this.buttonLayout = buttonLayout;
    this.buttonPhotoSelect = buttonPhotoSelect;
    this.image = image;
    this.imageLayout = imageLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent, while parent still
    // provides layout params. A requested attach uses addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageUploadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one failure exit. Since id is set just before each search, a break
    // reports exactly the view that failed, and any lookups after it are skipped. For example, if
    // the first five succeed but image_upload_layout_button_photo_select is missing, that id is
    // named and image, imageLayout and text are never searched.
    missingId: {
      id = R.id.image_upload_layout_badge_num;
      TextView badgeNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeNum == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_btn_add_text;
      TextView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_button_camera;
      RelativeLayout buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_button_photo_select;
      RelativeLayout buttonPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhotoSelect == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_upload_layout_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The order here matches the constructor, which is also the order of the lookups above. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new ImageUploadLayoutBinding((RelativeLayout) rootView, badgeNum, btnAdd, btnAddText,
          buttonCamera, buttonLayout, buttonPhotoSelect, image, imageLayout, text);
    }
    // This converts the failing id into its resource name so the message says which of the nine
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

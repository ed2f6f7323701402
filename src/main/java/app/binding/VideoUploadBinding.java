/*
 * Holds the view_video_upload layout under a LinearLayout root. Its children are an add button
 * layout with its text, an image inside an image layout, and a text view. inflate creates the
 * layout detached, optionally adds it to a parent, and hands it to bind. bind resolves the five
 * children in a fixed order and throws naming the first one missing.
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

public final class VideoUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The add button is a LinearLayout rather than a Button, and its label is the separate
   * addButtonText field.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final TextView addButtonText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView text;

  public VideoUploadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addButton,
      @NonNull TextView addButtonText, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonText = addButtonText;
    this.image = image;
    this.imageLayout = imageLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null result breaks to the throw with id still set. For
    // example, if the add button, its text and the image resolve but
    // video_upload_layout_image_layout does not, the message names
    // video_upload_layout_image_layout and the last id is never tried.
    missingId: {
      id = R.id.video_upload_layout_btn_add;
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.video_upload_layout_btn_add_text;
      TextView addButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addButtonText == null) {
        break missingId;
      }

      id = R.id.video_upload_layout_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_upload_layout_image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.video_upload_layout_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new VideoUploadBinding((LinearLayout) rootView, addButton, addButtonText, image,
          imageLayout, text);
    }
    // The resource name of the failing id goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout parameters. Attaching happens by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

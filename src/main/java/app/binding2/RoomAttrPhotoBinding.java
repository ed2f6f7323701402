/*
 * Binds a photo attribute section rooted in a RelativeLayout: a title, a hint and two advice
 * texts, an image upload layout, a content LinearLayout and a divider view. The inflate overloads
 * call bind, which looks up the seven children in order. It returns the binding only if all seven
 * exist and otherwise throws with the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadLayout;

public final class RoomAttrPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageUploadLayout uploadLayout;

  /**
   * line is typed as a plain View, so any view type declared under line_view satisfies the
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView photoAdvice;

  @NonNull
  public final TextView photoAdvice2;

  @NonNull
  public final TextView titleText;

  public RoomAttrPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageUploadLayout uploadLayout, @NonNull View line,
      @NonNull LinearLayout contentLayout, @NonNull TextView hintText,
      @NonNull TextView photoAdvice, @NonNull TextView photoAdvice2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.uploadLayout = uploadLayout;
    this.line = line;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.photoAdvice = photoAdvice;
    this.photoAdvice2 = photoAdvice2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAttrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAttrPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the RelativeLayout root, not the parent, reaches bind. Callers
    // that set attachToParent must supply the parent.
    View root = inflater.inflate(R.layout.view_room_attr_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAttrPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_upload_layout;
      ImageUploadLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // A plain View target accepts any view type, so only absence from the layout can stop the
      // chain here.
      id = R.id.line_view;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.view_room_attr_photo_advice;
      TextView photoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (photoAdvice == null) {
        break missingId;
      }

      // photoAdvice2 is a separate required id. Removing it from the layout makes bind throw even
      // when photoAdvice is present.
      id = R.id.view_room_attr_photo_advice2;
      TextView photoAdvice2 = ViewBindings.findChildViewById(rootView, id);
      if (photoAdvice2 == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Example: a layout with all seven ids but a LinearLayout root passes every lookup. It then
      // throws ClassCastException at this cast, not the NullPointerException below.
      return new RoomAttrPhotoBinding((RelativeLayout) rootView, uploadLayout, line, contentLayout,
          hintText, photoAdvice, photoAdvice2, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

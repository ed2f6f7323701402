/*
 * Gives typed access to the six required child views of the view_room_attr_video2 layout, rooted
 * in a RelativeLayout. inflate builds the tree and hands its root to bind. bind looks each child
 * up by id and either creates the binding or throws a NullPointerException with the first missing
 * id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.VideoUploadLayout2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoomAttrVideo2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as VideoUploadLayout2 even though its id is image_upload_layout; bind casts the found
   * view to that class, so any other class there throws ClassCastException.
   */
  @NonNull
  public final VideoUploadLayout2 imageUploadLayout;

  /**
   * Typed only as View: bind does not cast it, so whatever widget carries line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout viewRoomAttrContentLayout;

  @NonNull
  public final TextView viewRoomAttrHintText;

  @NonNull
  public final TextView viewRoomAttrPhotoAdvice;

  @NonNull
  public final TextView viewRoomAttrTitle;

  /**
   * Assigns the views as given; only bind checks that each was found.
   */
  public ViewRoomAttrVideo2Binding(@NonNull RelativeLayout rootView,
      @NonNull VideoUploadLayout2 imageUploadLayout, @NonNull View lineView,
      @NonNull LinearLayout viewRoomAttrContentLayout, @NonNull TextView viewRoomAttrHintText,
      @NonNull TextView viewRoomAttrPhotoAdvice, @NonNull TextView viewRoomAttrTitle) {
    this.rootView = rootView;
    this.imageUploadLayout = imageUploadLayout;
    this.lineView = lineView;
    this.viewRoomAttrContentLayout = viewRoomAttrContentLayout;
    this.viewRoomAttrHintText = viewRoomAttrHintText;
    this.viewRoomAttrPhotoAdvice = viewRoomAttrPhotoAdvice;
    this.viewRoomAttrTitle = viewRoomAttrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAttrVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomAttrVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching happens through addView below, so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.view_room_attr_video2, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root from this layout that is a RelativeLayout; the cast in the return fails for any
   * other root type.
   */
  @NonNull
  public static ViewRoomAttrVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The upload layout is checked first, so if it is absent nothing else is searched and the
      // message names image_upload_layout.
      id = R.id.image_upload_layout;
      VideoUploadLayout2 imageUploadLayout = ((VideoUploadLayout2) ViewBindings.findChildViewById(rootView, id));
      if (imageUploadLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      LinearLayout viewRoomAttrContentLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (viewRoomAttrContentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_hint_text;
      TextView viewRoomAttrHintText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (viewRoomAttrHintText == null) {
        break missingId;
      }

      id = R.id.view_room_attr_photo_advice;
      TextView viewRoomAttrPhotoAdvice = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (viewRoomAttrPhotoAdvice == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView viewRoomAttrTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (viewRoomAttrTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ViewRoomAttrVideo2Binding((RelativeLayout) rootView, imageUploadLayout, lineView,
          viewRoomAttrContentLayout, viewRoomAttrHintText, viewRoomAttrPhotoAdvice,
          viewRoomAttrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a publishing form made of a LinearLayout root with a title bar, photo and video views, a
 * certification upload area with its hint, a remark editor, a hint text and a bottom button. Both
 * inflate overloads funnel into bind, which resolves the eight children in one fixed order. It
 * builds the binding only when all eight are present. A missing child stops the chain at that
 * point and produces a NullPointerException naming its resource id, and the views found so far are
 * dropped.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishClueMaterialsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton button;

  /**
   * remarkView is looked up under the certificate_remark id, so the field name and the id name
   * differ. Search by the id when editing the layout.
   */
  @NonNull
  public final RoomAttrEditView remarkView;

  @NonNull
  public final ImageUploadLayout certificationLayout;

  @NonNull
  public final TextView certificationHint;

  @NonNull
  public final RoomAttrPhotoView photoView;

  @NonNull
  public final RoomAttrVideoView2 videoView;

  @NonNull
  public final TextView roomsHintText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters line up with the lookup order in bind. Two of them are TextViews, so swapping them
   * would still compile and bind the wrong views.
   */
  public PublishClueMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton button, @NonNull RoomAttrEditView remarkView,
      @NonNull ImageUploadLayout certificationLayout, @NonNull TextView certificationHint,
      @NonNull RoomAttrPhotoView photoView, @NonNull RoomAttrVideoView2 videoView,
      @NonNull TextView roomsHintText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.remarkView = remarkView;
    this.certificationLayout = certificationLayout;
    this.certificationHint = certificationHint;
    this.photoView = photoView;
    this.videoView = videoView;
    this.roomsHintText = roomsHintText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishClueMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishClueMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the form root, which bind needs. The parent
    // only shapes layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_publish_clue_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishClueMaterialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom button is checked first. If it and any later view are absent, only btn_enter is
      // reported.
      id = R.id.btn_enter;
      BottomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
      RoomAttrEditView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification;
      ImageUploadLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification_hint;
      TextView certificationHint = ViewBindings.findChildViewById(rootView, id);
      if (certificationHint == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_photo;
      RoomAttrPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_video;
      RoomAttrVideoView2 videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Here too the field name and the id name differ. The lookup must use the id exactly as it
      // is declared in the layout.
      id = R.id.rooms_hinnt_text;
      TextView roomsHintText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHintText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PublishClueMaterialsBinding((LinearLayout) rootView, button, remarkView,
          certificationLayout, certificationHint, photoView, videoView, roomsHintText, titleBar);
    }
    // Reached only through a break, with id holding the first absent child. getResourceName yields
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

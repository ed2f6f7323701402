/*
 * Gives typed access to the clue feedback screen layout: a LinearLayout root with a BottomButton,
 * two RoomAttrEditViews, an ImageUploadLayout, three TextViews and a TitleBar. inflate builds the
 * tree and passes its root to bind; bind can also wrap a root inflated elsewhere. bind looks up
 * all eight children by id and constructs the binding only when each one is found, otherwise it
 * throws naming the first missing id. Every field is final and non-null in any binding that bind
 * returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishClueFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id btn_enter but typed as BottomButton; the view with that id in this layout must be
   * a BottomButton or the lookup cast fails.
   */
  @NonNull
  public final BottomButton enterButton;

  /**
   * Two separate RoomAttrEditView fields, told apart only by their ids
   * publish_room_attr_certificate_remark and publish_room_attr_feedback.
   */
  @NonNull
  public final RoomAttrEditView publishRoomAttrCertificateRemark;

  @NonNull
  public final RoomAttrEditView publishRoomAttrFeedback;

  /**
   * Declared as ImageUploadLayout, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ImageUploadLayout publishRoomAttrPublicCertification;

  @NonNull
  public final TextView publishRoomAttrPublicCertificationHint;

  /**
   * Named after id rooms_hinnt_text, spelled as in the layout; renaming the id changes this field
   * name too.
   */
  @NonNull
  public final TextView roomsHinntText;

  @NonNull
  public final TextView seekroomMaterialsContractTx;

  @NonNull
  public final TitleBar titleBar;

  public PublishClueFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton enterButton,
      @NonNull RoomAttrEditView publishRoomAttrCertificateRemark,
      @NonNull RoomAttrEditView publishRoomAttrFeedback,
      @NonNull ImageUploadLayout publishRoomAttrPublicCertification,
      @NonNull TextView publishRoomAttrPublicCertificationHint,
      @NonNull TextView roomsHinntText, @NonNull TextView seekroomMaterialsContractTx,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.publishRoomAttrCertificateRemark = publishRoomAttrCertificateRemark;
    this.publishRoomAttrFeedback = publishRoomAttrFeedback;
    this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
    this.publishRoomAttrPublicCertificationHint = publishRoomAttrPublicCertificationHint;
    this.roomsHinntText = roomsHinntText;
    this.seekroomMaterialsContractTx = seekroomMaterialsContractTx;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishClueFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishClueFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the screen's own root for bind; attaching, if asked,
    // happens separately.
    View root = inflater.inflate(R.layout.activity_publish_clue_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on the first missing child, so a partial binding is never returned.
    return bind(root);
  }

  @NonNull
  public static PublishClueFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order from btn_enter to title_bar; if only title_bar and
    // rooms_hinnt_text are missing, the message names rooms_hinnt_text, because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_enter;
      BottomButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
      // The found view is cast to RoomAttrEditView on assignment; a view of another class with
      // this id throws ClassCastException.
      RoomAttrEditView publishRoomAttrCertificateRemark = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrCertificateRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_feedback;
      RoomAttrEditView publishRoomAttrFeedback = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrFeedback == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification;
      ImageUploadLayout publishRoomAttrPublicCertification = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrPublicCertification == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification_hint;
      TextView publishRoomAttrPublicCertificationHint = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrPublicCertificationHint == null) {
        break missingId;
      }

      id = R.id.rooms_hinnt_text;
      TextView roomsHinntText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHinntText == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_contract_tx;
      TextView seekroomMaterialsContractTx = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsContractTx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the cast requires the root to be a
      // LinearLayout.
      return new PublishClueFeedbackBinding((LinearLayout) rootView, enterButton,
          publishRoomAttrCertificateRemark, publishRoomAttrFeedback,
          publishRoomAttrPublicCertification, publishRoomAttrPublicCertificationHint,
          roomsHinntText, seekroomMaterialsContractTx, titleBar);
    }
    // Converts the id of the failed step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

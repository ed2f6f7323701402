/*
 * Binds the activity_publish_clue_landlord layout to thirteen typed child views plus its
 * LinearLayout root. Both inflate overloads inflate the layout, optionally attach it to a parent,
 * and hand the root to bind. bind checks the thirteen ids one after another in alphabetical order
 * of their names. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id; otherwise all views go to the constructor in one call,
 * which sets each final field once.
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
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Fourteen public final fields: the root plus one per id looked up in bind.
 */
public final class PublishClueLandlordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomButton btnEnter;

  @NonNull
  public final LinearLayout publishAddressLandlordLl;

  @NonNull
  public final RoomAttrEditView publishRoomAttrCertificateRemark;

  @NonNull
  public final RoomAttrEditView publishRoomAttrContactPhone;

  @NonNull
  public final TextView publishRoomAttrContactSelect;

  @NonNull
  public final RoomAttrEditView publishRoomAttrContactUsername;

  @NonNull
  public final RoomAttrRadioView publishRoomAttrLandlord;

  @NonNull
  public final ImageUploadLayout publishRoomAttrPublicCertification;

  @NonNull
  public final TextView publishRoomAttrPublicCertificationHint;

  @NonNull
  public final RoomAttrTextView publishRoomAttrRemark;

  @NonNull
  public final TextView roomsHintText;

  @NonNull
  public final TextView seekroomMaterialsContractTx;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order is the contract with bind: three parameters are RoomAttrEditView and four are
   * TextView, so swapping two arguments of the same type still compiles but leaves fields pointing
   * at the wrong views.
   */
  public PublishClueLandlordBinding(@NonNull LinearLayout root, @NonNull BottomButton btnEnter,
      @NonNull LinearLayout publishAddressLandlordLl,
      @NonNull RoomAttrEditView publishRoomAttrCertificateRemark,
      @NonNull RoomAttrEditView publishRoomAttrContactPhone,
      @NonNull TextView publishRoomAttrContactSelect,
      @NonNull RoomAttrEditView publishRoomAttrContactUsername,
      @NonNull RoomAttrRadioView publishRoomAttrLandlord,
      @NonNull ImageUploadLayout publishRoomAttrPublicCertification,
      @NonNull TextView publishRoomAttrPublicCertificationHint,
      @NonNull RoomAttrTextView publishRoomAttrRemark, @NonNull TextView roomsHintText,
      @NonNull TextView seekroomMaterialsContractTx, @NonNull TitleBar titleBar) {
    this.root = root;
    this.btnEnter = btnEnter;
    this.publishAddressLandlordLl = publishAddressLandlordLl;
    this.publishRoomAttrCertificateRemark = publishRoomAttrCertificateRemark;
    this.publishRoomAttrContactPhone = publishRoomAttrContactPhone;
    this.publishRoomAttrContactSelect = publishRoomAttrContactSelect;
    this.publishRoomAttrContactUsername = publishRoomAttrContactUsername;
    this.publishRoomAttrLandlord = publishRoomAttrLandlord;
    this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
    this.publishRoomAttrPublicCertificationHint = publishRoomAttrPublicCertificationHint;
    this.publishRoomAttrRemark = publishRoomAttrRemark;
    this.roomsHintText = roomsHintText;
    this.seekroomMaterialsContractTx = seekroomMaterialsContractTx;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishClueLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishClueLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is left to the addView call so that bind always receives the inflated root itself
    // rather than the parent. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_clue_landlord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishClueLandlordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every lookup in this block assigns id before searching, so a break always leaves id equal to
    // the id that was just missed.
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.publish_address_landlord_ll;
      LinearLayout publishAddressLandlordLl = ViewBindings.findChildViewById(rootView, id);
      if (publishAddressLandlordLl == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
      RoomAttrEditView publishRoomAttrCertificateRemark =
          ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrCertificateRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_phone;
      RoomAttrEditView publishRoomAttrContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrContactPhone == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_select;
      TextView publishRoomAttrContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrContactSelect == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_username;
      RoomAttrEditView publishRoomAttrContactUsername =
          ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrContactUsername == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_landlord;
      RoomAttrRadioView publishRoomAttrLandlord = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrLandlord == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification;
      ImageUploadLayout publishRoomAttrPublicCertification =
          ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrPublicCertification == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification_hint;
      TextView publishRoomAttrPublicCertificationHint =
          ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrPublicCertificationHint == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_remark;
      RoomAttrTextView publishRoomAttrRemark = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrRemark == null) {
        break missingId;
      }

      // roomsHintText is found under R.id.rooms_hinnt_text; renaming the field does not change the
      // lookup, which depends only on this id matching the layout.
      id = R.id.rooms_hinnt_text;
      TextView roomsHintText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHintText == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PublishClueLandlordBinding((LinearLayout) rootView, btnEnter,
          publishAddressLandlordLl, publishRoomAttrCertificateRemark, publishRoomAttrContactPhone,
          publishRoomAttrContactSelect, publishRoomAttrContactUsername, publishRoomAttrLandlord,
          publishRoomAttrPublicCertification, publishRoomAttrPublicCertificationHint,
          publishRoomAttrRemark, roomsHintText, seekroomMaterialsContractTx, titleBar);
    }
    // For example, if every view through publish_room_attr_remark is found but rooms_hinnt_text is
    // not, id still holds R.id.rooms_hinnt_text, and getResourceName supplies its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

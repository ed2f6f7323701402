/*
 * Binds the activity_publish_clue_bedstate layout to fourteen typed view references, with a
 * LinearLayout as the root. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks each child up by id, in the order of the fields, and constructs the
 * binding only when all of them are found. No state is kept beyond the final fields, so every
 * reference stays fixed to the tree passed to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.agent.controller.widget.publish.RoomAttrCheckInTimeView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishClueBedStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only scroll container bound here; it is looked up first, so a layout without it fails
   * before any other id is checked.
   */
  @NonNull
  public final AppScrollView appScrollView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RoomAttrEditView publishRoomAttrCertificateRemark;

  @NonNull
  public final RoomAttrCheckInTimeView publishRoomAttrCheckInTime;

  /**
   * Bound as an ImageUploadLayout, so the view under publish_room_attr_public_certification must
   * be that type or a subclass.
   */
  @NonNull
  public final ImageUploadLayout publishRoomAttrPublicCertification;

  @NonNull
  public final TextView publishRoomAttrPublicCertificationHint;

  @NonNull
  public final RoomAttrEditView publishRoomAttrRent;

  @NonNull
  public final RoomAttrRadioView publishRoomAttrState;

  /**
   * Typed as PublishAddressInputLayout even though its id is reason_input_layout; lookup goes by
   * id, and only the declared type has to match.
   */
  @NonNull
  public final PublishAddressInputLayout reasonInputLayout;

  @NonNull
  public final TextView roomsHinntText;

  @NonNull
  public final TextView seekroomMaterialsContractTx;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores references only; bind supplies non-null views, but a direct call stores whatever it is
   * given.
   */
  public PublishClueBedStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppScrollView appScrollView, @NonNull LinearLayout bottomButton,
      @NonNull Button btnEnter, @NonNull LoadingLayout loadingLayout,
      @NonNull RoomAttrEditView publishRoomAttrCertificateRemark,
      @NonNull RoomAttrCheckInTimeView publishRoomAttrCheckInTime,
      @NonNull ImageUploadLayout publishRoomAttrPublicCertification,
      @NonNull TextView publishRoomAttrPublicCertificationHint,
      @NonNull RoomAttrEditView publishRoomAttrRent,
      @NonNull RoomAttrRadioView publishRoomAttrState,
      @NonNull PublishAddressInputLayout reasonInputLayout, @NonNull TextView roomsHinntText,
      @NonNull TextView seekroomMaterialsContractTx, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appScrollView = appScrollView;
    this.bottomButton = bottomButton;
    this.btnEnter = btnEnter;
    this.loadingLayout = loadingLayout;
    this.publishRoomAttrCertificateRemark = publishRoomAttrCertificateRemark;
    this.publishRoomAttrCheckInTime = publishRoomAttrCheckInTime;
    this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
    this.publishRoomAttrPublicCertificationHint = publishRoomAttrPublicCertificationHint;
    this.publishRoomAttrRent = publishRoomAttrRent;
    this.publishRoomAttrState = publishRoomAttrState;
    this.reasonInputLayout = reasonInputLayout;
    this.roomsHinntText = roomsHinntText;
    this.seekroomMaterialsContractTx = seekroomMaterialsContractTx;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout root itself, so callers can pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishClueBedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static PublishClueBedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_publish_clue_bedstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with the right ids, whether or not it came from inflate; the first missing
   * id ends the lookups.
   */
  @NonNull
  public static PublishClueBedStateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, and
    // the code after the block turns that into the error.
    missingId: {
      id = R.id.app_scroll_view;
      AppScrollView appScrollView = ViewBindings.findChildViewById(rootView, id);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
      // The generic lookup casts to RoomAttrEditView on assignment, so a view of the wrong type
      // throws ClassCastException here rather than being reported as missing.
      RoomAttrEditView publishRoomAttrCertificateRemark = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrCertificateRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_check_in_time;
      RoomAttrCheckInTimeView publishRoomAttrCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrCheckInTime == null) {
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

      id = R.id.publish_room_attr_rent;
      RoomAttrEditView publishRoomAttrRent = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrRent == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_state;
      RoomAttrRadioView publishRoomAttrState = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrState == null) {
        break missingId;
      }

      id = R.id.reason_input_layout;
      PublishAddressInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new PublishClueBedStateBinding((LinearLayout) rootView, appScrollView, bottomButton,
          btnEnter, loadingLayout, publishRoomAttrCertificateRemark, publishRoomAttrCheckInTime,
          publishRoomAttrPublicCertification, publishRoomAttrPublicCertificationHint,
          publishRoomAttrRent, publishRoomAttrState, reasonInputLayout, roomsHinntText,
          seekroomMaterialsContractTx, titleBar);
    }
    // Example: if rooms_hinnt_text is missing, every lookup before it has passed, id holds
    // R.id.rooms_hinnt_text, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

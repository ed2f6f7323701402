/*
 * Binds the activity_bedstate_edit layout's root LinearLayout and fifteen child views to typed
 * final fields. The children include a TitleBar, an AppScrollView, a LoadingLayout, the RoomAttr
 * views, an ImageUploadLayout, several TextViews and the submit Button with its row. inflate
 * inflates the layout and passes the root to bind. bind looks up each child by id, throws on the
 * first one absent, and calls the constructor only when all are present. The getters at the end
 * return the same field instances under other names and add no logic of their own.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrCheckInTimeView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the constructor. A binding therefore keeps the views of the
 * one root it was made from, and a fresh inflation needs a fresh binding.
 */
@SuppressWarnings("ALL")
public final class BedstateEditBinding implements ViewBinding {
  /**
   * This is the root that bind cast to LinearLayout. getRoot returns it, and it is the view that
   * inflate adds to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppScrollView appScrollView;

  @NonNull
  public final LinearLayout bedstateMaterialsLl;

  @NonNull
  public final TextView bedstateMaterialsTx;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView publishRoomAttrCerticode;

  @NonNull
  public final RoomAttrEditView publishRoomAttrCertificateRemark;

  @NonNull
  public final RoomAttrCheckInTimeView publishRoomAttrCheckInTime;

  @NonNull
  public final ImageUploadLayout publishRoomAttrPublicCertification;

  @NonNull
  public final TextView publishRoomAttrPublicCertificationHint;

  @NonNull
  public final RoomAttrEditView publishRoomAttrRent;

  @NonNull
  public final RoomAttrRadioView publishRoomAttrState;

  @NonNull
  public final TextView roomsHinntText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameter order differs from the field order: after rootView come appScrollView,
   * bedstateMaterialsLl and bedstateMaterialsTx, and only then bottomButton. Several parameters
   * share a type: two RoomAttrEditView, two LinearLayout besides the root, and four TextView.
   * Arguments passed in the wrong order still compile but wire fields to the wrong views, so
   * bind's call must follow this list exactly.
   */
  public BedstateEditBinding(@NonNull LinearLayout rootView, @NonNull AppScrollView appScrollView,
      @NonNull LinearLayout bedstateMaterialsLl, @NonNull TextView bedstateMaterialsTx,
      @NonNull LinearLayout bottomButton, @NonNull Button btnSubmit,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView publishRoomAttrCerticode,
      @NonNull RoomAttrEditView publishRoomAttrCertificateRemark,
      @NonNull RoomAttrCheckInTimeView publishRoomAttrCheckInTime,
      @NonNull ImageUploadLayout publishRoomAttrPublicCertification,
      @NonNull TextView publishRoomAttrPublicCertificationHint,
      @NonNull RoomAttrEditView publishRoomAttrRent,
      @NonNull RoomAttrRadioView publishRoomAttrState, @NonNull TextView roomsHinntText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnSubmit = btnSubmit;
    this.appScrollView = appScrollView;
    this.bedstateMaterialsLl = bedstateMaterialsLl;
    this.bedstateMaterialsTx = bedstateMaterialsTx;
    this.loadingLayout = loadingLayout;
    this.publishRoomAttrCerticode = publishRoomAttrCerticode;
    this.publishRoomAttrCertificateRemark = publishRoomAttrCertificateRemark;
    this.publishRoomAttrCheckInTime = publishRoomAttrCheckInTime;
    this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
    this.publishRoomAttrPublicCertificationHint = publishRoomAttrPublicCertificationHint;
    this.publishRoomAttrRent = publishRoomAttrRent;
    this.publishRoomAttrState = publishRoomAttrState;
    this.roomsHinntText = roomsHinntText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedstateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot supply layout params from a container, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedstateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is left to the addView below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bedstate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedstateEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, and id is reassigned before each one.
    // After a break, id still holds the id that was not found. For example, if app_scroll_view
    // through btn_submit are found but loading_layout is absent, the block exits with id =
    // R.id.loading_layout and the eight later ids are never searched.
    missingId: {
      id = R.id.app_scroll_view;
      AppScrollView appScrollView = ViewBindings.findChildViewById(rootView, id);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.bedstate_materials_ll;
      LinearLayout bedstateMaterialsLl = ViewBindings.findChildViewById(rootView, id);
      if (bedstateMaterialsLl == null) {
        break missingId;
      }

      id = R.id.bedstate_materials_tx;
      TextView bedstateMaterialsTx = ViewBindings.findChildViewById(rootView, id);
      if (bedstateMaterialsTx == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certicode;
      TextView publishRoomAttrCerticode = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrCerticode == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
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

      id = R.id.rooms_hinnt_text;
      TextView roomsHinntText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHinntText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new BedstateEditBinding((LinearLayout) rootView, appScrollView, bedstateMaterialsLl,
          bedstateMaterialsTx, bottomButton, btnSubmit, loadingLayout, publishRoomAttrCerticode,
          publishRoomAttrCertificateRemark, publishRoomAttrCheckInTime,
          publishRoomAttrPublicCertification, publishRoomAttrPublicCertificationHint,
          publishRoomAttrRent, publishRoomAttrState, roomsHinntText, titleBar);
    }
    // This is reached only through a break, so id is the missing one. getResourceName gives its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The names the state edit screen reads its views under. */
  @NonNull
  public LinearLayout getBottomButtonLayout() {
    return bottomButton;
  }

  @NonNull
  public TextView getCertiCodeText() {
    // This returns the same instance as the public field publishRoomAttrCerticode, so a change
    // made through either route shows through the other.
    return publishRoomAttrCerticode;
  }

  @NonNull
  public RoomAttrEditView getCertificateRemarkView() {
    return publishRoomAttrCertificateRemark;
  }

  @NonNull
  public RoomAttrCheckInTimeView getCheckInTimeView() {
    return publishRoomAttrCheckInTime;
  }

  @NonNull
  public LinearLayout getMaterialsLayout() {
    // The getter name differs from the field name bedstateMaterialsLl, so a search for one name
    // will not find uses of the other.
    return bedstateMaterialsLl;
  }

  @NonNull
  public TextView getMaterialsText() {
    return bedstateMaterialsTx;
  }

  @NonNull
  public TextView getPublicCertificationHintText() {
    return publishRoomAttrPublicCertificationHint;
  }

  @NonNull
  public ImageUploadLayout getPublicCertificationView() {
    return publishRoomAttrPublicCertification;
  }

  @NonNull
  public RoomAttrEditView getRentView() {
    return publishRoomAttrRent;
  }

  @NonNull
  public TextView getRoomsHintText() {
    // This returns the field spelled roomsHinntText, while the getter is spelled differently, so
    // searching for one spelling misses uses of the other.
    return roomsHinntText;
  }

  @NonNull
  public RoomAttrRadioView getStateView() {
    return publishRoomAttrState;
  }

  @NonNull
  public Button getSubmitButton() {
    // btnSubmit is also reachable as a public field. This getter adds no check and returns the
    // instance found by bind.
    return btnSubmit;
  }
}

/*
 * Binds the activity_publish_createbed layout, whose RelativeLayout root holds thirty named child
 * views, into one object with a public final field per view. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both routes end in
 * bind, which looks every child up under the root in alphabetical order of id name and either
 * returns a fully populated binding or throws. Fields never change after the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.agent.controller.widget.publish.RoomBasicAttrView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishCreateBedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must keep that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppScrollView appScrollView;

  @NonNull
  public final LinearLayout bottomButton;

  /**
   * Typed as Button, so the view under btn_enter must be a Button or a subclass. Otherwise the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnEnter;

  /**
   * Found by the id loading_layout, the same R.id constant UpdateRecordBinding uses. The lookup
   * searches only under this binding's root, so it returns this layout's view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout publishAddressLandlordLl;

  @NonNull
  public final LinearLayout publishBedScrollPadding;

  @NonNull
  public final RoomAttrRadioView publishRoomAttrBathroom;

  @NonNull
  public final RoomAttrEditView publishRoomAttrContactPhone;

  @NonNull
  public final TextView publishRoomAttrContactSelect;

  @NonNull
  public final RoomAttrEditView publishRoomAttrContactUsername;

  @NonNull
  public final RoomAttrTextView publishRoomAttrDescription;

  @NonNull
  public final RoomAttrRadioView publishRoomAttrElevator;

  @NonNull
  public final RoomAttrEditView publishRoomAttrFeature;

  @NonNull
  public final RoomAttrEditView publishRoomAttrFloor;

  @NonNull
  public final RoomAttrEditView publishRoomAttrHouseType;

  @NonNull
  public final RoomAttrTextView publishRoomAttrPayMethod;

  @NonNull
  public final RoomAttrTextView publishRoomAttrPropertySubroom;

  @NonNull
  public final RoomAttrTextView publishRoomAttrPropertycertificate;

  @NonNull
  public final RoomAttrTextView publishRoomAttrPropertyuser;

  /**
   * Unlike its neighbours with the publish_room_attr prefix, this field is an ImageUploadLayout.
   * If the view's class changes in the layout, this type must change with it.
   */
  @NonNull
  public final ImageUploadLayout publishRoomAttrPublicCertification;

  @NonNull
  public final RoomAttrPhotoView publishRoomAttrPublicPhoto;

  @NonNull
  public final RoomAttrTextView publishRoomAttrRemark;

  @NonNull
  public final RoomAttrEditView publishRoomAttrRent;

  @NonNull
  public final RoomBasicAttrView publishRoomAttrRoomAddress;

  @NonNull
  public final RoomAttrEditView publishRoomAttrRoomArea;

  @NonNull
  public final RoomAttrTextView publishRoomAttrType;

  @NonNull
  public final RoomAttrTextView publishRoomAttrUlrs;

  @NonNull
  public final RoomAttrVideoView2 publishRoomAttrVideo;

  @NonNull
  public final TextView seekroomMaterialsContractTx;

  /**
   * Last field, last constructor argument and last lookup in bind. A missing title bar is reported
   * only when all twenty-nine earlier views were found.
   */
  @NonNull
  public final TitleBar titleBar;

  public PublishCreateBedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppScrollView appScrollView, @NonNull LinearLayout bottomButton,
      @NonNull Button btnEnter, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout publishAddressLandlordLl,
      @NonNull LinearLayout publishBedScrollPadding,
      @NonNull RoomAttrRadioView publishRoomAttrBathroom,
      @NonNull RoomAttrEditView publishRoomAttrContactPhone,
      @NonNull TextView publishRoomAttrContactSelect,
      @NonNull RoomAttrEditView publishRoomAttrContactUsername,
      @NonNull RoomAttrTextView publishRoomAttrDescription,
      @NonNull RoomAttrRadioView publishRoomAttrElevator,
      @NonNull RoomAttrEditView publishRoomAttrFeature,
      @NonNull RoomAttrEditView publishRoomAttrFloor,
      @NonNull RoomAttrEditView publishRoomAttrHouseType,
      @NonNull RoomAttrTextView publishRoomAttrPayMethod,
      @NonNull RoomAttrTextView publishRoomAttrPropertySubroom,
      @NonNull RoomAttrTextView publishRoomAttrPropertycertificate,
      @NonNull RoomAttrTextView publishRoomAttrPropertyuser,
      @NonNull ImageUploadLayout publishRoomAttrPublicCertification,
      @NonNull RoomAttrPhotoView publishRoomAttrPublicPhoto,
      @NonNull RoomAttrTextView publishRoomAttrRemark, @NonNull RoomAttrEditView publishRoomAttrRent,
      @NonNull RoomBasicAttrView publishRoomAttrRoomAddress,
      @NonNull RoomAttrEditView publishRoomAttrRoomArea,
      @NonNull RoomAttrTextView publishRoomAttrType, @NonNull RoomAttrTextView publishRoomAttrUlrs,
      @NonNull RoomAttrVideoView2 publishRoomAttrVideo,
      @NonNull TextView seekroomMaterialsContractTx, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appScrollView = appScrollView;
    this.bottomButton = bottomButton;
    this.btnEnter = btnEnter;
    this.loadingLayout = loadingLayout;
    this.publishAddressLandlordLl = publishAddressLandlordLl;
    this.publishBedScrollPadding = publishBedScrollPadding;
    this.publishRoomAttrBathroom = publishRoomAttrBathroom;
    this.publishRoomAttrContactPhone = publishRoomAttrContactPhone;
    this.publishRoomAttrContactSelect = publishRoomAttrContactSelect;
    this.publishRoomAttrContactUsername = publishRoomAttrContactUsername;
    this.publishRoomAttrDescription = publishRoomAttrDescription;
    this.publishRoomAttrElevator = publishRoomAttrElevator;
    this.publishRoomAttrFeature = publishRoomAttrFeature;
    this.publishRoomAttrFloor = publishRoomAttrFloor;
    this.publishRoomAttrHouseType = publishRoomAttrHouseType;
    this.publishRoomAttrPayMethod = publishRoomAttrPayMethod;
    this.publishRoomAttrPropertySubroom = publishRoomAttrPropertySubroom;
    this.publishRoomAttrPropertycertificate = publishRoomAttrPropertycertificate;
    this.publishRoomAttrPropertyuser = publishRoomAttrPropertyuser;
    this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
    this.publishRoomAttrPublicPhoto = publishRoomAttrPublicPhoto;
    this.publishRoomAttrRemark = publishRoomAttrRemark;
    this.publishRoomAttrRent = publishRoomAttrRent;
    this.publishRoomAttrRoomAddress = publishRoomAttrRoomAddress;
    this.publishRoomAttrRoomArea = publishRoomAttrRoomArea;
    this.publishRoomAttrType = publishRoomAttrType;
    this.publishRoomAttrUlrs = publishRoomAttrUlrs;
    this.publishRoomAttrVideo = publishRoomAttrVideo;
    this.seekroomMaterialsContractTx = seekroomMaterialsContractTx;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of View as a covariant override of ViewBinding.getRoot, so
    // callers can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static PublishCreateBedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCreateBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when the caller asked to attach. parent only
    // supplies layout params and the addView below does the attaching, so bind runs on the same
    // root either way. A null parent with attachToParent true throws NullPointerException at
    // addView before bind is reached.
    View root = inflater.inflate(R.layout.activity_publish_createbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCreateBedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all thirty failures. break leaves the block with id
    // still naming the failed lookup and skips the constructor call. Lookups after the failed one
    // never run, so each call reports at most one missing view.
    missingId: {
      id = R.id.app_scroll_view;
      // findChildViewById returns the type inferred from the assignment. If the view under this id
      // has another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AppScrollView appScrollView = ViewBindings.findChildViewById(rootView, R.id.app_scroll_view);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, R.id.btn_enter);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_address_landlord_ll;
      // Lookups follow the id names alphabetically, not the layout's visual order. For example, if
      // both publish_address_landlord_ll and title_bar were absent, the message would name
      // publish_address_landlord_ll.
      LinearLayout publishAddressLandlordLl = ViewBindings.findChildViewById(rootView, R.id.publish_address_landlord_ll);
      if (publishAddressLandlordLl == null) {
        break missingId;
      }

      id = R.id.publish_bed_scroll_padding;
      LinearLayout publishBedScrollPadding = ViewBindings.findChildViewById(rootView, R.id.publish_bed_scroll_padding);
      if (publishBedScrollPadding == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_bathroom;
      RoomAttrRadioView publishRoomAttrBathroom = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_bathroom);
      if (publishRoomAttrBathroom == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_phone;
      RoomAttrEditView publishRoomAttrContactPhone = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_contact_phone);
      if (publishRoomAttrContactPhone == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_select;
      // Typed as a plain TextView. Its lookup sits between contact_phone and contact_username
      // because these names sort by their last word: phone, select, username.
      TextView publishRoomAttrContactSelect = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_contact_select);
      if (publishRoomAttrContactSelect == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_contact_username;
      RoomAttrEditView publishRoomAttrContactUsername = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_contact_username);
      if (publishRoomAttrContactUsername == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_description;
      RoomAttrTextView publishRoomAttrDescription = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_description);
      if (publishRoomAttrDescription == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_elevator;
      RoomAttrRadioView publishRoomAttrElevator = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_elevator);
      if (publishRoomAttrElevator == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_feature;
      RoomAttrEditView publishRoomAttrFeature = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_feature);
      if (publishRoomAttrFeature == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_floor;
      RoomAttrEditView publishRoomAttrFloor = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_floor);
      if (publishRoomAttrFloor == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_house_type;
      RoomAttrEditView publishRoomAttrHouseType = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_house_type);
      if (publishRoomAttrHouseType == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_pay_method;
      RoomAttrTextView publishRoomAttrPayMethod = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_pay_method);
      if (publishRoomAttrPayMethod == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_property_subroom;
      RoomAttrTextView publishRoomAttrPropertySubroom = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_property_subroom);
      if (publishRoomAttrPropertySubroom == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_propertycertificate;
      // propertycertificate and propertyuser have no underscore after property, so they sort after
      // property_subroom. The fields and constructor arguments keep the same order.
      RoomAttrTextView publishRoomAttrPropertycertificate = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_propertycertificate);
      if (publishRoomAttrPropertycertificate == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_propertyuser;
      RoomAttrTextView publishRoomAttrPropertyuser = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_propertyuser);
      if (publishRoomAttrPropertyuser == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification;
      ImageUploadLayout publishRoomAttrPublicCertification = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_public_certification);
      if (publishRoomAttrPublicCertification == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_photo;
      RoomAttrPhotoView publishRoomAttrPublicPhoto = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_public_photo);
      if (publishRoomAttrPublicPhoto == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_remark;
      RoomAttrTextView publishRoomAttrRemark = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_remark);
      if (publishRoomAttrRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_rent;
      RoomAttrEditView publishRoomAttrRent = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_rent);
      if (publishRoomAttrRent == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_room_address;
      RoomBasicAttrView publishRoomAttrRoomAddress = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_room_address);
      if (publishRoomAttrRoomAddress == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_room_area;
      RoomAttrEditView publishRoomAttrRoomArea = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_room_area);
      if (publishRoomAttrRoomArea == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_type;
      RoomAttrTextView publishRoomAttrType = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_type);
      if (publishRoomAttrType == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_ulrs;
      RoomAttrTextView publishRoomAttrUlrs = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_ulrs);
      if (publishRoomAttrUlrs == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_video;
      RoomAttrVideoView2 publishRoomAttrVideo = ViewBindings.findChildViewById(rootView, R.id.publish_room_attr_video);
      if (publishRoomAttrVideo == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_contract_tx;
      // seekroom_materials_contract_tx sorts after every publish_ id and before title_bar, so it
      // is second to last in the fields, the constructor and here.
      TextView seekroomMaterialsContractTx = ViewBindings.findChildViewById(rootView, R.id.seekroom_materials_contract_tx);
      if (seekroomMaterialsContractTx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is the last check. Reaching the return below means all thirty lookups gave
      // non-null views of the declared classes.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The RelativeLayout cast happens here, so a root of
      // another type throws ClassCastException only once all children have been found.
      return new PublishCreateBedBinding((RelativeLayout) rootView, appScrollView, bottomButton,
          btnEnter, loadingLayout, publishAddressLandlordLl, publishBedScrollPadding,
          publishRoomAttrBathroom, publishRoomAttrContactPhone, publishRoomAttrContactSelect,
          publishRoomAttrContactUsername, publishRoomAttrDescription, publishRoomAttrElevator,
          publishRoomAttrFeature, publishRoomAttrFloor, publishRoomAttrHouseType,
          publishRoomAttrPayMethod, publishRoomAttrPropertySubroom,
          publishRoomAttrPropertycertificate, publishRoomAttrPropertyuser,
          publishRoomAttrPublicCertification, publishRoomAttrPublicPhoto, publishRoomAttrRemark,
          publishRoomAttrRent, publishRoomAttrRoomAddress, publishRoomAttrRoomArea,
          publishRoomAttrType, publishRoomAttrUlrs, publishRoomAttrVideo,
          seekroomMaterialsContractTx, titleBar);
    }
    // Reached only through a break, so id holds the resource id of the first failed lookup.
    // getResourceName turns it into a package:type/entry string. For example, if app_scroll_view
    // and bottom_button are present but btn_enter is missing, the name ends in id/btn_enter.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in line with the @NonNull return type, so the caller gets
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

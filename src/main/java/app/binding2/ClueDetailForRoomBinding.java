/*
 * Holds typed references to the views of the activity_clue_detail_for_room layout so callers avoid
 * repeated lookups and casts. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves all 40 child IDs in turn and, only if every one is present, passes them with
 * the LinearLayout root to the constructor. The first missing ID stops the search and raises
 * NullPointerException naming that ID. The resulting object does not change: each field is public,
 * final and set once, and getRoot returns the root view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.GridClueVideoPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Instances come from bind, or from the inflate overloads that call it; building one directly with
 * the constructor skips the presence checks that bind performs.
 */
public final class ClueDetailForRoomBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever root it receives to LinearLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field is bound from the ID that is its own name in snake case, e.g. btnAccept from
   * R.id.btn_accept and viewClueHouseBedLl from R.id.view_clue_house_bed_ll.
   */
  @NonNull
  public final AppScrollView appScrollView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnReject;

  /**
   * Despite its name this field is typed as FrameLayout, not Button.
   */
  @NonNull
  public final FrameLayout chatButton;

  @NonNull
  public final TextView clueDetailHintTx;

  @NonNull
  public final TextView clueDetailOldClueTx;

  @NonNull
  public final TextView clueDetailOldHouseTx;

  /**
   * Typed as a plain TextView, not a Button, like the three clueDetail TextView fields above it.
   */
  @NonNull
  public final TextView clueDetailRecreatebtn;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The three GridClueVideoPhotoView fields are viewClueDetailCertphoto, viewClueDetailPhoto and
   * viewClueDetailVideo.
   */
  @NonNull
  public final GridClueVideoPhotoView viewClueDetailCertphoto;

  /**
   * Twenty fields use RoomAttrTextView: eleven bound from view_clue_detail_ IDs and nine from
   * view_clue_house_ IDs.
   */
  @NonNull
  public final RoomAttrTextView viewClueDetailCertremark;

  @NonNull
  public final RoomAttrTextView viewClueDetailFree;

  /**
   * The five fields ending in Ll are LinearLayout children, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout viewClueDetailFreeLl;

  @NonNull
  public final LinearLayout viewClueDetailLandlordLl;

  @NonNull
  public final RoomAttrTextView viewClueDetailOpencontact;

  @NonNull
  public final RoomAttrTextView viewClueDetailPaytype;

  @NonNull
  public final RoomAttrTextView viewClueDetailPhone;

  @NonNull
  public final GridClueVideoPhotoView viewClueDetailPhoto;

  @NonNull
  public final RoomAttrTextView viewClueDetailPrice;

  @NonNull
  public final RoomAttrTextView viewClueDetailRemark;

  @NonNull
  public final RoomAttrTextView viewClueDetailRoomdesc;

  @NonNull
  public final RoomAttrTextView viewClueDetailState;

  @NonNull
  public final RoomAttrTextView viewClueDetailUsername;

  @NonNull
  public final GridClueVideoPhotoView viewClueDetailVideo;

  @NonNull
  public final RoomAttrTextView viewClueDetailVr;

  /**
   * viewClueHouseAddress is the only view_clue_house_ field typed as a plain TextView.
   */
  @NonNull
  public final TextView viewClueHouseAddress;

  @NonNull
  public final RoomAttrTextView viewClueHouseArea;

  @NonNull
  public final RoomAttrTextView viewClueHouseBathroom;

  @NonNull
  public final LinearLayout viewClueHouseBedLl;

  @NonNull
  public final LinearLayout viewClueHouseBedcompleteLl;

  @NonNull
  public final RoomAttrTextView viewClueHouseElevator;

  @NonNull
  public final RoomAttrTextView viewClueHouseFeature;

  @NonNull
  public final RoomAttrTextView viewClueHouseFloor;

  @NonNull
  public final RoomAttrTextView viewClueHouseRenttype;

  @NonNull
  public final RoomAttrTextView viewClueHouseReporter;

  @NonNull
  public final LinearLayout viewClueHouseReporterLl;

  @NonNull
  public final RoomAttrTextView viewClueHouseSubtype;

  @NonNull
  public final RoomAttrTextView viewClueHouseType;

  public ClueDetailForRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppScrollView appScrollView, @NonNull Button btnAccept, @NonNull Button btnEnter,
      @NonNull Button btnReject, @NonNull FrameLayout chatButton,
      @NonNull TextView clueDetailHintTx, @NonNull TextView clueDetailOldClueTx,
      @NonNull TextView clueDetailOldHouseTx, @NonNull TextView clueDetailRecreatebtn,
      @NonNull LoadingLayout loadingLayout, @NonNull TitleBar titleBar,
      @NonNull GridClueVideoPhotoView viewClueDetailCertphoto,
      @NonNull RoomAttrTextView viewClueDetailCertremark,
      @NonNull RoomAttrTextView viewClueDetailFree, @NonNull LinearLayout viewClueDetailFreeLl,
      @NonNull LinearLayout viewClueDetailLandlordLl,
      @NonNull RoomAttrTextView viewClueDetailOpencontact,
      @NonNull RoomAttrTextView viewClueDetailPaytype,
      @NonNull RoomAttrTextView viewClueDetailPhone,
      @NonNull GridClueVideoPhotoView viewClueDetailPhoto,
      @NonNull RoomAttrTextView viewClueDetailPrice,
      @NonNull RoomAttrTextView viewClueDetailRemark,
      @NonNull RoomAttrTextView viewClueDetailRoomdesc,
      @NonNull RoomAttrTextView viewClueDetailState,
      @NonNull RoomAttrTextView viewClueDetailUsername,
      @NonNull GridClueVideoPhotoView viewClueDetailVideo,
      @NonNull RoomAttrTextView viewClueDetailVr, @NonNull TextView viewClueHouseAddress,
      @NonNull RoomAttrTextView viewClueHouseArea,
      @NonNull RoomAttrTextView viewClueHouseBathroom, @NonNull LinearLayout viewClueHouseBedLl,
      @NonNull LinearLayout viewClueHouseBedcompleteLl,
      @NonNull RoomAttrTextView viewClueHouseElevator,
      @NonNull RoomAttrTextView viewClueHouseFeature,
      @NonNull RoomAttrTextView viewClueHouseFloor,
      @NonNull RoomAttrTextView viewClueHouseRenttype,
      @NonNull RoomAttrTextView viewClueHouseReporter,
      @NonNull LinearLayout viewClueHouseReporterLl,
      @NonNull RoomAttrTextView viewClueHouseSubtype,
      @NonNull RoomAttrTextView viewClueHouseType) {
    // After rootView, the parameters are in alphabetical order, and bind passes its locals in the
    // same order; a view added in the middle must go at the same position in the call at the end
    // of bind.
    this.rootView = rootView;
    this.appScrollView = appScrollView;
    this.btnAccept = btnAccept;
    this.btnEnter = btnEnter;
    this.btnReject = btnReject;
    this.chatButton = chatButton;
    this.clueDetailHintTx = clueDetailHintTx;
    this.clueDetailOldClueTx = clueDetailOldClueTx;
    this.clueDetailOldHouseTx = clueDetailOldHouseTx;
    this.clueDetailRecreatebtn = clueDetailRecreatebtn;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
    this.viewClueDetailCertphoto = viewClueDetailCertphoto;
    this.viewClueDetailCertremark = viewClueDetailCertremark;
    this.viewClueDetailFree = viewClueDetailFree;
    this.viewClueDetailFreeLl = viewClueDetailFreeLl;
    this.viewClueDetailLandlordLl = viewClueDetailLandlordLl;
    this.viewClueDetailOpencontact = viewClueDetailOpencontact;
    this.viewClueDetailPaytype = viewClueDetailPaytype;
    this.viewClueDetailPhone = viewClueDetailPhone;
    this.viewClueDetailPhoto = viewClueDetailPhoto;
    this.viewClueDetailPrice = viewClueDetailPrice;
    this.viewClueDetailRemark = viewClueDetailRemark;
    this.viewClueDetailRoomdesc = viewClueDetailRoomdesc;
    this.viewClueDetailState = viewClueDetailState;
    this.viewClueDetailUsername = viewClueDetailUsername;
    this.viewClueDetailVideo = viewClueDetailVideo;
    this.viewClueDetailVr = viewClueDetailVr;
    this.viewClueHouseAddress = viewClueHouseAddress;
    this.viewClueHouseArea = viewClueHouseArea;
    this.viewClueHouseBathroom = viewClueHouseBathroom;
    this.viewClueHouseBedLl = viewClueHouseBedLl;
    this.viewClueHouseBedcompleteLl = viewClueHouseBedcompleteLl;
    this.viewClueHouseElevator = viewClueHouseElevator;
    this.viewClueHouseFeature = viewClueHouseFeature;
    this.viewClueHouseFloor = viewClueHouseFloor;
    this.viewClueHouseRenttype = viewClueHouseRenttype;
    this.viewClueHouseReporter = viewClueHouseReporter;
    this.viewClueHouseReporterLl = viewClueHouseReporterLl;
    this.viewClueHouseSubtype = viewClueHouseSubtype;
    this.viewClueHouseType = viewClueHouseType;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayout; this is the view a caller
   * attaches to the screen or to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is created with no parent, so its root gets
   * no layout params from a parent and stays detached.
   */
  @NonNull
  public static ClueDetailForRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ClueDetailForRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. Attaching through the inflater
    // would make it return parent instead of the layout root, which bind could not use. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_clue_detail_for_room, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing ID, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as its root is a LinearLayout and it
   * contains every required ID. It neither inflates nor attaches anything.
   */
  @NonNull
  public static ClueDetailForRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block stands in for per-view error handling. Any failed lookup leaves the block
    // with break, skipping the return, while id still holds the ID that failed. The block label
    // and the later String local share the name missingId, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Lookups run in this fixed order. If both R.id.btn_enter and R.id.title_bar are absent,
      // only btn_enter is reported and title_bar is never checked. findChildViewById returns a
      // generic type, so a view that exists at an ID but has another class fails with
      // ClassCastException at the assignment, before the null check.
      id = R.id.app_scroll_view;
      AppScrollView appScrollView = ViewBindings.findChildViewById(rootView, id);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.chat_button;
      FrameLayout chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.clue_detail_hint_tx;
      TextView clueDetailHintTx = ViewBindings.findChildViewById(rootView, id);
      if (clueDetailHintTx == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_clue_tx;
      TextView clueDetailOldClueTx = ViewBindings.findChildViewById(rootView, id);
      if (clueDetailOldClueTx == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_house_tx;
      TextView clueDetailOldHouseTx = ViewBindings.findChildViewById(rootView, id);
      if (clueDetailOldHouseTx == null) {
        break missingId;
      }

      id = R.id.clue_detail_recreatebtn;
      TextView clueDetailRecreatebtn = ViewBindings.findChildViewById(rootView, id);
      if (clueDetailRecreatebtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_certphoto;
      GridClueVideoPhotoView viewClueDetailCertphoto = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailCertphoto == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_certremark;
      RoomAttrTextView viewClueDetailCertremark = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailCertremark == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_free;
      RoomAttrTextView viewClueDetailFree = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailFree == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_free_ll;
      LinearLayout viewClueDetailFreeLl = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailFreeLl == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_landlord_ll;
      LinearLayout viewClueDetailLandlordLl = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailLandlordLl == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_opencontact;
      RoomAttrTextView viewClueDetailOpencontact = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailOpencontact == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_paytype;
      RoomAttrTextView viewClueDetailPaytype = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailPaytype == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_phone;
      RoomAttrTextView viewClueDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailPhone == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_photo;
      GridClueVideoPhotoView viewClueDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailPhoto == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_price;
      RoomAttrTextView viewClueDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailPrice == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_remark;
      RoomAttrTextView viewClueDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailRemark == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_roomdesc;
      RoomAttrTextView viewClueDetailRoomdesc = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailRoomdesc == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_state;
      RoomAttrTextView viewClueDetailState = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailState == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_username;
      RoomAttrTextView viewClueDetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailUsername == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_video;
      GridClueVideoPhotoView viewClueDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailVideo == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_vr;
      RoomAttrTextView viewClueDetailVr = ViewBindings.findChildViewById(rootView, id);
      if (viewClueDetailVr == null) {
        break missingId;
      }

      id = R.id.view_clue_house_address;
      TextView viewClueHouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseAddress == null) {
        break missingId;
      }

      id = R.id.view_clue_house_area;
      RoomAttrTextView viewClueHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseArea == null) {
        break missingId;
      }

      id = R.id.view_clue_house_bathroom;
      RoomAttrTextView viewClueHouseBathroom = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseBathroom == null) {
        break missingId;
      }

      id = R.id.view_clue_house_bed_ll;
      LinearLayout viewClueHouseBedLl = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseBedLl == null) {
        break missingId;
      }

      id = R.id.view_clue_house_bedcomplete_ll;
      LinearLayout viewClueHouseBedcompleteLl = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseBedcompleteLl == null) {
        break missingId;
      }

      id = R.id.view_clue_house_elevator;
      RoomAttrTextView viewClueHouseElevator = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseElevator == null) {
        break missingId;
      }

      id = R.id.view_clue_house_feature;
      RoomAttrTextView viewClueHouseFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseFeature == null) {
        break missingId;
      }

      id = R.id.view_clue_house_floor;
      RoomAttrTextView viewClueHouseFloor = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseFloor == null) {
        break missingId;
      }

      id = R.id.view_clue_house_renttype;
      RoomAttrTextView viewClueHouseRenttype = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseRenttype == null) {
        break missingId;
      }

      id = R.id.view_clue_house_reporter;
      RoomAttrTextView viewClueHouseReporter = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseReporter == null) {
        break missingId;
      }

      id = R.id.view_clue_house_reporter_ll;
      LinearLayout viewClueHouseReporterLl = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseReporterLl == null) {
        break missingId;
      }

      id = R.id.view_clue_house_subtype;
      RoomAttrTextView viewClueHouseSubtype = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseSubtype == null) {
        break missingId;
      }

      id = R.id.view_clue_house_type;
      RoomAttrTextView viewClueHouseType = ViewBindings.findChildViewById(rootView, id);
      if (viewClueHouseType == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. The root is cast to LinearLayout here, after
      // the child checks, so a layout that lacks a child reports the missing ID even if its root
      // is also of the wrong class.
      return new ClueDetailForRoomBinding((LinearLayout) rootView, appScrollView, btnAccept,
          btnEnter, btnReject, chatButton, clueDetailHintTx, clueDetailOldClueTx,
          clueDetailOldHouseTx, clueDetailRecreatebtn, loadingLayout, titleBar,
          viewClueDetailCertphoto, viewClueDetailCertremark, viewClueDetailFree,
          viewClueDetailFreeLl, viewClueDetailLandlordLl, viewClueDetailOpencontact,
          viewClueDetailPaytype, viewClueDetailPhone, viewClueDetailPhoto, viewClueDetailPrice,
          viewClueDetailRemark, viewClueDetailRoomdesc, viewClueDetailState, viewClueDetailUsername,
          viewClueDetailVideo, viewClueDetailVr, viewClueHouseAddress, viewClueHouseArea,
          viewClueHouseBathroom, viewClueHouseBedLl, viewClueHouseBedcompleteLl,
          viewClueHouseElevator, viewClueHouseFeature, viewClueHouseFloor, viewClueHouseRenttype,
          viewClueHouseReporter, viewClueHouseReporterLl, viewClueHouseSubtype,
          viewClueHouseType);
    }
    // Reachable only through break, with id set to the first failed lookup. getResourceName turns
    // it into the full package:type/entry form ending in id/ and the ID name. If id is not a
    // resource known to rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is a NullPointerException with the resource name appended, e.g. a layout lacking
    // R.id.btn_reject yields a message ending in id/btn_reject.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

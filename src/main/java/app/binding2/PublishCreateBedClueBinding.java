/*
 * Inflates the activity_publish_createbed_clue layout and holds a RelativeLayout root plus thirty
 * required child views. Among them are an AppScrollView, a LoadingLayout, a TitleBar, a Button and
 * twenty-two views of the RoomAttr and RoomBasicAttrView types. Both inflate overloads hand the
 * new tree to bind, which resolves the thirty ids one by one in alphabetical order of their
 * resource names. It passes them, in that same order, to the 31-parameter constructor. Lookup
 * stops at the first absent id and reports it in a NullPointerException, so a binding returned by
 * bind has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrCheckInTimeView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.agent.controller.widget.publish.RoomBasicAttrView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishCreateBedClueBinding implements ViewBinding {
    /**
     * The same object bind was given as rootView, cast to RelativeLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppScrollView appScrollView;

    /**
     * bottomButton is typed LinearLayout; the only field typed Button in this class is btnEnter.
     */
    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final Button btnEnter;

    /**
     * loadingLayout is only stored here; nothing in this class shows, hides or otherwise touches
     * it.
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
    public final RoomAttrEditView publishRoomAttrCertificateRemark;

    @NonNull
    public final RoomAttrCheckInTimeView publishRoomAttrCheckInTime;

    @NonNull
    public final RoomAttrEditView publishRoomAttrContactPhone;

    /**
     * publishRoomAttrContactSelect is a plain TextView, unlike the contact phone and username
     * fields beside it, which are RoomAttrEditView.
     */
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
    public final RoomAttrRadioView publishRoomAttrLandlord;

    @NonNull
    public final RoomAttrTextView publishRoomAttrPayMethod;

    @NonNull
    public final RoomAttrPhotoView publishRoomAttrPublicCertification;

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
    public final RoomAttrRadioView publishRoomAttrState;

    @NonNull
    public final RoomAttrTextView publishRoomAttrType;

    @NonNull
    public final RoomAttrTextView publishRoomAttrUlrs;

    @NonNull
    public final RoomAttrVideoView2 publishRoomAttrVideo;

    /**
     * titleBar is found by the id title_bar and comes last in both the field list and the lookup
     * order.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns every argument to the field of the same name. Eight parameters share
     * RoomAttrEditView, five RoomAttrTextView, four RoomAttrRadioView, three LinearLayout and two
     * RoomAttrPhotoView. The compiler therefore cannot catch two arguments of the same type passed
     * in swapped positions.
     */
    public PublishCreateBedClueBinding(@NonNull RelativeLayout rootView,
            @NonNull AppScrollView appScrollView, @NonNull LinearLayout bottomButton,
            @NonNull Button btnEnter, @NonNull LoadingLayout loadingLayout,
            @NonNull LinearLayout publishAddressLandlordLl,
            @NonNull LinearLayout publishBedScrollPadding,
            @NonNull RoomAttrRadioView publishRoomAttrBathroom,
            @NonNull RoomAttrEditView publishRoomAttrCertificateRemark,
            @NonNull RoomAttrCheckInTimeView publishRoomAttrCheckInTime,
            @NonNull RoomAttrEditView publishRoomAttrContactPhone,
            @NonNull TextView publishRoomAttrContactSelect,
            @NonNull RoomAttrEditView publishRoomAttrContactUsername,
            @NonNull RoomAttrTextView publishRoomAttrDescription,
            @NonNull RoomAttrRadioView publishRoomAttrElevator,
            @NonNull RoomAttrEditView publishRoomAttrFeature,
            @NonNull RoomAttrEditView publishRoomAttrFloor,
            @NonNull RoomAttrEditView publishRoomAttrHouseType,
            @NonNull RoomAttrRadioView publishRoomAttrLandlord,
            @NonNull RoomAttrTextView publishRoomAttrPayMethod,
            @NonNull RoomAttrPhotoView publishRoomAttrPublicCertification,
            @NonNull RoomAttrPhotoView publishRoomAttrPublicPhoto,
            @NonNull RoomAttrTextView publishRoomAttrRemark,
            @NonNull RoomAttrEditView publishRoomAttrRent,
            @NonNull RoomBasicAttrView publishRoomAttrRoomAddress,
            @NonNull RoomAttrEditView publishRoomAttrRoomArea,
            @NonNull RoomAttrRadioView publishRoomAttrState,
            @NonNull RoomAttrTextView publishRoomAttrType,
            @NonNull RoomAttrTextView publishRoomAttrUlrs,
            @NonNull RoomAttrVideoView2 publishRoomAttrVideo, @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.appScrollView = appScrollView;
        this.bottomButton = bottomButton;
        this.btnEnter = btnEnter;
        this.loadingLayout = loadingLayout;
        this.publishAddressLandlordLl = publishAddressLandlordLl;
        this.publishBedScrollPadding = publishBedScrollPadding;
        this.publishRoomAttrBathroom = publishRoomAttrBathroom;
        this.publishRoomAttrCertificateRemark = publishRoomAttrCertificateRemark;
        this.publishRoomAttrCheckInTime = publishRoomAttrCheckInTime;
        this.publishRoomAttrContactPhone = publishRoomAttrContactPhone;
        this.publishRoomAttrContactSelect = publishRoomAttrContactSelect;
        this.publishRoomAttrContactUsername = publishRoomAttrContactUsername;
        this.publishRoomAttrDescription = publishRoomAttrDescription;
        this.publishRoomAttrElevator = publishRoomAttrElevator;
        this.publishRoomAttrFeature = publishRoomAttrFeature;
        this.publishRoomAttrFloor = publishRoomAttrFloor;
        this.publishRoomAttrHouseType = publishRoomAttrHouseType;
        this.publishRoomAttrLandlord = publishRoomAttrLandlord;
        this.publishRoomAttrPayMethod = publishRoomAttrPayMethod;
        this.publishRoomAttrPublicCertification = publishRoomAttrPublicCertification;
        this.publishRoomAttrPublicPhoto = publishRoomAttrPublicPhoto;
        this.publishRoomAttrRemark = publishRoomAttrRemark;
        this.publishRoomAttrRent = publishRoomAttrRent;
        this.publishRoomAttrRoomAddress = publishRoomAttrRoomAddress;
        this.publishRoomAttrRoomArea = publishRoomAttrRoomArea;
        this.publishRoomAttrState = publishRoomAttrState;
        this.publishRoomAttrType = publishRoomAttrType;
        this.publishRoomAttrUlrs = publishRoomAttrUlrs;
        this.publishRoomAttrVideo = publishRoomAttrVideo;
        this.titleBar = titleBar;
    }

    /**
     * Returns rootLayout, narrowing the View return type of ViewBinding to RelativeLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PublishCreateBedClueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishCreateBedClueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the inflated RelativeLayout as the
        // return value, which bind then casts. Attachment is done separately by addView.
        View root = inflater.inflate(R.layout.activity_publish_createbed_clue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reports only one missing view per call. With btn_enter and title_bar both absent, the
     * lookups stop at btn_enter, third in the order, and title_bar is never looked up.
     */
    @NonNull
    public static PublishCreateBedClueBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // The block ends in a return, so control reaches the code after it only through one of the
        // thirty break statements.
        missingId:
        {
            id = R.id.app_scroll_view;
            // The generic findChildViewById result is cast to AppScrollView on assignment. A view
            // of another class under app_scroll_view throws ClassCastException instead of taking
            // the missing-view path.
            AppScrollView appScrollView = ViewBindings.findChildViewById(rootView, id);
            if (appScrollView == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            // bottom_button is fetched as a LinearLayout, so the view under that id must be a
            // LinearLayout or a subclass of it.
            LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            // btn_enter, third in the order, is the only lookup typed Button; a view of any other
            // class under that id fails with ClassCastException on this line.
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            // LoadingLayout is resolved like any other child; bind does not change its state or
            // visibility.
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.publish_address_landlord_ll;
            // publish_address_landlord_ll and publish_bed_scroll_padding come next because the
            // lookups follow the alphabetical order of the id names.
            LinearLayout publishAddressLandlordLl = ViewBindings.findChildViewById(rootView, id);
            if (publishAddressLandlordLl == null) {
                break missingId;
            }

            id = R.id.publish_bed_scroll_padding;
            LinearLayout publishBedScrollPadding = ViewBindings.findChildViewById(rootView, id);
            if (publishBedScrollPadding == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_bathroom;
            // The twenty-two publish_room_attr ids follow, still in alphabetical order, from
            // bathroom and certificate_remark through to video.
            RoomAttrRadioView publishRoomAttrBathroom = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrBathroom == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_certificate_remark;
            RoomAttrEditView publishRoomAttrCertificateRemark = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrCertificateRemark == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_check_in_time;
            // check_in_time is fetched as RoomAttrCheckInTimeView, a type no other field uses,
            // right after certificate_remark in the alphabetical run.
            RoomAttrCheckInTimeView publishRoomAttrCheckInTime = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrCheckInTime == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_phone;
            RoomAttrEditView publishRoomAttrContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrContactPhone == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_select;
            // contact_select sits between contact_phone and contact_username in this order. It is
            // the only TextView among the publish_room_attr lookups.
            TextView publishRoomAttrContactSelect = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrContactSelect == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_username;
            RoomAttrEditView publishRoomAttrContactUsername = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrContactUsername == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_description;
            RoomAttrTextView publishRoomAttrDescription = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrDescription == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_elevator;
            RoomAttrRadioView publishRoomAttrElevator = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrElevator == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_feature;
            // feature, floor and house_type are consecutive RoomAttrEditView lookups. A mixed-up
            // id among them would still pass the type cast and bind the wrong view without any
            // exception.
            RoomAttrEditView publishRoomAttrFeature = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrFeature == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_floor;
            RoomAttrEditView publishRoomAttrFloor = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrFloor == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_house_type;
            RoomAttrEditView publishRoomAttrHouseType = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrHouseType == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_landlord;
            // landlord is looked up as a RoomAttrRadioView, one of four radio views together with
            // bathroom, elevator and state.
            RoomAttrRadioView publishRoomAttrLandlord = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrLandlord == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_pay_method;
            // pay_method is a RoomAttrTextView, one of five together with description, remark,
            // type and ulrs.
            RoomAttrTextView publishRoomAttrPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrPayMethod == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_public_certification;
            // public_certification and public_photo are both RoomAttrPhotoView, so only their ids
            // and their order in the constructor call keep them apart.
            RoomAttrPhotoView publishRoomAttrPublicCertification = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrPublicCertification == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_public_photo;
            RoomAttrPhotoView publishRoomAttrPublicPhoto = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrPublicPhoto == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_remark;
            // remark is a RoomAttrTextView and rent, right after it, a RoomAttrEditView. Each
            // variable's declared type sets the class the found view must have.
            RoomAttrTextView publishRoomAttrRemark = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrRemark == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_rent;
            RoomAttrEditView publishRoomAttrRent = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrRent == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_room_address;
            // room_address is the only RoomBasicAttrView and comes before room_area because
            // address sorts before area.
            RoomBasicAttrView publishRoomAttrRoomAddress = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrRoomAddress == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_room_area;
            RoomAttrEditView publishRoomAttrRoomArea = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrRoomArea == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_state;
            // state is the last of the four RoomAttrRadioView lookups; type and ulrs after it are
            // RoomAttrTextView.
            RoomAttrRadioView publishRoomAttrState = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrState == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_type;
            RoomAttrTextView publishRoomAttrType = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrType == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_ulrs;
            // ulrs is the last RoomAttrTextView lookup.
            RoomAttrTextView publishRoomAttrUlrs = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrUlrs == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_video;
            // video is the only RoomAttrVideoView2 and the last publish_room_attr lookup.
            RoomAttrVideoView2 publishRoomAttrVideo = ViewBindings.findChildViewById(rootView, id);
            if (publishRoomAttrVideo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // title_bar is checked last because it sorts after every publish_ id. A missing title
            // bar is reported only when all twenty-nine earlier views were found.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The constructor receives the root and then the thirty views in the same alphabetical
            // order as the lookups. Keeping both lists aligned is what makes each field hold the
            // view fetched for the matching id.
            return new PublishCreateBedClueBinding((RelativeLayout) rootView, appScrollView,
                    bottomButton, btnEnter, loadingLayout, publishAddressLandlordLl,
                    publishBedScrollPadding, publishRoomAttrBathroom,
                    publishRoomAttrCertificateRemark, publishRoomAttrCheckInTime,
                    publishRoomAttrContactPhone, publishRoomAttrContactSelect,
                    publishRoomAttrContactUsername, publishRoomAttrDescription,
                    publishRoomAttrElevator, publishRoomAttrFeature, publishRoomAttrFloor,
                    publishRoomAttrHouseType, publishRoomAttrLandlord, publishRoomAttrPayMethod,
                    publishRoomAttrPublicCertification, publishRoomAttrPublicPhoto,
                    publishRoomAttrRemark, publishRoomAttrRent, publishRoomAttrRoomAddress,
                    publishRoomAttrRoomArea, publishRoomAttrState, publishRoomAttrType,
                    publishRoomAttrUlrs, publishRoomAttrVideo, titleBar);
        }
        // Reached only via a break. getResourceName gives a string such as
        // <package>:id/publish_room_attr_rent, which becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

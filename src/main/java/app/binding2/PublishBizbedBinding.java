/*
 * Wraps the view tree inflated from R.layout.activity_publish_bizbed and exposes thirty-one of its
 * descendants as typed final fields, alongside the RelativeLayout root. Callers can inflate the
 * layout with either inflate overload, both of which end in bind. They can also pass an already
 * inflated root straight to bind. bind looks up every required ID in a fixed order and builds the
 * binding only when all of them are present; the first absent ID stops the walk and is reported by
 * resource name in a NullPointerException. Once built, the binding holds nothing but these final
 * view references.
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

public final class PublishBizbedBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the object getRoot returns. bind gets it by casting the View
     * it was given, so the layout's top element must be a RelativeLayout, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound from R.id.app_scroll_view. The field name differs from the ID, so search the layout
     * XML by the ID when tracing this view.
     */
    @NonNull
    public final AppScrollView scrollView;

    /**
     * Bound from R.id.bottom_button, yet typed as a LinearLayout rather than a button.
     */
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Bound from R.id.btn_enter, the same ID name RechargeAccountBinding uses. Each binding
     * resolves it only inside its own inflated tree, so the two never clash.
     */
    @NonNull
    public final Button enterButton;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final LinearLayout addressLandlordLayout;

    @NonNull
    public final LinearLayout bedScrollPaddingLayout;

    /**
     * The fields from bathroomAttr through videoAttr are bound from IDs that start with
     * publish_room_attr_. Their Java types are mixed (radio, edit, text, photo, video and basic
     * attribute views, plus one plain TextView and one ImageUploadLayout), so changing a view's
     * class in the XML must be matched here.
     */
    @NonNull
    public final RoomAttrRadioView bathroomAttr;

    @NonNull
    public final RoomAttrEditView contactPhoneAttr;

    /**
     * A plain TextView bound from publish_room_attr_contact_select, listed between the two contact
     * RoomAttrEditView fields.
     */
    @NonNull
    public final TextView contactSelectText;

    @NonNull
    public final RoomAttrEditView contactUsernameAttr;

    @NonNull
    public final RoomAttrTextView descriptionAttr;

    @NonNull
    public final RoomAttrRadioView elevatorAttr;

    @NonNull
    public final RoomAttrEditView featureAttr;

    @NonNull
    public final RoomAttrEditView floorAttr;

    @NonNull
    public final RoomAttrEditView houseTypeAttr;

    @NonNull
    public final RoomAttrRadioView landlordAttr;

    @NonNull
    public final RoomAttrTextView payMethodAttr;

    @NonNull
    public final RoomAttrTextView propertySubroomAttr;

    /**
     * Bound from publish_room_attr_propertycertificate, whose suffix has no underscore between the
     * words, unlike the field name. Renaming the ID in XML means editing this lookup too.
     */
    @NonNull
    public final RoomAttrTextView propertyCertificateAttr;

    @NonNull
    public final RoomAttrTextView propertyUserAttr;

    /**
     * An ImageUploadLayout, not a RoomAttr view, even though its ID
     * publish_room_attr_public_certification shares the attribute prefix.
     */
    @NonNull
    public final ImageUploadLayout publicCertificationUpload;

    @NonNull
    public final RoomAttrPhotoView publicPhotoAttr;

    @NonNull
    public final RoomAttrTextView remarkAttr;

    @NonNull
    public final RoomAttrEditView rentAttr;

    @NonNull
    public final RoomBasicAttrView roomAddressAttr;

    @NonNull
    public final RoomAttrEditView roomAreaAttr;

    @NonNull
    public final RoomAttrTextView typeAttr;

    /**
     * Bound from publish_room_attr_ulrs, with the name used exactly as it stands in the ID.
     */
    @NonNull
    public final RoomAttrTextView ulrsAttr;

    @NonNull
    public final RoomAttrVideoView2 videoAttr;

    /**
     * Bound from R.id.seekroom_materials_contract_tx, an ID outside the publish_ prefix carried by
     * most views in this layout.
     */
    @NonNull
    public final TextView contractText;

    /**
     * Bound from R.id.title_bar, the last ID bind looks up. It is reached only after every earlier
     * lookup has succeeded.
     */
    @NonNull
    public final TitleBar titleBar;

    public PublishBizbedBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppScrollView scrollView, @NonNull LinearLayout bottomBar,
                                 @NonNull Button enterButton, @NonNull LoadingLayout loadingLayout,
                                 @NonNull LinearLayout addressLandlordLayout,
                                 @NonNull LinearLayout bedScrollPaddingLayout,
                                 @NonNull RoomAttrRadioView bathroomAttr,
                                 @NonNull RoomAttrEditView contactPhoneAttr,
                                 @NonNull TextView contactSelectText,
                                 @NonNull RoomAttrEditView contactUsernameAttr,
                                 @NonNull RoomAttrTextView descriptionAttr,
                                 @NonNull RoomAttrRadioView elevatorAttr,
                                 @NonNull RoomAttrEditView featureAttr,
                                 @NonNull RoomAttrEditView floorAttr,
                                 @NonNull RoomAttrEditView houseTypeAttr,
                                 @NonNull RoomAttrRadioView landlordAttr,
                                 @NonNull RoomAttrTextView payMethodAttr,
                                 @NonNull RoomAttrTextView propertySubroomAttr,
                                 @NonNull RoomAttrTextView propertyCertificateAttr,
                                 @NonNull RoomAttrTextView propertyUserAttr,
                                 @NonNull ImageUploadLayout publicCertificationUpload,
                                 @NonNull RoomAttrPhotoView publicPhotoAttr,
                                 @NonNull RoomAttrTextView remarkAttr,
                                 @NonNull RoomAttrEditView rentAttr,
                                 @NonNull RoomBasicAttrView roomAddressAttr,
                                 @NonNull RoomAttrEditView roomAreaAttr,
                                 @NonNull RoomAttrTextView typeAttr,
                                 @NonNull RoomAttrTextView ulrsAttr,
                                 @NonNull RoomAttrVideoView2 videoAttr,
                                 @NonNull TextView contractText,
                                 @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.enterButton = enterButton;
        this.loadingLayout = loadingLayout;
        this.addressLandlordLayout = addressLandlordLayout;
        this.bedScrollPaddingLayout = bedScrollPaddingLayout;
        this.bathroomAttr = bathroomAttr;
        this.contactPhoneAttr = contactPhoneAttr;
        this.contactSelectText = contactSelectText;
        this.contactUsernameAttr = contactUsernameAttr;
        this.descriptionAttr = descriptionAttr;
        this.elevatorAttr = elevatorAttr;
        this.featureAttr = featureAttr;
        this.floorAttr = floorAttr;
        this.houseTypeAttr = houseTypeAttr;
        this.landlordAttr = landlordAttr;
        this.payMethodAttr = payMethodAttr;
        this.propertySubroomAttr = propertySubroomAttr;
        this.propertyCertificateAttr = propertyCertificateAttr;
        this.propertyUserAttr = propertyUserAttr;
        this.publicCertificationUpload = publicCertificationUpload;
        this.publicPhotoAttr = publicPhotoAttr;
        this.remarkAttr = remarkAttr;
        this.rentAttr = rentAttr;
        this.roomAddressAttr = roomAddressAttr;
        this.roomAreaAttr = roomAreaAttr;
        this.typeAttr = typeAttr;
        this.ulrsAttr = ulrsAttr;
        this.videoAttr = videoAttr;
        this.contractText = contractText;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same object bind received. It is narrowed from View to RelativeLayout by the
     * covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container and is
     * attached nowhere, and the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static PublishBizbedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater lets it build LayoutParams for the root from that container.
     * The false flag keeps the root detached, so the returned view is the layout's own top element
     * rather than parent. Attaching is left to addView. parent is dereferenced when attachToParent
     * is true, so a parent is required in that case.
     */
    @NonNull
    public static PublishBizbedBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_publish_bizbed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root, so every lookup searches only this layout's
        // subtree, whether or not it was just added to parent.
        return bind(root);
    }

    @NonNull
    public static PublishBizbedBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is set before each search, so after a break it names
        // exactly the view that was missing.
        int id;
        // Labeled block used as a forward jump. Any null lookup breaks to the error path below,
        // and only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.app_scroll_view;
            // findChildViewById searches the descendants of rootView (not rootView itself) and
            // returns null when the ID is absent. Its generic result is cast to the declared type,
            // so a view of a different class under this ID fails with ClassCastException rather
            // than null.
            AppScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.publish_address_landlord_ll;
            LinearLayout addressLandlordLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLandlordLayout == null) {
                break missingId;
            }

            id = R.id.publish_bed_scroll_padding;
            LinearLayout bedScrollPaddingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bedScrollPaddingLayout == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_bathroom;
            RoomAttrRadioView bathroomAttr = ViewBindings.findChildViewById(rootView, id);
            if (bathroomAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_phone;
            RoomAttrEditView contactPhoneAttr = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_select;
            TextView contactSelectText = ViewBindings.findChildViewById(rootView, id);
            if (contactSelectText == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_contact_username;
            RoomAttrEditView contactUsernameAttr = ViewBindings.findChildViewById(rootView, id);
            if (contactUsernameAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_description;
            RoomAttrTextView descriptionAttr = ViewBindings.findChildViewById(rootView, id);
            if (descriptionAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_elevator;
            RoomAttrRadioView elevatorAttr = ViewBindings.findChildViewById(rootView, id);
            if (elevatorAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_feature;
            RoomAttrEditView featureAttr = ViewBindings.findChildViewById(rootView, id);
            if (featureAttr == null) {
                break missingId;
            }

            // Lookups run in a fixed order, and when several IDs are missing only the first is
            // reported. For example, if both publish_room_attr_floor and title_bar are absent, the
            // block breaks here with id equal to R.id.publish_room_attr_floor, and title_bar is
            // never searched.
            id = R.id.publish_room_attr_floor;
            RoomAttrEditView floorAttr = ViewBindings.findChildViewById(rootView, id);
            if (floorAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_house_type;
            RoomAttrEditView houseTypeAttr = ViewBindings.findChildViewById(rootView, id);
            if (houseTypeAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_landlord;
            RoomAttrRadioView landlordAttr = ViewBindings.findChildViewById(rootView, id);
            if (landlordAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_pay_method;
            RoomAttrTextView payMethodAttr = ViewBindings.findChildViewById(rootView, id);
            if (payMethodAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_property_subroom;
            RoomAttrTextView propertySubroomAttr = ViewBindings.findChildViewById(rootView, id);
            if (propertySubroomAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_propertycertificate;
            RoomAttrTextView propertyCertificateAttr = ViewBindings.findChildViewById(rootView, id);
            if (propertyCertificateAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_propertyuser;
            RoomAttrTextView propertyUserAttr = ViewBindings.findChildViewById(rootView, id);
            if (propertyUserAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_public_certification;
            ImageUploadLayout publicCertificationUpload = ViewBindings.findChildViewById(rootView, id);
            if (publicCertificationUpload == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_public_photo;
            RoomAttrPhotoView publicPhotoAttr = ViewBindings.findChildViewById(rootView, id);
            if (publicPhotoAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_remark;
            RoomAttrTextView remarkAttr = ViewBindings.findChildViewById(rootView, id);
            if (remarkAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_rent;
            RoomAttrEditView rentAttr = ViewBindings.findChildViewById(rootView, id);
            if (rentAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_room_address;
            RoomBasicAttrView roomAddressAttr = ViewBindings.findChildViewById(rootView, id);
            if (roomAddressAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_room_area;
            RoomAttrEditView roomAreaAttr = ViewBindings.findChildViewById(rootView, id);
            if (roomAreaAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_type;
            RoomAttrTextView typeAttr = ViewBindings.findChildViewById(rootView, id);
            if (typeAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_ulrs;
            RoomAttrTextView ulrsAttr = ViewBindings.findChildViewById(rootView, id);
            if (ulrsAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_video;
            RoomAttrVideoView2 videoAttr = ViewBindings.findChildViewById(rootView, id);
            if (videoAttr == null) {
                break missingId;
            }

            id = R.id.seekroom_materials_contract_tx;
            TextView contractText = ViewBindings.findChildViewById(rootView, id);
            if (contractText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups found a view. The arguments follow the
            // constructor's parameter order exactly, so adding or removing a view means editing
            // the field, the constructor, the lookup and this call together.
            return new PublishBizbedBinding((RelativeLayout) rootView, scrollView, bottomBar,
                    enterButton, loadingLayout, addressLandlordLayout, bedScrollPaddingLayout,
                    bathroomAttr, contactPhoneAttr, contactSelectText, contactUsernameAttr,
                    descriptionAttr, elevatorAttr, featureAttr, floorAttr, houseTypeAttr,
                    landlordAttr, payMethodAttr, propertySubroomAttr, propertyCertificateAttr,
                    propertyUserAttr, publicCertificationUpload, publicPhotoAttr, remarkAttr,
                    rentAttr, roomAddressAttr, roomAreaAttr, typeAttr, ulrsAttr, videoAttr, contractText, titleBar);
        }
        // Error path. id still holds the first ID that was not found, and getResourceName expands
        // it to its full package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is created on this path, so a caller never receives one with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

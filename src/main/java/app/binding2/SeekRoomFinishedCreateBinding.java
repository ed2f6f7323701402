/*
 * Binds the activity_seekroom_finished_create_v2 layout, a RelativeLayout root with 27 required
 * children, into final fields. inflate creates the tree without attaching it, optionally adds it
 * to a parent, and hands it to bind, which finds every child in one fixed order and throws on the
 * first that is absent. For the lessee commission, the lessor commission and the deposit the
 * layout supplies the same three pieces: a radio view, a LinearLayout container and an edit view.
 * The 22 getters at the end return 22 of those children under other names, so a field and its
 * getter give the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.seekroom.ContractRentTypeView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekRoomFinishedCreateBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Found under avatar_view; one of the five children with no getter alias, along with
     * dealBottomLayout, nicknameEditIcon, rentTypeView and titleBar.
     */
    @NonNull
    public final AvatarView avatarView;

    /**
     * Bound from btn_draft but declared and cast as TextView.
     */
    @NonNull
    public final TextView draftButtonText;

    /**
     * From btn_enter; getBtnSubmit is its alias.
     */
    @NonNull
    public final Button enterButton;

    /**
     * From deal_bottom_ll; no getter returns it.
     */
    @NonNull
    public final LinearLayout dealBottomLayout;

    /**
     * From room_selector_view.
     */
    @NonNull
    public final RoomSelectorView roomSelectorView;

    /**
     * Text under nordefen_nickname; nicknameEditIcon below comes from nordefen_nickname_canedit.
     */
    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView nicknameEditIcon;

    /**
     * Lessee commission trio: this radio view, the LinearLayout container and the edit view, bound
     * from seekroom_commission_view_lessee and its _container and _value ids.
     */
    @NonNull
    public final RoomAttrRadioView commissionLesseeView;

    @NonNull
    public final LinearLayout commissionLesseeContainer;

    @NonNull
    public final RoomAttrEditView commissionLesseeValue;

    /**
     * Lessor counterpart of the trio above, from the seekroom_commission_view_lessor ids.
     */
    @NonNull
    public final RoomAttrRadioView commissionLessorView;

    @NonNull
    public final LinearLayout commissionLessorContainer;

    @NonNull
    public final RoomAttrEditView commissionLessorValue;

    /**
     * Deposit trio, from seekroom_deposit, seekroom_deposit_container and seekroom_deposit_value.
     */
    @NonNull
    public final RoomAttrRadioView depositView;

    @NonNull
    public final LinearLayout depositContainer;

    @NonNull
    public final RoomAttrEditView depositValue;

    /**
     * Bound from seekroom_finished_renttype and reached only through this field.
     */
    @NonNull
    public final ContractRentTypeView rentTypeView;

    /**
     * Start and stop texts come from seekroom_lease_start_time and seekroom_lease_stop_time.
     */
    @NonNull
    public final TextView leaseStartTimeText;

    @NonNull
    public final TextView leaseStopTimeText;

    /**
     * From seekroom_paytype; a RoomAttrTextView, as is transactionRemarksView.
     */
    @NonNull
    public final RoomAttrTextView payTypeView;

    /**
     * From seekroom_rent_price; one of five RoomAttrEditView fields.
     */
    @NonNull
    public final RoomAttrEditView rentPriceValue;

    @NonNull
    public final RoomAttrTextView transactionRemarksView;

    /**
     * Bound from seekroom_transator_username.
     */
    @NonNull
    public final RoomAttrEditView transactorUsernameValue;

    /**
     * From target_user_layout.
     */
    @NonNull
    public final LinearLayout targetUserLayout;

    /**
     * From title_bar; reached only through this field, like avatarView.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * The only field typed as plain View; bind stores whatever view carries title_bar_line.
     */
    @NonNull
    public final View titleBarLine;

    @NonNull
    public final GenderView userGenderView;

    /**
     * Parameters follow the order in which bind looks the views up, with root first; several share
     * a type, such as five RoomAttrEditView and five LinearLayout arguments, so the compiler
     * cannot catch two swapped arguments.
     */
    public SeekRoomFinishedCreateBinding(@NonNull RelativeLayout root,
                                          @NonNull AvatarView avatarView,
                                          @NonNull TextView draftButtonText,
                                          @NonNull Button enterButton,
                                          @NonNull LinearLayout dealBottomLayout,
                                          @NonNull RoomSelectorView roomSelectorView,
                                          @NonNull TextView nicknameText,
                                          @NonNull ImageView nicknameEditIcon,
                                          @NonNull RoomAttrRadioView commissionLesseeView,
                                          @NonNull LinearLayout commissionLesseeContainer,
                                          @NonNull RoomAttrEditView commissionLesseeValue,
                                          @NonNull RoomAttrRadioView commissionLessorView,
                                          @NonNull LinearLayout commissionLessorContainer,
                                          @NonNull RoomAttrEditView commissionLessorValue,
                                          @NonNull RoomAttrRadioView depositView,
                                          @NonNull LinearLayout depositContainer,
                                          @NonNull RoomAttrEditView depositValue,
                                          @NonNull ContractRentTypeView rentTypeView,
                                          @NonNull TextView leaseStartTimeText,
                                          @NonNull TextView leaseStopTimeText,
                                          @NonNull RoomAttrTextView payTypeView,
                                          @NonNull RoomAttrEditView rentPriceValue,
                                          @NonNull RoomAttrTextView transactionRemarksView,
                                          @NonNull RoomAttrEditView transactorUsernameValue,
                                          @NonNull LinearLayout targetUserLayout,
                                          @NonNull TitleBar titleBar,
                                          @NonNull View titleBarLine,
                                          @NonNull GenderView userGenderView) {
        // Each argument is stored as given; non-null values come from bind, which checks every
        // lookup before calling here.
        this.root = root;
        this.avatarView = avatarView;
        this.draftButtonText = draftButtonText;
        this.enterButton = enterButton;
        this.dealBottomLayout = dealBottomLayout;
        this.roomSelectorView = roomSelectorView;
        this.nicknameText = nicknameText;
        this.nicknameEditIcon = nicknameEditIcon;
        this.commissionLesseeView = commissionLesseeView;
        this.commissionLesseeContainer = commissionLesseeContainer;
        this.commissionLesseeValue = commissionLesseeValue;
        this.commissionLessorView = commissionLessorView;
        this.commissionLessorContainer = commissionLessorContainer;
        this.commissionLessorValue = commissionLessorValue;
        this.depositView = depositView;
        this.depositContainer = depositContainer;
        this.depositValue = depositValue;
        this.rentTypeView = rentTypeView;
        this.leaseStartTimeText = leaseStartTimeText;
        this.leaseStopTimeText = leaseStopTimeText;
        this.payTypeView = payTypeView;
        this.rentPriceValue = rentPriceValue;
        this.transactionRemarksView = transactionRemarksView;
        this.transactorUsernameValue = transactorUsernameValue;
        this.targetUserLayout = targetUserLayout;
        this.titleBar = titleBar;
        this.titleBarLine = titleBarLine;
        this.userGenderView = userGenderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return root;
    }

    @NonNull
    public static SeekRoomFinishedCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeekRoomFinishedCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than the parent,
        // which is what bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_seekroom_finished_create_v2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekRoomFinishedCreateBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one
        int id;
        // The labeled block lets any failed check break to the shared error code below instead of
        // repeating the throw 27 times.
        missingId: {
            // Lookups run in this fixed order; only the first absent id is reported, and ids after
            // it are never searched.
            id = R.id.avatar_view;
            // findChildViewById searches below rootView, so the root itself never counts as a
            // match.
            AvatarView avatarView = (AvatarView)ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btn_draft;
            TextView draftButtonText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (draftButtonText == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            // Declared Button here, while btn_draft above is cast to TextView.
            Button enterButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.deal_bottom_ll;
            LinearLayout dealBottomLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (dealBottomLayout == null) {
                break missingId;
            }

            id = R.id.room_selector_view;
            RoomSelectorView roomSelectorView = (RoomSelectorView)ViewBindings.findChildViewById(rootView, id);
            if (roomSelectorView == null) {
                break missingId;
            }

            id = R.id.nordefen_nickname;
            TextView nicknameText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.nordefen_nickname_canedit;
            ImageView nicknameEditIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (nicknameEditIcon == null) {
                break missingId;
            }

            id = R.id.seekroom_commission_view_lessee;
            RoomAttrRadioView commissionLesseeView = (RoomAttrRadioView)ViewBindings.findChildViewById(rootView, id);
            if (commissionLesseeView == null) {
                break missingId;
            }

            // Example: if the layout lacked seekroom_commission_view_lessee_container, the eight
            // lookups above would succeed, the break would leave id at this container's id, and
            // the exception would name it.
            id = R.id.seekroom_commission_view_lessee_container;
            LinearLayout commissionLesseeContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (commissionLesseeContainer == null) {
                break missingId;
            }

            id = R.id.seekroom_commission_view_lessee_value;
            RoomAttrEditView commissionLesseeValue = (RoomAttrEditView)ViewBindings.findChildViewById(rootView, id);
            if (commissionLesseeValue == null) {
                break missingId;
            }

            id = R.id.seekroom_commission_view_lessor;
            RoomAttrRadioView commissionLessorView = (RoomAttrRadioView)ViewBindings.findChildViewById(rootView, id);
            if (commissionLessorView == null) {
                break missingId;
            }

            id = R.id.seekroom_commission_view_lessor_container;
            LinearLayout commissionLessorContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (commissionLessorContainer == null) {
                break missingId;
            }

            id = R.id.seekroom_commission_view_lessor_value;
            RoomAttrEditView commissionLessorValue = (RoomAttrEditView)ViewBindings.findChildViewById(rootView, id);
            if (commissionLessorValue == null) {
                break missingId;
            }

            id = R.id.seekroom_deposit;
            RoomAttrRadioView depositView = (RoomAttrRadioView)ViewBindings.findChildViewById(rootView, id);
            if (depositView == null) {
                break missingId;
            }

            id = R.id.seekroom_deposit_container;
            LinearLayout depositContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (depositContainer == null) {
                break missingId;
            }

            id = R.id.seekroom_deposit_value;
            RoomAttrEditView depositValue = (RoomAttrEditView)ViewBindings.findChildViewById(rootView, id);
            if (depositValue == null) {
                break missingId;
            }

            id = R.id.seekroom_finished_renttype;
            ContractRentTypeView rentTypeView = (ContractRentTypeView)ViewBindings.findChildViewById(rootView, id);
            if (rentTypeView == null) {
                break missingId;
            }

            id = R.id.seekroom_lease_start_time;
            TextView leaseStartTimeText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (leaseStartTimeText == null) {
                break missingId;
            }

            id = R.id.seekroom_lease_stop_time;
            TextView leaseStopTimeText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (leaseStopTimeText == null) {
                break missingId;
            }

            id = R.id.seekroom_paytype;
            RoomAttrTextView payTypeView = (RoomAttrTextView)ViewBindings.findChildViewById(rootView, id);
            if (payTypeView == null) {
                break missingId;
            }

            id = R.id.seekroom_rent_price;
            RoomAttrEditView rentPriceValue = (RoomAttrEditView)ViewBindings.findChildViewById(rootView, id);
            if (rentPriceValue == null) {
                break missingId;
            }

            id = R.id.seekroom_transaction_remarks;
            RoomAttrTextView transactionRemarksView = (RoomAttrTextView)ViewBindings.findChildViewById(rootView, id);
            if (transactionRemarksView == null) {
                break missingId;
            }

            id = R.id.seekroom_transator_username;
            RoomAttrEditView transactorUsernameValue = (RoomAttrEditView)ViewBindings.findChildViewById(rootView, id);
            if (transactorUsernameValue == null) {
                break missingId;
            }

            id = R.id.target_user_layout;
            LinearLayout targetUserLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (targetUserLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_line;
            // No cast: any view class under title_bar_line is accepted, so this lookup can fail
            // only by absence.
            View titleBarLine = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLine == null) {
                break missingId;
            }

            id = R.id.user_gender;
            // Last lookup; passing it leads straight to construction.
            GenderView userGenderView = (GenderView)ViewBindings.findChildViewById(rootView, id);
            if (userGenderView == null) {
                break missingId;
            }

            // Reached only when all 27 lookups found their views; the cast throws
            // ClassCastException if rootView isn't a RelativeLayout.
            return new SeekRoomFinishedCreateBinding((RelativeLayout) rootView, avatarView,
                    draftButtonText, enterButton, dealBottomLayout, roomSelectorView, nicknameText,
                    nicknameEditIcon, commissionLesseeView, commissionLesseeContainer,
                    commissionLesseeValue, commissionLessorView, commissionLessorContainer,
                    commissionLessorValue, depositView, depositContainer, depositValue,
                    rentTypeView, leaseStartTimeText, leaseStopTimeText, payTypeView, rentPriceValue,
                    transactionRemarksView, transactorUsernameValue, targetUserLayout, titleBar,
                    titleBarLine, userGenderView);
        }
        // getResourceName gives the full package:type/entry name for the int id left by the break,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, e.g. "Missing required view with ID:
        // <package>:id/user_gender" when the gender view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public Button getBtnSubmit() {
        // Returns the btn_enter button, the same object as enterButton; every getter below is such
        // an alias and performs no lookup.
        return enterButton;
    }

    @NonNull
    public RoomAttrEditView getDealUsernameInput() {
        // Alias of transactorUsernameValue.
        return transactorUsernameValue;
    }

    @NonNull
    public TextView getTvStartDate() {
        // Alias of leaseStartTimeText, the seekroom_lease_start_time view.
        return leaseStartTimeText;
    }

    @NonNull
    public TextView getTvEndDate() {
        // Alias of leaseStopTimeText.
        return leaseStopTimeText;
    }

    @NonNull
    public RoomAttrEditView getMoneyInput() {
        // Alias of rentPriceValue, bound from seekroom_rent_price.
        return rentPriceValue;
    }

    @NonNull
    public RoomAttrTextView getPayTypeAttr() {
        // Alias of payTypeView, from seekroom_paytype.
        return payTypeView;
    }

    @NonNull
    public RoomAttrTextView getRemarkAttr() {
        // Alias of transactionRemarksView.
        return transactionRemarksView;
    }

    @NonNull
    public RoomAttrRadioView getEarnestAttr() {
        // Earnest getters return the deposit trio: radio view, container, edit view.
        return depositView;
    }

    @NonNull
    public LinearLayout getEarnestLayout() {
        return depositContainer;
    }

    @NonNull
    public RoomAttrEditView getEarnestInput() {
        // Alias of depositValue.
        return depositValue;
    }

    @NonNull
    public RoomAttrRadioView getTenantFeeAttr() {
        // TenantFee getters return the lessee commission trio.
        return commissionLesseeView;
    }

    @NonNull
    public LinearLayout getTenantFeeLayout() {
        return commissionLesseeContainer;
    }

    @NonNull
    public RoomAttrEditView getTenantFeeInput() {
        return commissionLesseeValue;
    }

    @NonNull
    public RoomAttrRadioView getOwnerFeeAttr() {
        // OwnerFee getters return the lessor commission trio.
        return commissionLessorView;
    }

    @NonNull
    public LinearLayout getOwnerFeeLayout() {
        return commissionLessorContainer;
    }

    @NonNull
    public RoomAttrEditView getOwnerFeeInput() {
        return commissionLessorValue;
    }

    @NonNull
    public LinearLayout getUserLayout() {
        // Alias of targetUserLayout, from target_user_layout.
        return targetUserLayout;
    }

    @NonNull
    public GenderView getGenderView() {
        // Alias of userGenderView, from user_gender.
        return userGenderView;
    }

    @NonNull
    public TextView getTvUserName() {
        // Alias of nicknameText from nordefen_nickname; nicknameEditIcon has no getter.
        return nicknameText;
    }

    @NonNull
    public RoomSelectorView getRoomSelector() {
        // Alias of roomSelectorView.
        return roomSelectorView;
    }

    @NonNull
    public TextView getBtnDraft() {
        // Alias of draftButtonText, typed TextView like the field.
        return draftButtonText;
    }

    /** The one plain line view of this layout: the divider shown and hidden with the draft button. */
    @NonNull
    public View getDraftDivider() {
        // Same object as titleBarLine, the one lookup bind does without a cast.
        return titleBarLine;
    }
}

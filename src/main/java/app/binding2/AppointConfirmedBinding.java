/*
 * Gives typed access through final fields to the views of the fragment_appoint_confirmed layout,
 * so callers do not repeat ID lookups. A binding comes from one of two paths: inflate builds the
 * view tree and hands its root to bind, or a caller passes an already inflated tree straight to
 * bind. bind resolves thirteen children by ID and then either returns an instance holding all of
 * them or throws, so a binding built by bind never has a null field. getRoot exposes the top view
 * so the caller can place it on screen.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.AppointBedView;

public final class AppointConfirmedBinding implements ViewBinding {
    /**
     * This is the top view itself, not a child found by ID: bind fills it by casting the very view
     * it receives, so getRoot returns that same object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView activityAppointCancelButton;
    @NonNull
    public final LinearLayout activityAppointCodeContainer;
    @NonNull
    public final TextView activityAppointConfirmedDescribtion;
    @NonNull
    public final TextView activityAppointConfirmedOwner;
    @NonNull
    public final TextView activityAppointConfirmedPhone;
    @NonNull
    public final ImageView activityAppointConfirmedPhoneImg;
    @NonNull
    public final TextView activityAppointConfirmedTime;
    @NonNull
    public final TextView appointCheckCode;
    @NonNull
    public final TextView appointCheckCodeHint;
    @NonNull
    public final TextView appointKeeperUser;
    @NonNull
    public final TextView bottomAppointHint;
    /**
     * Declared as AppointBedView, so the generic lookup in bind casts to that class; if the layout
     * puts another view type at im_view_chat_room_layout, bind throws ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final AppointBedView imViewChatRoomLayout;
    @NonNull
    public final TextView roomVisitHint;

    public AppointConfirmedBinding(@NonNull LinearLayout rootView, @NonNull TextView activityAppointCancelButton, @NonNull LinearLayout activityAppointCodeContainer, @NonNull TextView activityAppointConfirmedDescribtion, @NonNull TextView activityAppointConfirmedOwner, @NonNull TextView activityAppointConfirmedPhone, @NonNull ImageView activityAppointConfirmedPhoneImg, @NonNull TextView activityAppointConfirmedTime, @NonNull TextView appointCheckCode, @NonNull TextView appointCheckCodeHint, @NonNull TextView appointKeeperUser, @NonNull TextView bottomAppointHint, @NonNull AppointBedView imViewChatRoomLayout, @NonNull TextView roomVisitHint) {
        this.rootView = rootView;
        this.activityAppointCancelButton = activityAppointCancelButton;
        this.activityAppointCodeContainer = activityAppointCodeContainer;
        this.activityAppointConfirmedDescribtion = activityAppointConfirmedDescribtion;
        this.activityAppointConfirmedOwner = activityAppointConfirmedOwner;
        this.activityAppointConfirmedPhone = activityAppointConfirmedPhone;
        this.activityAppointConfirmedPhoneImg = activityAppointConfirmedPhoneImg;
        this.activityAppointConfirmedTime = activityAppointConfirmedTime;
        this.appointCheckCode = appointCheckCode;
        this.appointCheckCodeHint = appointCheckCodeHint;
        this.appointKeeperUser = appointKeeperUser;
        this.bottomAppointHint = bottomAppointHint;
        this.imViewChatRoomLayout = imViewChatRoomLayout;
        this.roomVisitHint = roomVisitHint;
    }

    /**
     * Looks up each child in a fixed order inside the labeled block missingId, and sets id before
     * every lookup so a failed lookup can break out with id still naming the absent view.
     * ViewBindings.findChildViewById searches the descendants of view and never matches view
     * itself. For example, if the first six lookups succeed but activity_appoint_confirmed_time is
     * absent, the break skips the return and the exception names that ID; an absent
     * room_visit_hint would then go unreported, because the search stops at the first gap.
     */
    @NonNull
    public static AppointConfirmedBinding bind(@NonNull final View view) {
        // Declared outside the block so that its last value survives the break and reaches
        // getResourceName.
        int id;
missingId: {
            id = R.id.activity_appoint_cancel_button;
            TextView activityAppointCancelButton = ViewBindings.findChildViewById(view, id);
            if (activityAppointCancelButton == null) {
                break missingId;
            }
            id = R.id.activity_appoint_code_container;
            LinearLayout activityAppointCodeContainer = ViewBindings.findChildViewById(view, id);
            if (activityAppointCodeContainer == null) {
                break missingId;
            }
            id = R.id.activity_appoint_confirmed_describtion;
            TextView activityAppointConfirmedDescribtion = ViewBindings.findChildViewById(view, id);
            if (activityAppointConfirmedDescribtion == null) {
                break missingId;
            }
            id = R.id.activity_appoint_confirmed_owner;
            TextView activityAppointConfirmedOwner = ViewBindings.findChildViewById(view, id);
            if (activityAppointConfirmedOwner == null) {
                break missingId;
            }
            id = R.id.activity_appoint_confirmed_phone;
            TextView activityAppointConfirmedPhone = ViewBindings.findChildViewById(view, id);
            if (activityAppointConfirmedPhone == null) {
                break missingId;
            }
            id = R.id.activity_appoint_confirmed_phone_img;
            ImageView activityAppointConfirmedPhoneImg = ViewBindings.findChildViewById(view, id);
            if (activityAppointConfirmedPhoneImg == null) {
                break missingId;
            }
            id = R.id.activity_appoint_confirmed_time;
            TextView activityAppointConfirmedTime = ViewBindings.findChildViewById(view, id);
            if (activityAppointConfirmedTime == null) {
                break missingId;
            }
            id = R.id.appoint_check_code;
            TextView appointCheckCode = ViewBindings.findChildViewById(view, id);
            if (appointCheckCode == null) {
                break missingId;
            }
            id = R.id.appoint_check_code_hint;
            TextView appointCheckCodeHint = ViewBindings.findChildViewById(view, id);
            if (appointCheckCodeHint == null) {
                break missingId;
            }
            id = R.id.appoint_keeper_user;
            TextView appointKeeperUser = ViewBindings.findChildViewById(view, id);
            if (appointKeeperUser == null) {
                break missingId;
            }
            id = R.id.bottom_appoint_hint;
            TextView bottomAppointHint = ViewBindings.findChildViewById(view, id);
            if (bottomAppointHint == null) {
                break missingId;
            }
            id = R.id.im_view_chat_room_layout;
            AppointBedView imViewChatRoomLayout = ViewBindings.findChildViewById(view, id);
            if (imViewChatRoomLayout == null) {
                break missingId;
            }
            id = R.id.room_visit_hint;
            TextView roomVisitHint = ViewBindings.findChildViewById(view, id);
            if (roomVisitHint == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded; the cast needs the layout's root
            // to be a LinearLayout and throws ClassCastException for any other root type.
            return new AppointConfirmedBinding((LinearLayout) view, activityAppointCancelButton, activityAppointCodeContainer, activityAppointConfirmedDescribtion, activityAppointConfirmedOwner, activityAppointConfirmedPhone, activityAppointConfirmedPhoneImg, activityAppointConfirmedTime, appointCheckCode, appointCheckCodeHint, appointKeeperUser, bottomAppointHint, imViewChatRoomLayout, roomVisitHint);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable. This local shares the label's name without clashing, because Java keeps labels
        // and variables in separate namespaces.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no container, so the root's layout_ attributes get no parent LayoutParams and
     * the root stays detached until the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static AppointConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout_ attributes become matching
     * LayoutParams, and always passes false for attaching: attaching there would make inflate
     * return parent instead of the layout's root, and bind needs that root. When attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static AppointConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_appoint_confirmed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type to LinearLayout, the same object held in rootView, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}

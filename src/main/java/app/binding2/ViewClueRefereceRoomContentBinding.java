/*
 * Wraps the view_clue_referece_room_content layout, a LinearLayout root with twelve required
 * children, as typed final fields. inflate builds the tree and calls bind, which looks up each
 * child by ID in a fixed order: two FrameLayouts, a RecyclerView and a LinearLayout first, then
 * eight RoomAttrTextView children. bind throws a NullPointerException naming the first absent ID.
 * A binding is therefore created only when every field can be filled, and the constructor receives
 * all thirteen views in one call.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;

public final class ViewClueRefereceRoomContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout maintainHistory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout videoPlayButton;

    /**
     * Bound from view_clue_detail_landlord_ll; the RoomAttrTextView fields that follow come from
     * IDs starting with view_clue_detail_ or view_clue_house_.
     */
    @NonNull
    public final LinearLayout landlordLayout;

    @NonNull
    public final RoomAttrTextView openContact;

    @NonNull
    public final RoomAttrTextView phone;

    @NonNull
    public final RoomAttrTextView remark;

    @NonNull
    public final RoomAttrTextView username;

    @NonNull
    public final RoomAttrTextView houseAddress;

    @NonNull
    public final RoomAttrTextView maintainTime;

    @NonNull
    public final RoomAttrTextView housePrice;

    @NonNull
    public final RoomAttrTextView houseState;

    /**
     * Eight parameters share the RoomAttrTextView type and two share FrameLayout, so a swapped
     * argument still compiles yet binds the wrong view; bind must pass them in this order.
     */
    public ViewClueRefereceRoomContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout maintainHistory, @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout videoPlayButton, @NonNull LinearLayout landlordLayout,
            @NonNull RoomAttrTextView openContact, @NonNull RoomAttrTextView phone,
            @NonNull RoomAttrTextView remark, @NonNull RoomAttrTextView username,
            @NonNull RoomAttrTextView houseAddress, @NonNull RoomAttrTextView maintainTime,
            @NonNull RoomAttrTextView housePrice, @NonNull RoomAttrTextView houseState) {
        this.rootView = rootView;
        this.maintainHistory = maintainHistory;
        this.recyclerView = recyclerView;
        this.videoPlayButton = videoPlayButton;
        this.landlordLayout = landlordLayout;
        this.openContact = openContact;
        this.phone = phone;
        this.remark = remark;
        this.username = username;
        this.houseAddress = houseAddress;
        this.maintainTime = maintainTime;
        this.housePrice = housePrice;
        this.houseState = houseState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClueRefereceRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClueRefereceRoomContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater uses parent only to build the root's layout
        // parameters. The addView below is the single attach step and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_clue_referece_room_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClueRefereceRoomContentBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        // Lookups follow field order, so when several children are missing only the earliest in
        // this sequence is reported; each break skips the return and reaches the throw.
        missingId: {
            id = R.id.maintain_history;
            FrameLayout maintainHistory = ViewBindings.findChildViewById(rootView, id);
            if (maintainHistory == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Typed as the AndroidX RecyclerView, so a view of another class under recycler_view
            // makes this assignment throw ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.video_play_button;
            FrameLayout videoPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayButton == null) {
                break missingId;
            }

            id = R.id.view_clue_detail_landlord_ll;
            LinearLayout landlordLayout = ViewBindings.findChildViewById(rootView, id);
            if (landlordLayout == null) {
                break missingId;
            }

            id = R.id.view_clue_detail_opencontact;
            RoomAttrTextView openContact = ViewBindings.findChildViewById(rootView, id);
            if (openContact == null) {
                break missingId;
            }

            id = R.id.view_clue_detail_phone;
            RoomAttrTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.view_clue_detail_remark;
            RoomAttrTextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.view_clue_detail_username;
            RoomAttrTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.view_clue_house_address;
            RoomAttrTextView houseAddress = ViewBindings.findChildViewById(rootView, id);
            if (houseAddress == null) {
                break missingId;
            }

            id = R.id.view_clue_house_maintain_time;
            RoomAttrTextView maintainTime = ViewBindings.findChildViewById(rootView, id);
            if (maintainTime == null) {
                break missingId;
            }

            id = R.id.view_clue_house_price;
            RoomAttrTextView housePrice = ViewBindings.findChildViewById(rootView, id);
            if (housePrice == null) {
                break missingId;
            }

            id = R.id.view_clue_house_state;
            RoomAttrTextView houseState = ViewBindings.findChildViewById(rootView, id);
            if (houseState == null) {
                break missingId;
            }

            // Reached only once all twelve children are found; a root other than a LinearLayout
            // throws ClassCastException here.
            return new ViewClueRefereceRoomContentBinding((LinearLayout) rootView, maintainHistory,
                    recyclerView, videoPlayButton, landlordLayout, openContact, phone, remark,
                    username, houseAddress, maintainTime, housePrice, houseState);
        }
        // Example: if the four layout children and view_clue_detail_opencontact are found but
        // view_clue_detail_phone is missing, id holds R.id.view_clue_detail_phone, and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

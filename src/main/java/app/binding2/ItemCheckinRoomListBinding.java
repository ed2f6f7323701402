/*
 * Gives typed access to one row of the item_checkin_room_list layout: a LinearLayout root and six
 * required children, namely a plain View, an ImageView, a custom BedItemView and three text views.
 * Inflating routes the new tree through bind. bind finds the six children in a fixed order and
 * throws on the first one missing. Instances hold only final references set by the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.BedItemView;

public final class ItemCheckinRoomListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Declared as plain View, so a view of any class carrying this id satisfies the lookup. The
     * other fields require their exact class or a subclass.
     */
    @androidx.annotation.NonNull
    public final View borderLineView;

    @androidx.annotation.NonNull
    public final ImageView itemCheckinRoomBtnMessage;

    @androidx.annotation.NonNull
    public final BedItemView itemCheckinRoomListBedroomView;

    @androidx.annotation.NonNull
    public final TextView itemCheckinRoomListTime;

    @androidx.annotation.NonNull
    public final TextView itemCheckinRoomListUser;

    @androidx.annotation.NonNull
    public final TextView itemRoomCheckinManageBtn;

    /**
     * Assigns the references unchecked; bind supplies them only after every lookup has succeeded.
     */
    public ItemCheckinRoomListBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                       @androidx.annotation.NonNull View borderLineView,
                                       @androidx.annotation.NonNull ImageView itemCheckinRoomBtnMessage,
                                       @androidx.annotation.NonNull BedItemView itemCheckinRoomListBedroomView,
                                       @androidx.annotation.NonNull TextView itemCheckinRoomListTime,
                                       @androidx.annotation.NonNull TextView itemCheckinRoomListUser,
                                       @androidx.annotation.NonNull TextView itemRoomCheckinManageBtn) {
        this.rootView = rootView;
        this.borderLineView = borderLineView;
        this.itemCheckinRoomBtnMessage = itemCheckinRoomBtnMessage;
        this.itemCheckinRoomListBedroomView = itemCheckinRoomListBedroomView;
        this.itemCheckinRoomListTime = itemCheckinRoomListTime;
        this.itemCheckinRoomListUser = itemCheckinRoomListUser;
        this.itemRoomCheckinManageBtn = itemRoomCheckinManageBtn;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCheckinRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCheckinRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The row is created detached, and a supplied parent still provides its layout params. The
        // row is added to the parent only when asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_checkin_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCheckinRoomListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Falling out of this block is the only failure path, because every full success returns
        // from the innermost branch.
        missingId:
        {
            id = R.id.border_line_view;
            View borderLineView = ViewBindings.findChildViewById(rootView, id);
            if (borderLineView != null) {
                id = R.id.item_checkin_room_btn_message;
                ImageView itemCheckinRoomBtnMessage = ViewBindings.findChildViewById(rootView, id);
                if (itemCheckinRoomBtnMessage != null) {
                    id = R.id.item_checkin_room_list_bedroom_view;
                    BedItemView itemCheckinRoomListBedroomView = ViewBindings.findChildViewById(rootView, id);
                    if (itemCheckinRoomListBedroomView != null) {
                        id = R.id.item_checkin_room_list_time;
                        TextView itemCheckinRoomListTime = ViewBindings.findChildViewById(rootView, id);
                        if (itemCheckinRoomListTime != null) {
                            id = R.id.item_checkin_room_list_user;
                            TextView itemCheckinRoomListUser = ViewBindings.findChildViewById(rootView, id);
                            if (itemCheckinRoomListUser != null) {
                                id = R.id.item_room_checkin_manage_btn;
                                TextView itemRoomCheckinManageBtn = ViewBindings.findChildViewById(rootView, id);
                                if (itemRoomCheckinManageBtn != null) {
                                    // Casts the root to LinearLayout, so a row layout with a
                                    // different root class throws ClassCastException here.
                                    return new ItemCheckinRoomListBinding((LinearLayout) rootView, borderLineView, itemCheckinRoomBtnMessage, itemCheckinRoomListBedroomView, itemCheckinRoomListTime, itemCheckinRoomListUser, itemRoomCheckinManageBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If item_checkin_room_list_time is missing, the first three lookups succeed and id stays
        // at that entry. The user text and the manage button are never searched, and the exception
        // names the time view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

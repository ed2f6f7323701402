/*
 * Binds the item_room_manager_leavetime layout to six text views beneath a LinearLayout root. The
 * inflate overloads build the layout and defer to bind; callers with an existing root call bind
 * directly. bind looks up the six ids one after another and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. A binding returned from bind therefore has all
 * six fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRoomManagerLeavetimeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView leaveTimeAddress;
    @NonNull
    public final TextView leaveTimeMoney;
    @NonNull
    public final TextView listRoomDesc;
    @NonNull
    public final TextView rentInAdvanceText;
    @NonNull
    public final TextView rentNowText;
    @NonNull
    public final TextView setLeaveTime;

    /**
     * Assigns the views without checks; bind only calls it after all six lookups have succeeded.
     */
    public ItemRoomManagerLeavetimeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView leaveTimeAddress,
        @NonNull TextView leaveTimeMoney,
        @NonNull TextView listRoomDesc,
        @NonNull TextView rentInAdvanceText,
        @NonNull TextView rentNowText,
        @NonNull TextView setLeaveTime
    ) {
        this.rootView = rootView;
        this.leaveTimeAddress = leaveTimeAddress;
        this.leaveTimeMoney = leaveTimeMoney;
        this.listRoomDesc = listRoomDesc;
        this.rentInAdvanceText = rentInAdvanceText;
        this.rentNowText = rentNowText;
        this.setLeaveTime = setLeaveTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomManagerLeavetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomManagerLeavetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is this layout's root, and a given parent
        // only affects its layout params. Attaching is done just below by calling addView on
        // parent, so parent cannot be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_manager_leavetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomManagerLeavetimeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // Suppose the address, money and room description are found but
        // item_room_manager_rent_inadvance_tx is missing. Then id ends as that id, the last two
        // lookups are skipped, and the exception names item_room_manager_rent_inadvance_tx.
        id = R.id.item_room_manager_leavetime_address;
        TextView leaveTimeAddress = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_leavetime_address);
        if (leaveTimeAddress != null) {
            id = R.id.item_room_manager_leavetime_money;
            TextView leaveTimeMoney = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_leavetime_money);
            if (leaveTimeMoney != null) {
                id = R.id.item_room_manager_list_room_desc;
                TextView listRoomDesc = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_list_room_desc);
                if (listRoomDesc != null) {
                    id = R.id.item_room_manager_rent_inadvance_tx;
                    TextView rentInAdvanceText = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_rent_inadvance_tx);
                    if (rentInAdvanceText != null) {
                        id = R.id.item_room_manager_rent_now_tx;
                        TextView rentNowText = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_rent_now_tx);
                        if (rentNowText != null) {
                            id = R.id.item_room_manager_setleavetime;
                            TextView setLeaveTime = ViewBindings.findChildViewById(rootView, R.id.item_room_manager_setleavetime);
                            if (setLeaveTime != null) {
                                // All six lookups returned non-null to reach here; the root must
                                // be a LinearLayout for the cast.
                                return new ItemRoomManagerLeavetimeBinding((LinearLayout) rootView,
                                    leaveTimeAddress, leaveTimeMoney, listRoomDesc, rentInAdvanceText,
                                    rentNowText, setLeaveTime
                                );
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed, and getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

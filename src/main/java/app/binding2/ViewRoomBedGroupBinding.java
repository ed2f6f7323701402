/*
 * Binds the view_room_bed_group layout, exposing the TextViews address and remark and the plain
 * View line. Their IDs carry an rp_item_room_manage_ prefix that the field names drop. inflate
 * creates the layout, and bind finds the three views, throwing a NullPointerException that names
 * the first missing ID.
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

public final class ViewRoomBedGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView address;

    @NonNull
    public final View line;

    @NonNull
    public final TextView remark;

    public ViewRoomBedGroupBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView address, @NonNull View line,
                                   @NonNull TextView remark) {
        this.root = rootView;
        this.address = address;
        this.line = line;
        this.remark = remark;
    }

    @NonNull
    public static ViewRoomBedGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go address, line, remark. For example, a layout lacking only
        // rp_item_room_manage_line breaks out on the second step, and remark is never searched.
        missingId: {
            id = R.id.rp_item_room_manage_address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.rp_item_room_manage_line;
            // line is typed as View, so any view class under this ID is accepted without a cast.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.rp_item_room_manage_remark;
            TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all three children are found.
            return new ViewRoomBedGroupBinding((LinearLayout) rootView, address, line, remark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewRoomBedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomBedGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and, if attachToParent is true, added to parent by addView.
        View root = inflater.inflate(R.layout.view_room_bed_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

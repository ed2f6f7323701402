/*
 * Gives typed access to the item_roomstate_header layout: a LinearLayout root and one required
 * text view. inflate passes the new tree to bind, which performs the single lookup and throws if
 * that view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRoomstateHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView itemRoomstateHeaderDate;

    public ItemRoomstateHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                       @androidx.annotation.NonNull TextView itemRoomstateHeaderDate) {
        this.rootView = rootView;
        this.itemRoomstateHeaderDate = itemRoomstateHeaderDate;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRoomstateHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRoomstateHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.item_roomstate_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRoomstateHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.item_roomstate_header_date;
            TextView itemRoomstateHeaderDate = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomstateHeaderDate != null) {
                // The root is cast to LinearLayout, so a different root class throws
                // ClassCastException.
                return new ItemRoomstateHeaderBinding((LinearLayout) rootView, itemRoomstateHeaderDate);
            }
        }
        // With only one lookup, id can only be R.id.item_roomstate_header_date here, so the
        // message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

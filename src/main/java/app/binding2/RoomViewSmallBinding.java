/*
 * Wraps the views of a small item layout: a CommonMediaView for the photo plus title, subtitle,
 * price, traffic and free text views under a LinearLayout root. inflate creates the item and sends
 * it through bind, which resolves the six children by ID in a fixed order and constructs the
 * binding only when all are present. Each field is final and set to a found view once construction
 * succeeds.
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
import com.ixsavex.common.views.CommonMediaView;

/**
 * ViewBinding for {@code item_room_view_small.xml}.
 */
public final class RoomViewSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView free;

    @NonNull
    public final CommonMediaView photo;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView traffic;

    /**
     * Five of the six view parameters are TextViews; their order (free, photo, price, subtitle,
     * title, traffic) matches bind's lookups, and a swap compiles silently.
     */
    public RoomViewSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView free,
                                @NonNull CommonMediaView photo, @NonNull TextView price, @NonNull TextView subtitle,
                                @NonNull TextView title, @NonNull TextView traffic) {
        this.rootView = rootView;
        this.free = free;
        this.photo = photo;
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
        this.traffic = traffic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are built from a container; the root gets them later
        // from whichever container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewSmallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater never attaches; the explicit addView
        // below needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_room_view_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewSmallBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id unchanged: if the price text is absent, free and photo
        // are found, id holds R.id.item_room_view_price and the remaining three are skipped.
        missingId: {
            id = R.id.item_room_view_free;
            TextView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.item_room_view_photo;
            CommonMediaView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.item_room_view_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.item_room_view_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.item_room_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.item_room_view_traffic;
            TextView traffic = ViewBindings.findChildViewById(rootView, id);
            if (traffic == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root throws ClassCastException.
            return new RoomViewSmallBinding((LinearLayout) rootView, free, photo, price, subtitle,
                    title, traffic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a room price row whose LinearLayout root contains history, history-time, tenancy and tx
 * labels, link, prospect and video images, and an inner LinearLayout. inflate produces the tree
 * from the layout and passes it to bind, so an inflated binding goes through the same checks as
 * one made from an existing view. bind resolves the eight children in a fixed order. The first
 * null result ends the search and becomes a NullPointerException naming that resource. The
 * constructor only stores references and performs no checks of its own.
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

public final class RoomPriceViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView history;

    @NonNull
    public final TextView historyTime;

    @NonNull
    public final ImageView linkImage;

    /**
     * This field is bound separately from root, so layout refers to an inner LinearLayout found by
     * id, not to the root itself.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView prospectImage;

    @NonNull
    public final TextView tenancy;

    @NonNull
    public final TextView tx;

    @NonNull
    public final ImageView videoImage;

    public RoomPriceViewBinding(@NonNull LinearLayout root, @NonNull TextView history,
            @NonNull TextView historyTime, @NonNull ImageView linkImage,
            @NonNull LinearLayout layout, @NonNull ImageView prospectImage,
            @NonNull TextView tenancy, @NonNull TextView tx, @NonNull ImageView videoImage) {
        this.root = root;
        this.history = history;
        this.historyTime = historyTime;
        this.linkImage = linkImage;
        this.layout = layout;
        this.prospectImage = prospectImage;
        this.tenancy = tenancy;
        this.tx = tx;
        this.videoImage = videoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, the one combination in which the
        // three-argument form never calls addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_room_price_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPriceViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.view_room_price_view_history;
            // The search is confined to the tree under rootView, so a view with the same id
            // elsewhere in the window is not picked up.
            TextView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_history_time;
            TextView historyTime = ViewBindings.findChildViewById(rootView, id);
            if (historyTime == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_link_img;
            ImageView linkImage = ViewBindings.findChildViewById(rootView, id);
            if (linkImage == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_ll;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_prospect_img;
            ImageView prospectImage = ViewBindings.findChildViewById(rootView, id);
            if (prospectImage == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_tenancy;
            TextView tenancy = ViewBindings.findChildViewById(rootView, id);
            if (tenancy == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_tx;
            TextView tx = ViewBindings.findChildViewById(rootView, id);
            if (tx == null) {
                break missingId;
            }

            id = R.id.view_room_price_view_video_img;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            return new RoomPriceViewBinding((LinearLayout) rootView, history, historyTime,
                    linkImage, layout, prospectImage, tenancy, tx, videoImage);
        }
        // Resolving the name needs the root's Resources, and id here is the last one tried. For
        // example, it holds the video image id when the first seven lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

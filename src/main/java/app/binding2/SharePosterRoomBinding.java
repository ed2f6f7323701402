/*
 * Binds the view_share_poster_room layout: a LinearLayout root holding two text views and two
 * image views. bind resolves each view by id, taking one id from com.youth.banner.R rather than
 * the app's R, and returns the binding only when all four are found. The inflate overloads inflate
 * the layout first and then delegate to bind.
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

public final class SharePosterRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView viewSharePosterRoomImg;

    @NonNull
    public final ImageView viewSharePosterRoomQr;

    /**
     * Parameters are positional: subTitle and title are both TextViews, as are the two ImageViews,
     * so swapping either pair compiles silently.
     */
    public SharePosterRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull ImageView viewSharePosterRoomImg,
            @NonNull ImageView viewSharePosterRoomQr) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
        this.viewSharePosterRoomImg = viewSharePosterRoomImg;
        this.viewSharePosterRoomQr = viewSharePosterRoomQr;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePosterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePosterRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the poster layout's own root for bind; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_share_poster_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePosterRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // This id constant comes from com.youth.banner.R instead of the app's R, so the lookup
            // succeeds only if that constant matches the id the layout gives its title view.
            id = com.youth.banner.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_share_poster_room_img;
            ImageView viewSharePosterRoomImg = ViewBindings.findChildViewById(rootView, id);
            if (viewSharePosterRoomImg == null) {
                break missingId;
            }

            id = R.id.view_share_poster_room_qr;
            ImageView viewSharePosterRoomQr = ViewBindings.findChildViewById(rootView, id);
            if (viewSharePosterRoomQr == null) {
                break missingId;
            }

            return new SharePosterRoomBinding((LinearLayout) rootView, subTitle, title,
                    viewSharePosterRoomImg, viewSharePosterRoomQr);
        }
        // If title is the first missing view, id holds the banner package's title constant and
        // this resolves that id's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

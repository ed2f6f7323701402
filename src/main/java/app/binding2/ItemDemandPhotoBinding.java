/*
 * Binds the item_demand_photo layout, rooted in a FrameLayout, to two image views found by the ids
 * image and playVideo. inflate creates the layout and passes the root to bind. bind returns a
 * binding only when both ids are found, and otherwise throws with the missing id's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemDemandPhotoBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView playVideo;

    public ItemDemandPhotoBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView image,
        @NonNull ImageView playVideo
    ) {
        this.rootView = rootView;
        this.image = image;
        this.playVideo = playVideo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDemandPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root detached, with no parent, leaving the caller to add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDemandPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself; a given parent only sets layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_demand_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDemandPhotoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // Looked up first, so when both ids are missing the error reports image.
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.playVideo;
            ImageView playVideo = ViewBindings.findChildViewById(rootView, R.id.playVideo);
            if (playVideo != null) {
                // Requires a FrameLayout root; any other root type fails this cast.
                return new ItemDemandPhotoBinding((FrameLayout) rootView,
                    image, playVideo
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

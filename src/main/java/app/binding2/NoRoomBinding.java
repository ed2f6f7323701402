/*
 * Binds the view_no_room layout, a RelativeLayout root containing an image and a nested
 * RelativeLayout container. bind looks up those two children by id and returns the binding only
 * when both exist, throwing otherwise; the inflate overloads inflate the layout and then delegate
 * to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class NoRoomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cooperationCompleteHintimg;

    @NonNull
    public final RelativeLayout nodataContainer;

    public NoRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cooperationCompleteHintimg, @NonNull RelativeLayout nodataContainer) {
        this.rootView = rootView;
        this.cooperationCompleteHintimg = cooperationCompleteHintimg;
        this.nodataContainer = nodataContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself for bind; when attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_no_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cooperation_complete_hintimg;
            ImageView cooperationCompleteHintimg = ViewBindings.findChildViewById(rootView, id);
            if (cooperationCompleteHintimg == null) {
                break missingId;
            }

            // Reached only after the image was found, so a failure here reports nodata_container.
            id = R.id.nodata_container;
            RelativeLayout nodataContainer = ViewBindings.findChildViewById(rootView, id);
            if (nodataContainer == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout or this cast throws ClassCastException;
            // nodataContainer is a separate child, not the root.
            return new NoRoomBinding((RelativeLayout) rootView, cooperationCompleteHintimg,
                    nodataContainer);
        }
        // getResourceName turns the failed numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view_no_evaluate layout, rooted in a RelativeLayout, as a RelativeLayout container, an
 * image and a text view. inflate creates the tree and passes its root to bind. bind looks up the
 * three children in order and returns a complete binding. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class ViewNoEvaluateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout nodataContainer;

    @NonNull
    public final ImageView nodataImg;

    @NonNull
    public final TextView nodataText;

    /**
     * Stores the three children and root unchecked; instances from bind have all of them present.
     */
    public ViewNoEvaluateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout nodataContainer, @NonNull ImageView nodataImg,
            @NonNull TextView nodataText) {
        this.rootView = rootView;
        this.nodataContainer = nodataContainer;
        this.nodataImg = nodataImg;
        this.nodataText = nodataText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root, the view bind needs to cast.
        View root = inflater.inflate(R.layout.view_no_evaluate, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoEvaluateBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // nodata_container is checked first, so if it is absent the error names it even when the
        // image and text are also absent.
        missingId: {
            id = R.id.nodata_container;
            RelativeLayout nodataContainer = ViewBindings.findChildViewById(rootView, id);
            if (nodataContainer == null) {
                break missingId;
            }

            id = R.id.nodata_img;
            ImageView nodataImg = ViewBindings.findChildViewById(rootView, id);
            if (nodataImg == null) {
                break missingId;
            }

            id = R.id.nodata_text;
            TextView nodataText = ViewBindings.findChildViewById(rootView, id);
            if (nodataText == null) {
                break missingId;
            }

            // Casting throws ClassCastException unless the bound root is a RelativeLayout.
            return new ViewNoEvaluateBinding((RelativeLayout) rootView, nodataContainer, nodataImg,
                    nodataText);
        }
        // Reached only after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

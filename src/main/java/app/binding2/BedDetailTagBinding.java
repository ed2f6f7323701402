/*
 * Wraps the inflated tag layout, a LinearLayout root holding one LinearLayout container, in a
 * ViewBinding. Both inflate overloads route through bind, and so does any caller that already has
 * the view. bind resolves the container once, and the binding keeps both references as final
 * fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BedDetailTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tagContainer;

    public BedDetailTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tagContainer) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BedDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BedDetailTagBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the new layout root
        // rather than the parent, and parent still supplies layout params. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_bedclient_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BedDetailTagBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.view_beddetail_tag_container;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer != null) {
                // Only one child is required, so reaching this return means the binding is
                // complete. The cast needs a LinearLayout at the top of the layout.
                return new BedDetailTagBinding((LinearLayout) rootView, tagContainer);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

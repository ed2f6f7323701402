/*
 * Wraps the dialog_location_select_search_empty layout, whose only bound view is its LinearLayout
 * root; with no children to look up, bind just checks for null and casts.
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

public final class LocationSelectSearchEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LocationSelectSearchEmptyBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocationSelectSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The root is inflated detached and added by hand below, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_location_select_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectSearchEmptyBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and yield a binding whose root is
        // null, since nothing else here dereferences it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LocationSelectSearchEmptyBinding((LinearLayout) rootView);
    }
}

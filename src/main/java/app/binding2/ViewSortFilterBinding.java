/*
 * Binds the view_sort_filter layout: a RelativeLayout root with four required TextViews stored as
 * filter1 to filter4. Those fields are found under the IDs view_status_filter_1 to
 * view_status_filter_4, so field and ID names differ. inflate builds the layout, and bind resolves
 * the four TextViews in numeric order, throwing a NullPointerException that names the first one
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewSortFilterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView filter1;

    @NonNull
    public final TextView filter2;

    @NonNull
    public final TextView filter3;

    @NonNull
    public final TextView filter4;

    public ViewSortFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView filter1,
                                 @NonNull TextView filter2, @NonNull TextView filter3,
                                 @NonNull TextView filter4) {
        this.root = rootView;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter4 = filter4;
    }

    @NonNull
    public static ViewSortFilterBinding bind(@NonNull View rootView) {
        int id;
        // Any break exits here with id on the failing lookup. For example, with filters 1 and 2
        // present and 3 missing, the message names view_status_filter_3 and filter 4 is never
        // checked.
        missingId: {
            id = R.id.view_status_filter_1;
            // The cast throws ClassCastException if the ID belongs to a view that is not a
            // TextView.
            TextView filter1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filter1 == null) {
                break missingId;
            }
            id = R.id.view_status_filter_2;
            TextView filter2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filter2 == null) {
                break missingId;
            }
            id = R.id.view_status_filter_3;
            TextView filter3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filter3 == null) {
                break missingId;
            }
            id = R.id.view_status_filter_4;
            TextView filter4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filter4 == null) {
                break missingId;
            }
            // Constructed only when all four filters were found. rootView must be a
            // RelativeLayout.
            return new ViewSortFilterBinding((RelativeLayout) rootView, filter1, filter2, filter3,
                    filter4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSortFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the root is returned. Passing attachToParent as true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}

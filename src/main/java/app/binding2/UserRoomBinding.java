/*
 * Wraps the fragment_user_room layout, whose LinearLayout root holds a ListView, the app's
 * LoadingLayout and a SmartRefreshLayout, as typed final fields. inflate builds the tree, and bind
 * finds the three children by ID in a fixed order. bind throws with the first missing ID's name,
 * or constructs the binding once all three are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

public final class UserRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Bound from refresh_layout; bind fails with ClassCastException if that ID holds a view of a
     * different class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public UserRoomBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
            @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() into its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout named fragment_user_room. When parent is given, it only supplies
        // layout parameters, and attachToParent set to true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_user_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRoomBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new UserRoomBinding((LinearLayout) rootView, listView, loadingLayout,
                    refreshLayout);
        }
        // Example: if list_view and loading_layout are found but refresh_layout is not, the
        // message names refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

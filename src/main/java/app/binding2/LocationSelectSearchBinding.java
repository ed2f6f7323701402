package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

public final class LocationSelectSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final EditText searchEdit;
    /**
     * This child is found by location_select_search_layout and is distinct from rootView, even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout searchLayout;

    public LocationSelectSearchBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView cancelButton, @NonNull ListView listView,
                                       @NonNull LoadingLayout loadingLayout,
                                       @NonNull EditText searchEdit, @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed for layout parameters but with false for attaching, so the returned
     * view is the layout's root. A true attachToParent needs a non-null parent for the addView
     * below.
     */
    @NonNull
    public static LocationSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_select_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_cancel, list_view, loading_layout, location_select_search,
        // location_select_search_layout. A null result breaks out with id left on that view, so a
        // missing list_view, for example, skips the last three searches.
        missingId: {
            id = R.id.btn_cancel;
            TextView _cancel_button = ViewBindings.findChildViewById(rootView, id);
            if (_cancel_button == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView _list_view = ViewBindings.findChildViewById(rootView, id);
            if (_list_view == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout _loading_layout = ViewBindings.findChildViewById(rootView, id);
            if (_loading_layout == null) {
                break missingId;
            }

            id = R.id.location_select_search;
            EditText _search_edit = ViewBindings.findChildViewById(rootView, id);
            if (_search_edit == null) {
                break missingId;
            }

            id = R.id.location_select_search_layout;
            LinearLayout _search_layout = ViewBindings.findChildViewById(rootView, id);
            if (_search_layout == null) {
                break missingId;
            }

            // Reached only once all five views exist; the cast needs the bound root to be a
            // LinearLayout.
            return new LocationSelectSearchBinding((LinearLayout) rootView, _cancel_button, _list_view,
                    _loading_layout, _search_edit, _search_layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the college-selection layout to typed final fields; its root is a LinearLayout holding a
 * list, a search field and a title bar. The inflate overloads create the layout and hand its root
 * to bind. bind resolves the three children in order and constructs the binding only when all are
 * found; otherwise it throws rather than returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollegeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TitleBar titleBar;

    public CollegeSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
                                @NonNull EditText searchEditText, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.listView = listView;
        this.searchEditText = searchEditText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollegeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the returned root has no parent layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollegeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_college_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollegeSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if list_view is found but search_edit_text is not, the exception names
        // search_edit_text.
        missingId: {
            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's top-level view is a LinearLayout; any other
            // root type fails here with ClassCastException.
            return new CollegeSelectBinding((LinearLayout) rootView, listView, searchEditText,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * A view binding for the "activity_setting_permission" layout. Provides direct references for any views within the layout that have an ID.
 */
public final class SettingPermissionBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * A reference to the view with ID {@code list_view}. Will not be {@code null}.
     */
    @NonNull
    public final ExpandableListView listView;
    /**
     * A reference to the view with ID {@code title_bar}. Will not be {@code null}.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views as given; no lookup or null check happens here, so callers other than bind
     * must pass views from the same inflated layout.
     */
    public SettingPermissionBinding(@NonNull final LinearLayout root,
                                    @NonNull final ExpandableListView listView,
                                    @NonNull final TitleBar titleBar) {
        this.root = root;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same root on every call; the activity hands this view to the window.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated {@link android.view.View} to a new instance.
     *
     * @throws java.lang.NullPointerException      when any required view is absent
     */
    @NonNull
    public static SettingPermissionBinding bind(@NonNull final View view) {
        // Holds the ID of the view being looked up, so once the block is left it names the first
        // view that was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // with the current ID.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.list_view;
            final ExpandableListView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            final TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new SettingPermissionBinding((LinearLayout) view, listView, titleBar);
        }
        // The resource name, not the raw integer, goes into the message so the failing ID can be
        // read in a crash log.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@link app.binding.SettingPermissionBinding} instance from the layout XML file.
     *
     * @param inflater The layout inflater used to inflate the view.
     */
    @NonNull
    public static SettingPermissionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root tag are not resolved against
        // any container.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflate and attach a new {@link app.binding.SettingPermissionBinding} instance from the layout XML file.
     *
     * @param inflater   The layout inflater used to inflate the view.
     * @param parent     The parent view for attaching the inflated result.
     * @param attachToParent Whether to attach the inflated result to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static SettingPermissionBinding inflateAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToParent false on purpose; with true, inflate would return the
        // parent rather than the layout root, and bind would then search the wrong view.
        final View view = inflater.inflate(R.layout.activity_setting_permission, parent, false);
        // Attaching is done by hand after inflation so that bind always receives the inflated
        // root, whichever flag is passed.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Binds the fragment_bookorder_manager layout, whose root is a FrameLayout, to a list view, a
 * loading layout, a text view and a refresh container. inflate builds the layout and passes its
 * root to bind. bind resolves the four ids in order and builds the binding only if every one is
 * found; otherwise it throws, naming the first missing id, so holders of a binding can use each
 * field without null checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

public final class FragmentBookorderManagerBinding implements ViewBinding {

    /**
     * Typed as FrameLayout, so getRoot returns that type and bind needs the inflated root to be
     * one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView listView;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TextView monthTopNavigationText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentBookorderManagerBinding(
        @NonNull FrameLayout rootView,
        @NonNull ListView listView,
        @NonNull LoadingLayout loadingLayout,
        @NonNull TextView monthTopNavigationText,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.monthTopNavigationText = monthTopNavigationText;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookorderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookorderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, while a non-null parent
        // still shapes its layout params. When attachToParent is true, parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.fragment_bookorder_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookorderManagerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // For example, with list_view and loading_layout found but month_top_navigation_tx
        // missing, id is left at R.id.month_top_navigation_tx and refresh_layout is never looked
        // up.
        id = R.id.list_view;
        ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
        if (listView != null) {
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
            if (loadingLayout != null) {
                id = R.id.month_top_navigation_tx;
                TextView monthTopNavigationText = ViewBindings.findChildViewById(rootView, R.id.month_top_navigation_tx);
                if (monthTopNavigationText != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                    if (refreshLayout != null) {
                        // Only reached after all four lookups succeed; a root that is not a
                        // FrameLayout fails this cast with ClassCastException.
                        return new FragmentBookorderManagerBinding(
                            (FrameLayout) rootView,
                            listView, loadingLayout, monthTopNavigationText, refreshLayout);
                    }
                }
            }
        }
        // id holds the failed lookup, converted to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

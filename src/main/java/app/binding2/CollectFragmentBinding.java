/*
 * Binds the fragment_collect layout, a RelativeLayout root holding a list view, a loading layout
 * and a refresh layout, into one object of final fields. Both inflate methods build the view tree
 * and hand it to bind, which finds each required child by id and throws if any is absent, so a
 * binding built by bind holds no null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public CollectFragmentBinding(@NonNull RelativeLayout root, @NonNull ListView listView,
                                   @NonNull LoadingLayout loadingLayout,
                                   @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent shape the root's layout
        // params, and it makes inflate return the layout's own root rather than the parent, which
        // is the view bind must receive; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_collect, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break it names the first view found
            // missing; views after it are not searched.
            id = R.id.list_view;
            ListView listView = (ListView)ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = (LoadingLayout)ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root isn't a RelativeLayout.
            return new CollectFragmentBinding((RelativeLayout) rootView, listView, loadingLayout,
                    refreshLayout);
        }
        // Example: a layout lacking list_view leaves id at R.id.list_view, and getResourceName
        // gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

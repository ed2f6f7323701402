/*
 * Binds the fragment_insurance layout, whose root is a FrameLayout, to typed fields for five child
 * views, among them a ListView, a SmartRefreshLayout and a LoadingLayout. Instances come from
 * bind, either called directly or reached through inflate. bind refuses to build a binding unless
 * every child is found, and otherwise throws with the resource name of the first ID it could not
 * find. The class sets no adapters or listeners; it only holds references.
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
import com.ixsavex.agent.controller.views.room.HomeFragEmptyView;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * rootView, getRoot and the cast in bind are all typed FrameLayout, so changing the layout's root
 * element means changing all three together.
 */
public final class InsuranceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView fragmentContractCreate;
    @NonNull
    public final HomeFragEmptyView homeFragEmptyView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public InsuranceBinding(@NonNull FrameLayout rootView, @NonNull TextView fragmentContractCreate, @NonNull HomeFragEmptyView homeFragEmptyView, @NonNull ListView listView, @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.fragmentContractCreate = fragmentContractCreate;
        this.homeFragEmptyView = homeFragEmptyView;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Resolves fragment_contract_create first and refresh_layout last; findChildViewById checks
     * each child's whole subtree, so views nested several levels deep are found, but the root
     * itself never matches an ID. If homefragemptyview is absent, for example, id still holds that
     * constant when the block breaks, and list_view, loading_layout and refresh_layout are never
     * searched.
     */
    @NonNull
    public static InsuranceBinding bind(@NonNull final View view) {
        int id;
missingId: {
            id = R.id.fragment_contract_create;
            TextView fragmentContractCreate = ViewBindings.findChildViewById(view, id);
            if (fragmentContractCreate == null) {
                break missingId;
            }
            id = R.id.homefragemptyview;
            HomeFragEmptyView homeFragEmptyView = ViewBindings.findChildViewById(view, id);
            if (homeFragEmptyView == null) {
                break missingId;
            }
            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // All five lookups succeeded; the cast throws ClassCastException if the layout's root
            // is not a FrameLayout.
            return new InsuranceBinding((FrameLayout) view, fragmentContractCreate, homeFragEmptyView, listView, loadingLayout, refreshLayout);
        }
        // Uses the last ID tried, which is the first one that was not found, to build the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach false so the result is the layout's own root; attaching
     * is then done by hand, which requires a non-null parent.
     */
    @NonNull
    public static InsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}

/*
 * Gives typed access to the views of layout R.layout.activity_insurance_address_list, whose root
 * is a RelativeLayout. inflate builds the tree and, if asked, attaches it to the given parent,
 * then hands the root to bind. bind looks up eight required children by id, in order, and
 * constructs the binding only after all are found. Any absent child makes bind throw a
 * NullPointerException carrying that child's resource name instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are immutable references set once by the constructor, and getRoot returns the same
 * RelativeLayout stored in root.
 */
public final class InsuranceAddressListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView addressAddButton;

    @NonNull
    public final TextView addressSearch;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    public InsuranceAddressListBinding(@NonNull RelativeLayout root,
            @NonNull TextView addressAddButton, @NonNull TextView addressSearch,
            @NonNull LinearLayout searchLayout, @NonNull View lineView,
            @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.root = root;
        this.addressAddButton = addressAddButton;
        this.addressSearch = addressSearch;
        this.searchLayout = searchLayout;
        this.lineView = lineView;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static InsuranceAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the root's layout params from the layout are not
        // applied through a parent and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false here so the parent can contribute layout params without
        // becoming the returned view; actual attachment is done separately below.
        View root = inflater.inflate(R.layout.activity_insurance_address_list, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceAddressListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is updated before every lookup, so at a break it names the first missing view in
        // listed order. If list_view is missing, for example, the four earlier lookups succeed, id
        // equals R.id.list_view, and loading_layout, refresh_layout and title_bar are never
        // searched.
        missingId: {
            id = R.id.insurance_address_list_btn_add;
            TextView addressAddButton = ViewBindings.findChildViewById(rootView, id);
            if (addressAddButton == null) {
                break missingId;
            }

            id = R.id.insurance_address_list_search;
            TextView addressSearch = ViewBindings.findChildViewById(rootView, id);
            if (addressSearch == null) {
                break missingId;
            }

            id = R.id.insurance_address_list_search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.line_view;
            // This field is declared as a plain View, so any view class carrying this id is
            // accepted; only its absence can fail this step.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.list_view;
            // A view with this id but of another class raises ClassCastException at this
            // assignment rather than the missing-view exception.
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

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a RelativeLayout
            // throws ClassCastException here.
            return new InsuranceAddressListBinding((RelativeLayout) rootView, addressAddButton,
                    addressSearch, searchLayout, lineView, listView, loadingLayout, refreshLayout,
                    titleBar);
        }
        // Only a break reaches this point; the message appends the resource name of the id held at
        // that break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

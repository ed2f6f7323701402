/*
 * Gives typed access to the rp_dialog_room_manager_search layout: a RelativeLayout root and twelve
 * required children of mixed kinds. These include an EditText, two ImageViews, two TextViews, a
 * LoadingLayout, a list view, a RecyclerView, a SmartRefreshLayout, a ScrollView and a custom
 * address input layout. The inflate overloads create the tree and pass it to bind, which can also
 * wrap an existing tree. bind finds the twelve children in declaration order and either returns a
 * fully populated holder or throws, naming the first missing id. The holder keeps only final
 * references and does no other work.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;

public final class RpDialogRoomManagerSearchBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView activitySearchClearImg;

    @androidx.annotation.NonNull
    public final TextView btnCancel;

    @androidx.annotation.NonNull
    public final LoadingLayout loadingLayout;

    @androidx.annotation.NonNull
    public final SwipeHideKeyboardListView pinnedsectionListview;

    @androidx.annotation.NonNull
    public final PublishAddressInputLayout publishAddressInputLayout;

    /**
     * bind only finds this view; it attaches no adapter or layout manager, so those are left to
     * whoever uses the binding.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Comes from the SmartRefreshLayout library. As with every field here, bind requires only that
     * a view of this class exists under the root.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final EditText rpDialogRoomManagerSearchEditText;

    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final ImageView searchEditBtnDelete;

    @androidx.annotation.NonNull
    public final RelativeLayout searchEditTextLayout;

    @androidx.annotation.NonNull
    public final TextView searchLocationViewNearbyhint;

    /**
     * Stores all thirteen references unchecked; bind calls it only after every lookup has returned
     * a view.
     */
    public RpDialogRoomManagerSearchBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                             @androidx.annotation.NonNull ImageView activitySearchClearImg,
                                             @androidx.annotation.NonNull TextView btnCancel,
                                             @androidx.annotation.NonNull LoadingLayout loadingLayout,
                                             @androidx.annotation.NonNull SwipeHideKeyboardListView pinnedsectionListview,
                                             @androidx.annotation.NonNull PublishAddressInputLayout publishAddressInputLayout,
                                             @androidx.annotation.NonNull RecyclerView recyclerView,
                                             @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
                                             @androidx.annotation.NonNull EditText rpDialogRoomManagerSearchEditText,
                                             @androidx.annotation.NonNull ScrollView scrollView,
                                             @androidx.annotation.NonNull ImageView searchEditBtnDelete,
                                             @androidx.annotation.NonNull RelativeLayout searchEditTextLayout,
                                             @androidx.annotation.NonNull TextView searchLocationViewNearbyhint) {
        this.rootView = rootView;
        this.activitySearchClearImg = activitySearchClearImg;
        this.btnCancel = btnCancel;
        this.loadingLayout = loadingLayout;
        this.pinnedsectionListview = pinnedsectionListview;
        this.publishAddressInputLayout = publishAddressInputLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rpDialogRoomManagerSearchEditText = rpDialogRoomManagerSearchEditText;
        this.scrollView = scrollView;
        this.searchEditBtnDelete = searchEditBtnDelete;
        this.searchEditTextLayout = searchEditTextLayout;
        this.searchLocationViewNearbyhint = searchLocationViewNearbyhint;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, narrowed from View so callers need no cast.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RpDialogRoomManagerSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RpDialogRoomManagerSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is what gets bound.
        // A requested attach goes through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rp_dialog_room_manager_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RpDialogRoomManagerSearchBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Twelve nested checks, each guarding the next, mean the search halts at the first null
        // and the remaining ids are never looked up. A view that exists under the right id but has
        // a different class throws ClassCastException at its assignment rather than reaching the
        // missing-view report.
        missingId:
        {
            // This order decides which view is reported when several are absent: the earliest one
            // in the chain wins.
            id = R.id.activity_search_clear_img;
            ImageView activitySearchClearImg = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchClearImg != null) {
                id = R.id.btn_cancel;
                TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = R.id.loading_layout;
                    LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                    if (loadingLayout != null) {
                        id = R.id.pinnedsection_listview;
                        SwipeHideKeyboardListView pinnedsectionListview = ViewBindings.findChildViewById(rootView, id);
                        if (pinnedsectionListview != null) {
                            id = R.id.publish_address_input_layout;
                            PublishAddressInputLayout publishAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
                            if (publishAddressInputLayout != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.refresh_layout;
                                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        id = R.id.rp_dialog_room_manager_search_edit_text;
                                        EditText rpDialogRoomManagerSearchEditText = ViewBindings.findChildViewById(rootView, id);
                                        if (rpDialogRoomManagerSearchEditText != null) {
                                            id = R.id.scroll_view;
                                            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = R.id.search_edit_btn_delete;
                                                ImageView searchEditBtnDelete = ViewBindings.findChildViewById(rootView, id);
                                                if (searchEditBtnDelete != null) {
                                                    id = R.id.search_edit_text_layout;
                                                    RelativeLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (searchEditTextLayout != null) {
                                                        id = R.id.search_location_view_nearbyhint;
                                                        TextView searchLocationViewNearbyhint = ViewBindings.findChildViewById(rootView, id);
                                                        if (searchLocationViewNearbyhint != null) {
                                                            // Reached only when all twelve children exist. The
                                                            // root must be a RelativeLayout, or the cast throws.
                                                            return new RpDialogRoomManagerSearchBinding((RelativeLayout) rootView, activitySearchClearImg, btnCancel, loadingLayout, pinnedsectionListview, publishAddressInputLayout, recyclerView, refreshLayout, rpDialogRoomManagerSearchEditText, scrollView, searchEditBtnDelete, searchEditTextLayout, searchLocationViewNearbyhint);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is whatever the failed lookup set. If both scroll_view and search_edit_btn_delete are
        // missing, the eight lookups before scroll_view succeed, the chain stops at scroll_view,
        // and the message names only scroll_view. The delete button is reported only once the
        // scroll view exists again.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as NullPointerException, so a caller cannot tell this case from other null
        // errors by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

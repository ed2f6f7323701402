/*
 * Gives typed access to the views of layout R.layout.activity_recharge_checkout. inflate builds
 * the tree, optionally attaches it to a parent, and passes the root to bind. bind finds five
 * required children by id in order and pairs them with the root LinearLayout. If any child is
 * missing, bind throws a NullPointerException that names the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once by the constructor, so the binding always points at the
 * tree passed to bind.
 */
public final class RechargeCheckoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BottomButton bottomButton;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TextView checkoutAmount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public RechargeCheckoutBinding(@NonNull LinearLayout root, @NonNull BottomButton bottomButton,
            @NonNull LoadingLayout loadingLayout, @NonNull TextView checkoutAmount,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.loadingLayout = loadingLayout;
        this.checkoutAmount = checkoutAmount;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RechargeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false on purpose, so the inflated root rather than the parent is
        // returned; the attach is done explicitly below.
        View root = inflater.inflate(R.layout.activity_recharge_checkout, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeCheckoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is set before each lookup, and a null result breaks out with that id still held. If
        // recharge_checkout_amount is missing, for example, bottom_button and loading_layout are
        // found first, and recycler_view and title_bar are never searched.
        missingId: {
            id = R.id.bottom_button;
            BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recharge_checkout_amount;
            TextView checkoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (checkoutAmount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // A view with this id that is not a RecyclerView throws ClassCastException on
            // assignment, not the missing-view exception.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new RechargeCheckoutBinding((LinearLayout) rootView, bottomButton, loadingLayout,
                    checkoutAmount, recyclerView, titleBar);
        }
        // The held id is turned into its resource name, so the message identifies the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

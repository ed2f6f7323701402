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

import h.m0_2;
import h.o0_2;
import j3.c_2;
import j3.d_2;

/**
 * Holds the views of R.layout.activity_recharge_checkout. An instance is built only when all five
 * child views exist under a LinearLayout root.
 */
public final class RechargeCheckoutBinding implements c_2 {
    @m0_2
    public final LinearLayout root;

    @m0_2
    public final BottomButton bottomButton;

    @m0_2
    public final LoadingLayout loadingLayout;

    @m0_2
    public final TextView checkoutAmount;

    @m0_2
    public final RecyclerView recyclerView;

    @m0_2
    public final TitleBar titleBar;

    public RechargeCheckoutBinding(@m0_2 LinearLayout root, @m0_2 BottomButton bottomButton,
            @m0_2 LoadingLayout loadingLayout, @m0_2 TextView checkoutAmount,
            @m0_2 RecyclerView recyclerView, @m0_2 TitleBar titleBar) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.loadingLayout = loadingLayout;
        this.checkoutAmount = checkoutAmount;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @m0_2
    public LinearLayout getRoot() {
        return root;
    }

    @m0_2
    public static RechargeCheckoutBinding inflate(@m0_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @m0_2
    public static RechargeCheckoutBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Uses attach false, then addView, so the parent's layout params still apply and bind()
        // gets the inflated root. attachToParent true requires a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_recharge_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static RechargeCheckoutBinding bind(@m0_2 View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The lookups run in a fixed order, and the first null exits with id set to that view.
        // Views after it in the sequence are not checked.
        missingId: {
            id = R.id.bottom_button;
            BottomButton bottomButton = d_2.a(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = d_2.a(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recharge_checkout_amount;
            TextView checkoutAmount = d_2.a(rootView, id);
            if (checkoutAmount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = d_2.a(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast, not looked up. A non-LinearLayout root throws ClassCastException
            // rather than the missing-view error.
            return new RechargeCheckoutBinding((LinearLayout) rootView, bottomButton, loadingLayout,
                    checkoutAmount, recyclerView, titleBar);
        }
        // Reached only after a break. It converts id into the resource name shown in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

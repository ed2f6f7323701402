/*
 * Gives typed, final references to the twelve id-bearing views of the activity_wallet layout: a
 * refresh container, a title bar, several text views, a relative layout and a button. The inflate
 * overloads create the layout and hand its root to bind; callers with an existing tree call bind
 * directly. bind resolves the ids one after another and builds the binding only when all twelve
 * are present, so a successful result never holds a null field. If any id is missing, bind throws
 * a NullPointerException naming the first one not found, and the remaining ids are not looked up.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityWalletBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns; every other field comes from a
     * lookup beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout settlementActualAmountLayout;
    @NonNull
    public final TextView settlementActualAmountText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView walletBalance;
    @NonNull
    public final TextView walletBalanceTitle;
    @NonNull
    public final TextView walletBtnDeposit;
    @NonNull
    public final RelativeLayout walletBtnIntegral;
    @NonNull
    public final Button walletBtnRecharge;
    @NonNull
    public final TextView walletIntegral;
    @NonNull
    public final TextView walletIntegralTitle1;
    @NonNull
    public final TextView walletSignAmount;

    /**
     * Keeps the references as passed, without checking them. The non-null guarantee comes from
     * bind, which only calls this after every lookup has succeeded.
     */
    public ActivityWalletBinding(
        @NonNull LinearLayout rootView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull LinearLayout settlementActualAmountLayout,
        @NonNull TextView settlementActualAmountText,
        @NonNull TitleBar titleBar,
        @NonNull TextView walletBalance,
        @NonNull TextView walletBalanceTitle,
        @NonNull TextView walletBtnDeposit,
        @NonNull RelativeLayout walletBtnIntegral,
        @NonNull Button walletBtnRecharge,
        @NonNull TextView walletIntegral,
        @NonNull TextView walletIntegralTitle1,
        @NonNull TextView walletSignAmount
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.settlementActualAmountLayout = settlementActualAmountLayout;
        this.settlementActualAmountText = settlementActualAmountText;
        this.titleBar = titleBar;
        this.walletBalance = walletBalance;
        this.walletBalanceTitle = walletBalanceTitle;
        this.walletBtnDeposit = walletBtnDeposit;
        this.walletBtnIntegral = walletBtnIntegral;
        this.walletBtnRecharge = walletBtnRecharge;
        this.walletIntegral = walletIntegral;
        this.walletIntegralTitle1 = walletIntegralTitle1;
        this.walletSignAmount = walletSignAmount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false, so the root is
        // neither attached nor given parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout root rather than the parent.
        // The parent, if any, is used only for layout params, and attaching happens explicitly on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // The twelve lookups form one nested chain in this order, and the first null ends it. For
        // example, if refresh_layout through wallet_btn_integral are present but
        // wallet_btn_recharge is missing, eight lookups succeed, id is left at
        // R.id.wallet_btn_recharge, and the last three ids are never checked.
        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout != null) {
            id = R.id.settlement_actual_amount_ll;
            LinearLayout settlementActualAmountLayout = ViewBindings.findChildViewById(rootView, R.id.settlement_actual_amount_ll);
            if (settlementActualAmountLayout != null) {
                id = R.id.settlement_actual_amount_tx;
                TextView settlementActualAmountText = ViewBindings.findChildViewById(rootView, R.id.settlement_actual_amount_tx);
                if (settlementActualAmountText != null) {
                    id = R.id.title_bar;
                    // The lookup is scoped to rootView's tree, so the same title_bar id used in
                    // other layouts does not clash here.
                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                    if (titleBar != null) {
                        id = R.id.wallet_balance;
                        TextView walletBalance = ViewBindings.findChildViewById(rootView, R.id.wallet_balance);
                        if (walletBalance != null) {
                            id = R.id.wallet_balance_title;
                            TextView walletBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.wallet_balance_title);
                            if (walletBalanceTitle != null) {
                                id = R.id.wallet_btn_deposit;
                                TextView walletBtnDeposit = ViewBindings.findChildViewById(rootView, R.id.wallet_btn_deposit);
                                if (walletBtnDeposit != null) {
                                    id = R.id.wallet_btn_integral;
                                    RelativeLayout walletBtnIntegral = ViewBindings.findChildViewById(rootView, R.id.wallet_btn_integral);
                                    if (walletBtnIntegral != null) {
                                        id = R.id.wallet_btn_recharge;
                                        Button walletBtnRecharge = ViewBindings.findChildViewById(rootView, R.id.wallet_btn_recharge);
                                        if (walletBtnRecharge != null) {
                                            id = R.id.wallet_integral;
                                            TextView walletIntegral = ViewBindings.findChildViewById(rootView, R.id.wallet_integral);
                                            if (walletIntegral != null) {
                                                id = R.id.wallet_integral_title1;
                                                TextView walletIntegralTitle1 = ViewBindings.findChildViewById(rootView, R.id.wallet_integral_title1);
                                                if (walletIntegralTitle1 != null) {
                                                    id = R.id.wallet_sign_amount;
                                                    TextView walletSignAmount = ViewBindings.findChildViewById(rootView, R.id.wallet_sign_amount);
                                                    if (walletSignAmount != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The cast needs the root to be a
                                                        // LinearLayout; otherwise a ClassCastException is
                                                        // thrown here.
                                                        return new ActivityWalletBinding((LinearLayout) rootView,
                                                            refreshLayout, settlementActualAmountLayout, settlementActualAmountText,
                                                            titleBar, walletBalance, walletBalanceTitle, walletBtnDeposit,
                                                            walletBtnIntegral, walletBtnRecharge, walletIntegral,
                                                            walletIntegralTitle1, walletSignAmount
                                                        );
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
        // Control reaches this line only after a failed lookup, so id names the missing view;
        // getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

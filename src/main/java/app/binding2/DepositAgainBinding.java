/*
 * Binds a deposit screen layout: a LinearLayout root with a confirm button, amount, fee and remark
 * labels, a bank card view and a title bar. Both inflate overloads end in bind, which resolves the
 * six children in declaration order and builds the binding only when all of them are present. A
 * missing child stops the search at that point, and its resource name is looked up through the
 * root's Resources for the NullPointerException message. The message therefore names only the
 * first absent id, even when several are missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.wallet.BankCardView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class DepositAgainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final BankCardView bankCard;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TitleBar titleBar;

    public DepositAgainBinding(@NonNull LinearLayout root, @NonNull Button enterButton,
            @NonNull TextView amountText, @NonNull BankCardView bankCard,
            @NonNull TextView feeText, @NonNull TextView remarkText,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.enterButton = enterButton;
        this.amountText = amountText;
        this.bankCard = bankCard;
        this.feeText = feeText;
        this.remarkText = remarkText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DepositAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when a parent is given; with a parent, that
        // parent's layout parameters are still applied to the root.
        View root = inflater.inflate(R.layout.activity_deposit_again, parent, false);
        // addView runs after inflation and before binding, so the attached tree is the one bind
        // checks. Callers that pass true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositAgainBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.deposit_again_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.deposit_again_bank_card;
            BankCardView bankCard = ViewBindings.findChildViewById(rootView, id);
            if (bankCard == null) {
                break missingId;
            }

            id = R.id.deposit_again_fee;
            TextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = R.id.deposit_again_remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a missing child is
            // reported even when the root type is also wrong.
            return new DepositAgainBinding((LinearLayout) rootView, enterButton, amountText,
                    bankCard, feeText, remarkText, titleBar);
        }
        // id still holds the resource whose lookup failed, because every step assigns it before
        // searching. getResourceName turns it into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_withdraw_detail layout, rooted in a RelativeLayout, to typed fields for a
 * TitleBar, a BottomButton, a LinearLayout and seven TextViews. inflate hands the inflated root to
 * bind, and bind may also wrap a tree that was inflated elsewhere; in both cases it returns only
 * once all ten children are found. The class holds no text or state of its own and only exposes
 * the views for callers to fill. Any failed lookup ends in a NullPointerException that names the
 * first view not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * All fields are public and final and set once in the constructor; with no setters, pointing at a
 * new view tree means calling bind again and using the new binding.
 */
public final class WithdrawDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final BottomButton bottomButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView depositDetailAmount;
    @NonNull
    public final TextView depositDetailBankInfo;
    @NonNull
    public final TextView depositDetailBottomHint;
    @NonNull
    public final TextView depositDetailCreateTime;
    @NonNull
    public final TextView depositDetailOrderSn;
    @NonNull
    public final TextView depositDetailStatus;
    @NonNull
    public final TextView depositDetailStatusHint;
    /**
     * R.id.title_bar also appears in other layouts in this package; because bind searches only
     * below its own view, it picks up the title bar from this tree.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes the ten children and the root in the same order bind finds them, and stores them
     * without checks.
     */
    public WithdrawDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomButton bottomButton, @NonNull LinearLayout bottomLayout, @NonNull TextView depositDetailAmount, @NonNull TextView depositDetailBankInfo, @NonNull TextView depositDetailBottomHint, @NonNull TextView depositDetailCreateTime, @NonNull TextView depositDetailOrderSn, @NonNull TextView depositDetailStatus, @NonNull TextView depositDetailStatusHint, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.bottomLayout = bottomLayout;
        this.depositDetailAmount = depositDetailAmount;
        this.depositDetailBankInfo = depositDetailBankInfo;
        this.depositDetailBottomHint = depositDetailBottomHint;
        this.depositDetailCreateTime = depositDetailCreateTime;
        this.depositDetailOrderSn = depositDetailOrderSn;
        this.depositDetailStatus = depositDetailStatus;
        this.depositDetailStatusHint = depositDetailStatusHint;
        this.titleBar = titleBar;
    }

    /**
     * Runs ten lookups in the order of the fields. If deposit_detail_order_sn is absent, for
     * example, the first six succeed, the seventh breaks out with id set to that constant, and the
     * exception names it; deposit_detail_status and the lookups after it are never searched.
     */
    @NonNull
    public static WithdrawDetailBinding bind(@NonNull final View view) {
        int id;
missingId: {
            id = R.id.bottom_button;
            BottomButton bottomButton = ViewBindings.findChildViewById(view, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.deposit_detail_amount;
            TextView depositDetailAmount = ViewBindings.findChildViewById(view, id);
            if (depositDetailAmount == null) {
                break missingId;
            }
            id = R.id.deposit_detail_bank_info;
            TextView depositDetailBankInfo = ViewBindings.findChildViewById(view, id);
            if (depositDetailBankInfo == null) {
                break missingId;
            }
            id = R.id.deposit_detail_bottom_hint;
            TextView depositDetailBottomHint = ViewBindings.findChildViewById(view, id);
            if (depositDetailBottomHint == null) {
                break missingId;
            }
            id = R.id.deposit_detail_create_time;
            TextView depositDetailCreateTime = ViewBindings.findChildViewById(view, id);
            if (depositDetailCreateTime == null) {
                break missingId;
            }
            id = R.id.deposit_detail_order_sn;
            TextView depositDetailOrderSn = ViewBindings.findChildViewById(view, id);
            if (depositDetailOrderSn == null) {
                break missingId;
            }
            id = R.id.deposit_detail_status;
            TextView depositDetailStatus = ViewBindings.findChildViewById(view, id);
            if (depositDetailStatus == null) {
                break missingId;
            }
            id = R.id.deposit_detail_status_hint;
            TextView depositDetailStatusHint = ViewBindings.findChildViewById(view, id);
            if (depositDetailStatusHint == null) {
                break missingId;
            }
            // title_bar is looked up last, so it is reported only when all nine earlier views were
            // found.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast needs the layout's root to be a
            // RelativeLayout and otherwise throws ClassCastException.
            return new WithdrawDetailBinding((RelativeLayout) view, bottomButton, bottomLayout, depositDetailAmount, depositDetailBankInfo, depositDetailBottomHint, depositDetailCreateTime, depositDetailOrderSn, depositDetailStatus, depositDetailStatusHint, titleBar);
        }
        // getResourceName gives the package:type/entry form of the failing ID for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a container and returns a detached root that the caller must add to a
     * hierarchy itself.
     */
    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only during inflation; when attachToParent is true it must be
     * non-null, since the root is added to it directly.
     */
    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same RelativeLayout stored in rootView, narrowed from View so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}

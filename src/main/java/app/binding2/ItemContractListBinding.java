/*
 * Wraps the item_contract_list layout, whose root is a LinearLayout, and exposes its fourteen
 * required children as typed final fields, twelve of them TextViews. inflate produces the tree and
 * delegates to bind, which looks up each child by ID in the order of the fields. It stops at the
 * first one missing and throws with that ID's resource name. On success the root and all children
 * go to the constructor in one call, so a binding either has every field set or is never created.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemContractListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so the child with ID border_line_view may be any view class without
     * bind failing.
     */
    @NonNull
    public final View borderLineView;

    /**
     * Found under ID item_contract_list_btn_delete; the remaining child fields likewise come from
     * IDs with the item_contract_list_ prefix.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView earnestMoney;

    @NonNull
    public final TextView lease;

    @NonNull
    public final TextView lessor;

    /**
     * Maps to item_contract_list_paybtn, while payLayout and payLayoutHint map to
     * item_contract_list_paylayout and item_contract_list_paylayout_hint.
     */
    @NonNull
    public final TextView payButton;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView payLayoutHint;

    @NonNull
    public final TextView rentDate;

    @NonNull
    public final TextView road;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView type;

    /**
     * Twelve parameters share the TextView type, so swapping two of them still compiles but binds
     * the wrong widget; keep the argument order in bind matching this signature.
     */
    public ItemContractListBinding(@NonNull LinearLayout rootView, @NonNull View borderLineView,
            @NonNull TextView btnDelete, @NonNull TextView date, @NonNull TextView deposit,
            @NonNull TextView earnestMoney, @NonNull TextView lease, @NonNull TextView lessor,
            @NonNull TextView payButton, @NonNull LinearLayout payLayout,
            @NonNull TextView payLayoutHint, @NonNull TextView rentDate, @NonNull TextView road,
            @NonNull TextView status, @NonNull TextView type) {
        this.rootView = rootView;
        this.borderLineView = borderLineView;
        this.btnDelete = btnDelete;
        this.date = date;
        this.deposit = deposit;
        this.earnestMoney = earnestMoney;
        this.lease = lease;
        this.lessor = lessor;
        this.payButton = payButton;
        this.payLayout = payLayout;
        this.payLayoutHint = payLayoutHint;
        this.rentDate = rentDate;
        this.road = road;
        this.status = status;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent; the caller is responsible for adding getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater apply the root's layout_
        // attributes against that parent without adding it. addView below attaches the root once
        // when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_contract_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractListBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        // Lookups run in a fixed order, so when several children are missing only the first one in
        // this sequence is reported.
        missingId: {
            id = R.id.border_line_view;
            View borderLineView = ViewBindings.findChildViewById(rootView, id);
            if (borderLineView == null) {
                break missingId;
            }

            id = R.id.item_contract_list_btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.item_contract_list_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_contract_list_deposit;
            TextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.item_contract_list_earnest_money;
            TextView earnestMoney = ViewBindings.findChildViewById(rootView, id);
            if (earnestMoney == null) {
                break missingId;
            }

            id = R.id.item_contract_list_lease;
            TextView lease = ViewBindings.findChildViewById(rootView, id);
            if (lease == null) {
                break missingId;
            }

            id = R.id.item_contract_list_lessor;
            TextView lessor = ViewBindings.findChildViewById(rootView, id);
            if (lessor == null) {
                break missingId;
            }

            id = R.id.item_contract_list_paybtn;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.item_contract_list_paylayout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.item_contract_list_paylayout_hint;
            TextView payLayoutHint = ViewBindings.findChildViewById(rootView, id);
            if (payLayoutHint == null) {
                break missingId;
            }

            id = R.id.item_contract_list_rentdate;
            TextView rentDate = ViewBindings.findChildViewById(rootView, id);
            if (rentDate == null) {
                break missingId;
            }

            id = R.id.item_contract_list_road;
            TextView road = ViewBindings.findChildViewById(rootView, id);
            if (road == null) {
                break missingId;
            }

            id = R.id.item_contract_list_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.item_contract_list_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; a root that is not a LinearLayout fails this cast
            // with ClassCastException.
            return new ItemContractListBinding((LinearLayout) rootView, borderLineView, btnDelete,
                    date, deposit, earnestMoney, lease, lessor, payButton, payLayout, payLayoutHint,
                    rentDate, road, status, type);
        }
        // Example: with border_line_view present and item_contract_list_btn_delete absent, id
        // still holds the second ID, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives direct, typed access to the eight required child views of the item_payorder_list layout:
 * one border View and seven TextViews. inflate produces the layout and passes its root to bind.
 * bind resolves every view in declaration order and either returns a fully populated binding or
 * throws a NullPointerException naming the first ID it could not find. The fields are final and
 * assigned once in the constructor, so the references stay fixed for the binding's life.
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

public final class ItemPayorderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View borderLineView;

    @NonNull
    public final TextView itemPayorderListMoney;

    @NonNull
    public final TextView itemPayorderListOverdate;

    @NonNull
    public final TextView itemPayorderListPaytime;

    @NonNull
    public final TextView itemPayorderListRoad;

    @NonNull
    public final TextView itemPayorderListStatus;

    @NonNull
    public final TextView itemPayorderListUserDeposit;

    @NonNull
    public final TextView monthNavigationTx;

    /**
     * Takes the root first, then the eight children in the same order bind finds them, and stores
     * them without checking.
     */
    public ItemPayorderListBinding(@NonNull LinearLayout rootView, @NonNull View borderLineView,
                                   @NonNull TextView itemPayorderListMoney, @NonNull TextView itemPayorderListOverdate,
                                   @NonNull TextView itemPayorderListPaytime, @NonNull TextView itemPayorderListRoad,
                                   @NonNull TextView itemPayorderListStatus, @NonNull TextView itemPayorderListUserDeposit,
                                   @NonNull TextView monthNavigationTx) {
        this.root = rootView;
        this.borderLineView = borderLineView;
        this.itemPayorderListMoney = itemPayorderListMoney;
        this.itemPayorderListOverdate = itemPayorderListOverdate;
        this.itemPayorderListPaytime = itemPayorderListPaytime;
        this.itemPayorderListRoad = itemPayorderListRoad;
        this.itemPayorderListStatus = itemPayorderListStatus;
        this.itemPayorderListUserDeposit = itemPayorderListUserDeposit;
        this.monthNavigationTx = monthNavigationTx;
    }

    @NonNull
    public static ItemPayorderListBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so the code after the labeled block knows which view was
        // missing.
        int id;
        missingId: {
            // Order only affects which ID the error reports. If border_line_view and
            // item_payorder_list_money are present but item_payorder_list_overdate is not, the
            // message names the overdate ID and the remaining five are never looked up.
            id = R.id.border_line_view;
            // Kept as a plain View, so no cast and no type check apply to this element.
            View borderLineView = ViewBindings.findChildViewById(rootView, id);
            if (borderLineView == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_money;
            // Each TextView cast throws ClassCastException, not NullPointerException, when a view
            // with the ID exists but has another class.
            TextView itemPayorderListMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListMoney == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_overdate;
            TextView itemPayorderListOverdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListOverdate == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_paytime;
            TextView itemPayorderListPaytime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListPaytime == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_road;
            TextView itemPayorderListRoad = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListRoad == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_status;
            TextView itemPayorderListStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListStatus == null) {
                break missingId;
            }
            id = R.id.item_payorder_list_user_deposit;
            TextView itemPayorderListUserDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPayorderListUserDeposit == null) {
                break missingId;
            }
            id = R.id.month_navigation_tx;
            TextView monthNavigationTx = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthNavigationTx == null) {
                break missingId;
            }
            // Runs only after all eight lookups returned non-null. rootView must be a
            // LinearLayout.
            return new ItemPayorderListBinding((LinearLayout) rootView, borderLineView,
                    itemPayorderListMoney, itemPayorderListOverdate, itemPayorderListPaytime,
                    itemPayorderListRoad, itemPayorderListStatus, itemPayorderListUserDeposit,
                    monthNavigationTx);
        }
        // getResourceName converts the leftover numeric id into the readable name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPayorderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayorderListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payorder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

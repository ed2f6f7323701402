/*
 * Binds the item_wallet_check layout, under a RelativeLayout root, to three text views found by
 * the amount, body and time ids. inflate builds the layout and passes the root to bind. bind looks
 * up the three ids in that order and returns a binding only when each is present. The first
 * missing id ends the lookups and is named in the thrown NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemWalletCheckBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView checkAmount;
    @NonNull
    public final TextView checkBody;
    @NonNull
    public final TextView checkTime;

    public ItemWalletCheckBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView checkAmount,
        @NonNull TextView checkBody,
        @NonNull TextView checkTime
    ) {
        this.rootView = rootView;
        this.checkAmount = checkAmount;
        this.checkBody = checkBody;
        this.checkTime = checkTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned; parent must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_wallet_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletCheckBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // For example, if item_wallet_check_body is missing, the amount lookup has already
        // succeeded, id holds R.id.item_wallet_check_body, and the time view is not checked.
        id = R.id.item_wallet_check_amount;
        TextView checkAmount = ViewBindings.findChildViewById(rootView, R.id.item_wallet_check_amount);
        if (checkAmount != null) {
            id = R.id.item_wallet_check_body;
            TextView checkBody = ViewBindings.findChildViewById(rootView, R.id.item_wallet_check_body);
            if (checkBody != null) {
                id = R.id.item_wallet_check_time;
                TextView checkTime = ViewBindings.findChildViewById(rootView, R.id.item_wallet_check_time);
                if (checkTime != null) {
                    // The root must be a RelativeLayout; otherwise this cast throws
                    // ClassCastException.
                    return new ItemWalletCheckBinding((RelativeLayout) rootView,
                        checkAmount, checkBody, checkTime
                    );
                }
            }
        }
        // Only reached after a null lookup, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

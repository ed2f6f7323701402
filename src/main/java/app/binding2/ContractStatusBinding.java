/*
 * Binds a contract status block to final fields; its root is a RelativeLayout holding reason,
 * status and time text views. Both inflate overloads produce the layout detached and pass its root
 * to bind. bind checks the three IDs in declaration order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractStatusBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView reason;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    public ContractStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView reason,
                                 @NonNull TextView status, @NonNull TextView time) {
        this.rootView = rootView;
        this.reason = reason;
        this.status = status;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent shape the layout params,
        // yet makes inflate return the new root, which bind needs. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_contract_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractStatusBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.view_contract_status_reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.view_contract_status_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.view_contract_status_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ContractStatusBinding((RelativeLayout) rootView, reason, status, time);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, for example
        // ending in id/view_contract_status_time when only that lookup failed. It throws
        // Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

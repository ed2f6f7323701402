/*
 * Holds direct references to the views of one inflated layout whose LinearLayout root contains a
 * name TextView and an ExpandListView. Both inflate methods build the view tree and hand it to
 * bind, which finds each child by ID and then calls the constructor; bind can also wrap a tree
 * inflated elsewhere.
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
import com.ixsavex.android.base.views.ExpandListView;

/**
 * ViewBinding for {@code view_beddetail_otherbed_list.xml}.
 */
public final class BedDetailOtherBedListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ExpandListView bedList;

    @NonNull
    public final TextView name;

    /**
     * Parameters come in lookup order, name before bedList, not in field order.
     */
    public BedDetailOtherBedListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView name, @NonNull ExpandListView bedList) {
        this.rootView = rootView;
        this.bedList = bedList;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BedDetailOtherBedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BedDetailOtherBedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false lets it build layout params from that parent
        // without adding the view, which the next step does only on request.
        View root = inflater.inflate(R.layout.view_beddetail_otherbed_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BedDetailOtherBedListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return, with id still set to the
        // missing ID; if only the list is absent, id is R.id.rooms_bedlist and the exception names
        // it.
        missingId: {
            id = R.id.item_rent_out_room_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rooms_bedlist;
            ExpandListView bedList = ViewBindings.findChildViewById(rootView, id);
            if (bedList == null) {
                break missingId;
            }

            return new BedDetailOtherBedListBinding((LinearLayout) rootView, name, bedList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

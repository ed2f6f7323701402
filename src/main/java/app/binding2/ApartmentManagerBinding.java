/*
 * Inflates or wraps a layout whose root is a LinearLayout holding one required RecyclerView, and
 * exposes both views as final fields. Both inflate overloads build the view tree and hand it to
 * bind, which is the only place the child is looked up. When the list is absent, bind fails with a
 * NullPointerException that names the missing resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ApartmentManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView employeeList;

    public ApartmentManagerBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView employeeList) {
        this.root = root;
        this.employeeList = employeeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ApartmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApartmentManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout parameters and
        // attaching happens separately below. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_apartment_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApartmentManagerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.emploee_recycleview;
            RecyclerView employeeList = ViewBindings.findChildViewById(rootView, id);
            if (employeeList == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ApartmentManagerBinding((LinearLayout) rootView, employeeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

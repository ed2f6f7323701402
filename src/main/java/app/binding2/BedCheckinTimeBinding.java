/*
 * Binds the four child views of the item_bedcheckin_time layout to typed fields, either by
 * inflating that layout or by wrapping a tree that was inflated elsewhere. Both inflate overloads
 * finish in bind, which resolves every child by ID and throws rather than return a partly filled
 * binding, so a returned binding has all four fields set.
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

public final class BedCheckinTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView zukerEndtime;
    @NonNull
    public final LinearLayout zukerEndtimeLl;
    @NonNull
    public final TextView zukerStarttime;
    @NonNull
    public final LinearLayout zukerStarttimeLl;

    public BedCheckinTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView zukerEndtime, @NonNull LinearLayout zukerEndtimeLl, @NonNull TextView zukerStarttime, @NonNull LinearLayout zukerStarttimeLl) {
        this.rootView = rootView;
        this.zukerEndtime = zukerEndtime;
        this.zukerEndtimeLl = zukerEndtimeLl;
        this.zukerStarttime = zukerStarttime;
        this.zukerStarttimeLl = zukerStarttimeLl;
    }

    /**
     * Runs the lookups in field order, and the first null breaks out of missingId while id is
     * still set to that view's ID. For example, when zuker_endtime resolves but zuker_endtime_ll
     * does not, the exception names zuker_endtime_ll and the last two lookups never run.
     */
    @NonNull
    public static BedCheckinTimeBinding bind(@NonNull final View view) {
        // Kept outside the labeled block so the failing ID is still readable after the break.
        int id;
missingId: {
            id = R.id.zuker_endtime;
            TextView zukerEndtime = ViewBindings.findChildViewById(view, id);
            if (zukerEndtime == null) {
                break missingId;
            }
            id = R.id.zuker_endtime_ll;
            LinearLayout zukerEndtimeLl = ViewBindings.findChildViewById(view, id);
            if (zukerEndtimeLl == null) {
                break missingId;
            }
            id = R.id.zuker_starttime;
            TextView zukerStarttime = ViewBindings.findChildViewById(view, id);
            if (zukerStarttime == null) {
                break missingId;
            }
            id = R.id.zuker_starttime_ll;
            LinearLayout zukerStarttimeLl = ViewBindings.findChildViewById(view, id);
            if (zukerStarttimeLl == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; any other root
            // fails here with ClassCastException.
            return new BedCheckinTimeBinding((LinearLayout) view, zukerEndtime, zukerEndtimeLl, zukerStarttime, zukerStarttimeLl);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating without a container; the root comes back detached.
     */
    @NonNull
    public static BedCheckinTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is consulted only for layout params during inflation, and the root is added by hand
     * afterwards, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static BedCheckinTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_bedcheckin_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}

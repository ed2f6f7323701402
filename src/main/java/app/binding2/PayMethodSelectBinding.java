/*
 * Binds a payment period selector: a LinearLayout root holding an enter view and three period
 * buttons. Both inflate overloads create the tree from the layout and delegate to bind. bind finds
 * the four children in order and throws a NullPointerException with the resource name of the first
 * one that is absent.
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

public final class PayMethodSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This field is typed as TextView although its id is btn_enter. Any TextView subclass in the
     * layout, Button included, satisfies the assignment in bind.
     */
    @NonNull
    public final TextView enterText;

    @NonNull
    public final Button monthButton;

    @NonNull
    public final Button quarterButton;

    @NonNull
    public final Button yearButton;

    public PayMethodSelectBinding(@NonNull LinearLayout root, @NonNull TextView enterText,
            @NonNull Button monthButton, @NonNull Button quarterButton,
            @NonNull Button yearButton) {
        this.root = root;
        this.enterText = enterText;
        this.monthButton = monthButton;
        this.quarterButton = quarterButton;
        this.yearButton = yearButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and attached by addView instead.
        // The returned root is therefore the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.view_pay_method_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayMethodSelectBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_enter;
            TextView enterText = ViewBindings.findChildViewById(rootView, id);
            if (enterText == null) {
                break missingId;
            }

            id = R.id.view_pay_method_select_btn_month;
            // A view found with this id that is not a Button fails with ClassCastException on this
            // assignment, not with the missing-view message.
            Button monthButton = ViewBindings.findChildViewById(rootView, id);
            if (monthButton == null) {
                break missingId;
            }

            id = R.id.view_pay_method_select_btn_quarter;
            Button quarterButton = ViewBindings.findChildViewById(rootView, id);
            if (quarterButton == null) {
                break missingId;
            }

            id = R.id.view_pay_method_select_btn_year;
            Button yearButton = ViewBindings.findChildViewById(rootView, id);
            if (yearButton == null) {
                break missingId;
            }

            // This line is reachable only once all four children are found, and the root must be a
            // LinearLayout or the cast throws.
            return new PayMethodSelectBinding((LinearLayout) rootView, enterText, monthButton,
                    quarterButton, yearButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the view_book_pay layout: a LinearLayout root, an inner LinearLayout and a
 * text view. The inflate overloads feed the new tree into bind. bind looks up the two children in
 * order and throws, naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewBookPayBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * A child LinearLayout found by id under the root, separate from rootView even though both
     * have the same class.
     */
    @androidx.annotation.NonNull
    public final LinearLayout viewBookPayItemLayout;

    @androidx.annotation.NonNull
    public final TextView viewBookPayItemTime;

    public ViewBookPayBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull LinearLayout viewBookPayItemLayout,
                               @androidx.annotation.NonNull TextView viewBookPayItemTime) {
        this.rootView = rootView;
        this.viewBookPayItemLayout = viewBookPayItemLayout;
        this.viewBookPayItemTime = viewBookPayItemTime;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewBookPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewBookPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The parent is used only for layout params unless attachToParent asks
        // for addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_book_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewBookPayBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.view_book_pay_item_layout;
            LinearLayout viewBookPayItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBookPayItemLayout != null) {
                id = R.id.view_book_pay_item_time;
                TextView viewBookPayItemTime = ViewBindings.findChildViewById(rootView, id);
                if (viewBookPayItemTime != null) {
                    // Both children were found. The root must be a LinearLayout, or this cast
                    // throws ClassCastException.
                    return new ViewBookPayBinding((LinearLayout) rootView, viewBookPayItemLayout, viewBookPayItemTime);
                }
            }
        }
        // If view_book_pay_item_layout is absent, the time view is never searched, so the message
        // names the layout even when both views are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a refund entry view, a LinearLayout root with body and time text views, to final fields.
 * inflate builds the layout detached, optionally adds it to the parent and passes the root to
 * bind. bind finds body, then time, and returns the binding only if both exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefundBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView time;

    public RefundBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
                         @NonNull TextView time) {
        this.rootView = rootView;
        this.body = body;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Returning the new root, not the parent, depends on attachToRoot being false here.
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.view_refund_body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // Reached only when body was found. If time is absent, id now holds view_refund_time,
            // and that name goes into the exception.
            id = R.id.view_refund_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new RefundBinding((LinearLayout) rootView, body, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view_appoint_tag layout, whose root is itself a TextView with no children to look up.
 * inflate builds the view and bind casts it, so rootView and text are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavex.agent.R;

import java.util.Objects;

public final class ViewAppointTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public ViewAppointTagBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppointTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppointTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_appoint_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppointTagBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message rootView when no view is given; a root
        // that is not a TextView makes the next line throw ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView view = (TextView) rootView;
        // The one view fills both fields, so changes made through text also change getRoot().
        return new ViewAppointTagBinding(view, view);
    }
}

/*
 * Wraps the item_refresh_appoint layout, a LinearLayout root holding eight required children, as
 * typed final fields. inflate builds the tree and calls bind, which fetches each child by ID in a
 * fixed order. bind throws a NullPointerException naming the first absent ID, and calls the
 * constructor with the root and children only when all are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRefreshAppointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from the ID rlTimeline; the other children come from IDs beginning with tv_, such as
     * tv_accept_station for acceptStation.
     */
    @NonNull
    public final RelativeLayout rlTimeline;

    @NonNull
    public final TextView acceptStation;

    @NonNull
    public final TextView acceptTime;

    @NonNull
    public final TextView bottomLine;

    @NonNull
    public final TextView dot;

    /**
     * The only FrameLayout child, bound from tv_dot_fr; dot and dotSelected are separate TextViews
     * under tv_dot and tv_dot_selected.
     */
    @NonNull
    public final FrameLayout dotFrame;

    @NonNull
    public final TextView dotSelected;

    @NonNull
    public final TextView topLine;

    /**
     * Six parameters are TextViews, so the compiler cannot catch two of them passed in swapped
     * order; bind's argument list must follow this signature.
     */
    public ItemRefreshAppointBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlTimeline, @NonNull TextView acceptStation,
            @NonNull TextView acceptTime, @NonNull TextView bottomLine, @NonNull TextView dot,
            @NonNull FrameLayout dotFrame, @NonNull TextView dotSelected,
            @NonNull TextView topLine) {
        this.rootView = rootView;
        this.rlTimeline = rlTimeline;
        this.acceptStation = acceptStation;
        this.acceptTime = acceptTime;
        this.bottomLine = bottomLine;
        this.dot = dot;
        this.dotFrame = dotFrame;
        this.dotSelected = dotSelected;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefreshAppointBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a row that is not attached to anything; the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefreshAppointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the optional addView below is the only attach step.
        // When parent is given, it supplies layout parameters for the root, and it must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_refresh_appoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefreshAppointBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        // A break leaves this block early and skips the return, so execution falls to the throw
        // with id naming the failed lookup.
        missingId: {
            id = R.id.rlTimeline;
            RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeline == null) {
                break missingId;
            }

            id = R.id.tv_accept_station;
            TextView acceptStation = ViewBindings.findChildViewById(rootView, id);
            if (acceptStation == null) {
                break missingId;
            }

            id = R.id.tv_accept_time;
            TextView acceptTime = ViewBindings.findChildViewById(rootView, id);
            if (acceptTime == null) {
                break missingId;
            }

            id = R.id.tv_bottom_line;
            TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.tv_dot_fr;
            FrameLayout dotFrame = ViewBindings.findChildViewById(rootView, id);
            if (dotFrame == null) {
                break missingId;
            }

            id = R.id.tv_dot_selected;
            TextView dotSelected = ViewBindings.findChildViewById(rootView, id);
            if (dotSelected == null) {
                break missingId;
            }

            id = R.id.tv_top_line;
            TextView topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the root view is not a LinearLayout.
            return new ItemRefreshAppointBinding((LinearLayout) rootView, rlTimeline, acceptStation,
                    acceptTime, bottomLine, dot, dotFrame, dotSelected, topLine);
        }
        // Example: if every child up to tv_dot is found but tv_dot_fr is not, id is
        // R.id.tv_dot_fr, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

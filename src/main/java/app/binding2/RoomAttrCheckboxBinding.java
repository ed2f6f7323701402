/*
 * Gives typed access to a row layout whose RelativeLayout root holds title and subtitle texts
 * inside a title layout, a content layout, a checkbox layout and a line view. Inflating goes
 * through inflate, which passes the new tree to bind; bind finds the six children by ID and
 * constructs the binding, throwing on the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * ViewBinding for {@code view_room_attr_checkbox.xml}.
 */
public final class RoomAttrCheckboxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout checkboxLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * lineView comes second here, matching its first place in bind's lookup order; three
     * LinearLayout and two TextView parameters can be swapped without a compile error.
     */
    public RoomAttrCheckboxBinding(@NonNull RelativeLayout rootView,
            @NonNull View lineView, @NonNull LinearLayout checkboxLayout,
            @NonNull LinearLayout contentLayout, @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.checkboxLayout = checkboxLayout;
        this.contentLayout = contentLayout;
        this.lineView = lineView;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomAttrCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomAttrCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when given; the inflater never attaches, so the root is
        // added at most once, by the branch below.
        View root = inflater.inflate(R.layout.view_room_attr_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomAttrCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks past the return with id naming that view: with only the
        // subtitle missing, the line view, checkbox and content layouts are found and the
        // exception reports R.id.view_room_attr_sub_title.
        missingId: {
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.view_room_attr_checkbox_layout;
            LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLayout == null) {
                break missingId;
            }

            id = R.id.view_room_attr_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_room_attr_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.view_room_attr_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_room_attr_title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; binding a tree with
            // another root type throws ClassCastException.
            return new RoomAttrCheckboxBinding((RelativeLayout) rootView, lineView, checkboxLayout,
                    contentLayout, subTitle, title, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_identifytpye_select layout to two typed views, a confirm title bar and a wheel
 * picker, beneath a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * finds both ids in order and throws, naming the first one missing, so a returned binding always
 * has both fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogIdentifyTypeSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DialogConfirmTitleBar titleBar;
    @NonNull
    public final WheelPicker timeSelectWheelView;

    public DialogIdentifyTypeSelectBinding(
        @NonNull LinearLayout rootView,
        @NonNull DialogConfirmTitleBar titleBar,
        @NonNull WheelPicker timeSelectWheelView
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.timeSelectWheelView = timeSelectWheelView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentifyTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentifyTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned, and a given parent only
        // supplies layout params. Attaching follows only when attachToParent is true, which then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_identifytpye_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentifyTypeSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // If dialog_confirm_title_bar is missing, the wheel picker is never looked up and the
        // error names dialog_confirm_title_bar.
        id = R.id.dialog_confirm_title_bar;
        DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.dialog_confirm_title_bar);
        if (titleBar != null) {
            id = R.id.time_select_wheel_view;
            WheelPicker timeSelectWheelView = ViewBindings.findChildViewById(rootView, R.id.time_select_wheel_view);
            if (timeSelectWheelView != null) {
                // Reached only when both lookups succeeded; the root must be a LinearLayout or
                // this cast throws ClassCastException.
                return new DialogIdentifyTypeSelectBinding((LinearLayout) rootView,
                    titleBar, timeSelectWheelView
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

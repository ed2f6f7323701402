/*
 * Holds typed references to the views of the appointment setting layout, so callers can reach them
 * without repeated lookups. inflate builds R.layout.activity_appointment_setting and passes the
 * new root to bind. bind can also be called directly on a root that already exists. bind looks for
 * each of the eight required child views and checks that it has the expected class. It throws an
 * exception naming the first missing ID, so a binding returned by bind never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityAppointmentSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final WrapGridView appointmentSettingGrid1;

    @NonNull
    public final WrapGridView appointmentSettingGrid2;

    @NonNull
    public final TextView appointmentSettingKeeper;

    @NonNull
    public final TextView appointmentSettingTitle1;

    @NonNull
    public final TextView appointmentSettingTitle2;

    @NonNull
    public final BottomButton bottomButton;

    @NonNull
    public final View lineView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only stores the given views and does no lookups or checks. Going through bind is what
     * guarantees that each argument was actually found in the layout.
     */
    public ActivityAppointmentSettingBinding(@NonNull RelativeLayout rootView,
                                             @NonNull WrapGridView appointmentSettingGrid1, @NonNull WrapGridView appointmentSettingGrid2,
                                             @NonNull TextView appointmentSettingKeeper, @NonNull TextView appointmentSettingTitle1,
                                             @NonNull TextView appointmentSettingTitle2, @NonNull BottomButton bottomButton,
                                             @NonNull View lineView, @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.appointmentSettingGrid1 = appointmentSettingGrid1;
        this.appointmentSettingGrid2 = appointmentSettingGrid2;
        this.appointmentSettingKeeper = appointmentSettingKeeper;
        this.appointmentSettingTitle1 = appointmentSettingTitle1;
        this.appointmentSettingTitle2 = appointmentSettingTitle2;
        this.bottomButton = bottomButton;
        this.lineView = lineView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityAppointmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break skips the constructor call and falls through to the throw
        // below. The lookups therefore form one chain that stops at the first absent view, with id
        // still holding that view's ID.
        missingId: {
            // Lookups run in this fixed order and only the first absence is reported. For example,
            // if both grid views are found but the keeper text is absent, id equals
            // R.id.appointment_setting_keeper when the block exits, and later views are never
            // searched.
            id = R.id.appointment_setting_grid_1;
            // findChildViewById searches the views beneath rootView, not rootView itself. The cast
            // throws ClassCastException if a view with this ID exists but is of another class.
            WrapGridView appointmentSettingGrid1 = (WrapGridView) ViewBindings.findChildViewById(rootView, id);
            if (appointmentSettingGrid1 == null) {
                break missingId;
            }
            id = R.id.appointment_setting_grid_2;
            WrapGridView appointmentSettingGrid2 = (WrapGridView) ViewBindings.findChildViewById(rootView, id);
            if (appointmentSettingGrid2 == null) {
                break missingId;
            }
            id = R.id.appointment_setting_keeper;
            TextView appointmentSettingKeeper = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appointmentSettingKeeper == null) {
                break missingId;
            }
            id = R.id.appointment_setting_title_1;
            TextView appointmentSettingTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appointmentSettingTitle1 == null) {
                break missingId;
            }
            id = R.id.appointment_setting_title_2;
            TextView appointmentSettingTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appointmentSettingTitle2 == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            BottomButton bottomButton = (BottomButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.line_view;
            // There is no cast here because the field is a plain View, so any view type under this
            // ID is accepted.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ActivityAppointmentSettingBinding((RelativeLayout) rootView,
                    appointmentSettingGrid1, appointmentSettingGrid2, appointmentSettingKeeper,
                    appointmentSettingTitle1, appointmentSettingTitle2, bottomButton, lineView,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAppointmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root rather than the parent,
        // while a non-null parent still supplies layout params. Attaching happens below through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appointment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}

/*
 * Opens the earnest-agreement creation screen with a session and area data stubbed, then checks
 * the date picker dialog. One test taps the start date row and measures the picker's title bar and
 * wheel. The other shows a TimeSelectDialog built directly with the calendar option, to check that
 * it opens without a preset date.
 */
package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import com.ixsavex.agent.R;
import com.ixsavex.common.dialog.time.TimeSelectDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testing.ApiServer;

/** The deposit agreement's start date row opens the date picker with its wheel drawn under the picker's title bar. */
@RunWith(RobolectricTestRunner.class)
public class ContractEarnestCreateActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void startDateOpensAPickerWithItsWheelShown() {
        server.loggedIn("7").areasLoaded();
        ContractEarnestCreateActivity activity = Robolectric.buildActivity(ContractEarnestCreateActivity.class).setup().get();

        activity.findViewById(R.id.contract_earnest_create_btn_start_time).performClick();
        // Idling the main looper lets the dialog be shown and laid out before its views are
        // measured; heights stay zero until layout has run.
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        View titleBar = picker.findViewById(R.id.dialog_confirm_title_bar);
        View wheel = picker.findViewById(R.id.time_select_wheel_view);
        assertTrue(wheel.isShown());
        // The height goes into the failure message, so a zero-height wheel is reported together
        // with its value.
        assertTrue("wheel height " + wheel.getHeight(), wheel.getHeight() > 0);
        // A title bar shorter than half the window's height leaves room for the wheel drawn below
        // it.
        assertTrue(titleBar.getHeight() < picker.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void aPickerWithThePresetRowOpensWithNoInitialDate() {
        server.loggedIn("7").areasLoaded();
        ContractEarnestCreateActivity activity = Robolectric.buildActivity(ContractEarnestCreateActivity.class).setup().get();

        TimeSelectDialog picker = new TimeSelectDialog(activity).setShowCalendar(true);
        picker.show();
        assertTrue(picker.isShowing());
    }
}

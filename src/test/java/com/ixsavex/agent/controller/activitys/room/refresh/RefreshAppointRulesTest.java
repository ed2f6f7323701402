/*
 * Drives the refresh-appointment screen under Robolectric against a stubbed API server and checks
 * what reaches the appointcheck and appoint endpoints. Each test logs in user "7" and registers
 * canned replies. It builds the activity from an intent for "room-42", acts on its views, and then
 * inspects the requests the server recorded. Requests finish off the main thread, so every
 * assertion first waits, either with ApiServer.waitUntil or with a short sleep followed by idling
 * the main looper.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Dialog;
import android.content.Intent;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util.DateTime;
import testing.ApiServer;

/** Rules of scheduling refreshes: stale start times, and editing an existing schedule. */
@RunWith(RobolectricTestRunner.class)
public class RefreshAppointRulesTest {

    /**
     * Serves the canned replies and records every request, so each test can assert on what the
     * screen sent.
     */
    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void startTimeNotLaterThanNowIsRefusedWithoutAsking() throws Exception {
        api.loggedIn("7").on("GET", "/refresh/.*/appointcheck.*", "{\"label\":\"ok\"}");
        Intent intent = RefreshApointCreateAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, intent).setup().get();

        // The current time at minute precision is never later than now, so this start time falls
        // into the stale case that the test name says is refused.
        act.startTimeView.setText(DateTime.now().format("HH:mm"));
        act.findViewById(R.id.btn_enter).performClick();
        // A pause followed by idling the main looper lets any request be sent and any posted
        // callbacks run, so the null check below cannot pass merely because the request had not
        // gone out yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        // No appointcheck request means the start time was rejected before the server was ever
        // asked.
        assertNull(api.request("GET", "/refresh/.*/appointcheck.*"));
    }

    @Test
    public void aGapPickedOnTheWheelIsCheckedInMinutes() throws Exception {
        api.loggedIn("7").on("GET", "/refresh/.*/appointcheck.*", "{\"label\":\"ok\"}");
        Intent intent = RefreshApointCreateAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, intent).setup().get();

        // Tapping the gap row opens the wheel picker whose selection is set and confirmed next.
        act.findViewById(R.id.room_refresh_apoint_create_gap_ll).performClick();
        // The wheel's first entry is expected to arrive at the server as 30, as the assertion
        // below checks.
        act.gapPicker.wheelPicker.setSelectedItemPosition(0);
        act.gapPicker.onConfirm();
        act.findViewById(R.id.btn_enter).performClick();

        // The check runs asynchronously, so the test polls until the server has recorded it.
        ApiServer.waitUntil(() -> api.request("GET", "/refresh/.*/appointcheck.*") != null);
        // The gap goes out as a bare number of minutes ("30"), not as the wheel's display label.
        assertEquals("30", api.request("GET", "/refresh/.*/appointcheck.*").getRequestUrl().queryParameter("gap"));
    }

    @Test
    public void editingAScheduleSendsItsSettingIdWithTheGivenGapAndCloses() throws Exception {
        api.loggedIn("7")
                .on("GET", "/refresh/.*/appointcheck.*", "{\"label\":\"ok\"}")
                .on("PUT", "/refresh/.*/appoint", "{}");
        // Opens the screen in edit mode for setting "s-9", with its gap passed as the display
        // label "30分钟".
        Intent intent = RefreshApointCreateAct.createSettingIntent(RuntimeEnvironment.getApplication(), "s-9", "room-42", "30分钟");
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, intent).setup().get();
        // The given label is shown unchanged in the gap field.
        assertEquals("30分钟", act.gapView.getText().toString());

        // Submitting runs the appointcheck first, then asks for confirmation in a dialog.
        act.findViewById(R.id.btn_enter).performClick();
        // A loading dialog may show first, while the check is under way; wait for the confirmation.
        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), act.getString(R.string.enter)) != null);
        // Once the wait has succeeded, the latest dialog is the confirmation, not the loading
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        viewWithText(dialog.getWindow().getDecorView(), act.getString(R.string.enter)).performClick();

        // Confirming an edit finishes the screen, so isFinishing marks the point where the PUT has
        // completed.
        ApiServer.waitUntil(act::isFinishing);
        String body = api.request("PUT", "/refresh/.*/appoint").getBody().readUtf8();
        // The body carries the setting id together with the gap as the number 30, which is the
        // label "30分钟" reduced to minutes.
        assertTrue(body, body.contains("\"setting_id\":\"s-9\"") && body.contains("\"gap\":\"30\""));
        // An edit updates the schedule with PUT and never creates a new one with POST.
        assertNull(api.request("POST", "/refresh/.*/appoint"));
        // The screen closes without opening any other screen.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}

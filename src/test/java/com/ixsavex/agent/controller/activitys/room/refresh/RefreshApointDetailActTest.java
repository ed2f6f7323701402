/*
 * Covers RefreshApointDetailAct, which loads a room's schedule and shows the time count, first
 * time and gap. Edit opens RefreshApointCreateAct with the setting id, the gap with its unit
 * suffix and the room id. Delete, once confirmed, sends DELETE by setting id and closes. Saving an
 * edit in the create screen makes the detail screen load the schedule again. A failed load leaves
 * nothing to edit.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.ApiServer;

/** A room's scheduled refreshes, shown and cancelled or edited. */
@RunWith(RobolectricTestRunner.class)
public class RefreshApointDetailActTest {

    /**
     * Each test gets a new server, so request counts start at zero.
     */
    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void scheduleIsShownAndItsEditOpensWithTheSettingAndGap() {
        // Three times give a count of "3", the first time is the start time, and gap 30 shows as
        // "30".
        api.loggedIn("7").on("GET", "/refresh/.*/appoint\\?house_id=room-42",
                "{\"setting_id\":9,\"room_id\":\"room-42\",\"gap\":30,\"times\":[\"10:00\",\"10:30\",\"11:00\"],\"records\":[]}");
        Intent intent = RefreshApointDetailAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointDetailAct act = Robolectric.buildActivity(RefreshApointDetailAct.class, intent).setup().get();

        // The count view shows the number of entries in "times".
        ApiServer.waitUntil(() -> "3".contentEquals(text(act, R.id.refresh_apoint_count).getText()));
        assertEquals("10:00", text(act, R.id.refresh_apoint_starttime).getText().toString());
        assertEquals("30", text(act, R.id.refresh_apoint_gap).getText().toString());

        act.findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(act).getNextStartedActivity();
        // The setting id 9 goes as the string "9", under the key the create screen reads.
        assertEquals("9", edit.getStringExtra(RefreshApointCreateAct.settingIdExtraKey));
        // The gap gains its unit suffix here, the same form the create screen shows in its gap
        // field.
        assertEquals("30分钟", edit.getStringExtra(RefreshApointCreateAct.gapExtraKey));
        assertEquals("room-42", edit.getStringExtra("EXTRA_DATA"));
    }

    @Test
    public void theScheduleIsLoadedAgainOnceItsEditIsSaved() {
        api.loggedIn("7")
                .on("GET", "/refresh/.*/appoint\\?house_id=room-42", "{\"setting_id\":9,\"room_id\":\"room-42\",\"gap\":30,\"times\":[\"23:58\"],\"records\":[]}")
                .on("GET", "/refresh/.*/appointcheck.*", "{\"label\":\"ok\"}")
                .on("PUT", "/refresh/.*/appoint", "{}");
        // A single time gives a count of "1".
        RefreshApointDetailAct detail = Robolectric.buildActivity(RefreshApointDetailAct.class,
                RefreshApointDetailAct.createIntent(RuntimeEnvironment.getApplication(), "room-42")).setup().get();
        ApiServer.waitUntil(() -> "1".contentEquals(text(detail, R.id.refresh_apoint_count).getText()));

        detail.findViewById(R.id.btn_edit).performClick();
        // The edit is started for a result, so the intent is taken from the for-result record and
        // then passed back with receiveResult.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The create screen is built from the intent the detail screen sent, so it carries the
        // setting id, gap and room id.
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, edit).setup().get();
        act.findViewById(R.id.btn_enter).performClick();
        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), act.getString(R.string.enter)) != null);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), act.getString(R.string.enter)).performClick();
        // With a setting id present, confirming sends the PUT route, and the screen finishes once
        // the save is done.
        ApiServer.waitUntil(act::isFinishing);

        // Hands the create screen's result code and intent back to the detail screen, as the
        // system would after the edit closes.
        shadowOf(detail).receiveResult(edit, shadowOf(act).getResultCode(), shadowOf(act).getResultIntent());
        // Two schedule GETs: the first load and the reload after the result.
        ApiServer.waitUntil(() -> api.requests.stream().filter(r -> r.getPath().contains("appoint?house_id=")).count() == 2);
    }

    @Test
    public void confirmedCancelDeletesTheScheduleBySettingIdAndCloses() {
        // Empty times give a count of "0"; the DELETE route matches only id=9, the setting id.
        api.loggedIn("7")
                .on("GET", "/refresh/.*/appoint\\?house_id=room-42", "{\"setting_id\":9,\"gap\":30,\"times\":[]}")
                .on("DELETE", "/refresh/.*/appoint\\?id=9", "true");
        Intent intent = RefreshApointDetailAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointDetailAct act = Robolectric.buildActivity(RefreshApointDetailAct.class, intent).setup().get();
        ApiServer.waitUntil(() -> "0".contentEquals(text(act, R.id.refresh_apoint_count).getText()));

        // Delete opens a confirmation dialog, and nothing is sent until it is confirmed.
        act.findViewById(R.id.btn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        viewWithText(dialog.getWindow().getDecorView(), act.getString(R.string.enter)).performClick();

        ApiServer.waitUntil(act::isFinishing);
        // Exactly one DELETE was sent for the confirmed cancel.
        assertEquals(1, api.requests.stream().filter(r -> "DELETE".equals(r.getMethod())).count());
    }

    @Test
    public void editAfterTheScheduleFailedToLoadOpensNothing() {
        // The load fails with status 500 and message "load failed", which the screen shows as a
        // toast.
        api.loggedIn("7").fail("GET", "/refresh/.*/appoint\\?house_id=room-42", 500, "load failed");
        Intent intent = RefreshApointDetailAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointDetailAct act = Robolectric.buildActivity(RefreshApointDetailAct.class, intent).setup().get();
        // The toast shows that the failure has been handled before edit is tapped.
        ApiServer.waitUntil(() -> "load failed".equals(ShadowToast.getTextOfLatestToast()));

        act.findViewById(R.id.btn_edit).performClick();
        // With no schedule loaded, edit starts no activity.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /**
     * Returns findViewById's result as a TextView, so the id must belong to a TextView.
     */
    private static TextView text(RefreshApointDetailAct act, int id) {
        return act.findViewById(id);
    }
}

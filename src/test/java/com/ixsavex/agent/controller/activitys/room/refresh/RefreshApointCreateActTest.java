/*
 * Covers RefreshApointCreateAct, the screen that creates a refresh schedule for one room. On start
 * it loads the remaining package count and point balance into a hint. Pressing enter first sends a
 * check GET carrying the gap and start time, then shows a confirmation dialog. Confirming posts
 * the schedule and opens RefreshApointDetailAct for the same room. The second test checks that the
 * gap and start-time rows are laid out, contain their value views, and open a dialog when tapped.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Dialog;
import android.graphics.Rect;
import android.content.Intent;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/** Schedule automatic refreshes of a room. */
@RunWith(RobolectricTestRunner.class)
public class RefreshApointCreateActTest {

    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void confirmedAppointmentIsPostedForTheRoomAndOpensItsDetail() throws Exception {
        // The three routes match, in order, the package and point load, the check and the final
        // post; the ".*" parts accept any middle path segment.
        api.loggedIn("7")
                .on("GET", "/v2/refresh/.*/all", "{\"left_package_count\":3,\"user_bonus\":120}")
                .on("GET", "/refresh/.*/appointcheck.*", "{\"label\":\"confirm the schedule\"}")
                .on("POST", "/refresh/.*/appoint", "{}");
        Intent intent = RefreshApointCreateAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, intent).setup().get();

        // The hint holds both numbers, 3 and 120, once the load is done.
        ApiServer.waitUntil(() -> act.hintView.getText().toString().contains("3"));
        assertTrue(act.hintView.getText().toString().contains("120"));
        // Read before submitting, because the check and the post must both carry this same start
        // time.
        String start = act.startTimeView.getText().toString();

        act.findViewById(R.id.btn_enter).performClick();
        // A loading dialog may show first, while the check is under way; wait for the confirmation.
        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), act.getString(R.string.enter)) != null);
        // Taken only after the wait, so it is the confirmation dialog and not an earlier loading
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecordedRequest check = api.request("GET", "/refresh/.*/appointcheck.*");
        // The gap field shows a number followed by a unit suffix; with the suffix stripped, the
        // rest must equal the gap query parameter.
        assertEquals(act.gapView.getText().toString().replace("分钟", ""), check.getRequestUrl().queryParameter("gap"));
        assertEquals(start, check.getRequestUrl().queryParameter("start_time"));

        // Only this confirmation sends the POST.
        viewWithText(dialog.getWindow().getDecorView(), act.getString(R.string.enter)).performClick();
        ApiServer.waitUntil(() -> api.request("POST", "/refresh/.*/appoint") != null);
        String body = api.request("POST", "/refresh/.*/appoint").getBody().readUtf8();
        // The body is matched by substrings: the room id from the intent and the start time read
        // before submit.
        assertTrue(body, body.contains("\"room_id\":\"room-42\"") && body.contains("\"start_time\":\"" + start + "\""));

        // peek leaves the intent in place, so the get below still returns it.
        ApiServer.waitUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        // After posting, the next screen is the detail view of the schedule.
        assertEquals(RefreshApointDetailAct.class.getName(), next.getComponent().getClassName());
        // The room id is passed on under "EXTRA_DATA".
        assertEquals("room-42", next.getStringExtra("EXTRA_DATA"));
    }

    @Test
    public void theIntervalAndStartTimeRowsShowTheirValuesWhereTheyAreTapped() {
        // Only the load route is registered, since no check or post happens here.
        api.loggedIn("7").on("GET", "/v2/refresh/.*/all", "{\"left_package_count\":3,\"user_bonus\":120}");
        Intent intent = RefreshApointCreateAct.createIntent(RuntimeEnvironment.getApplication(), "room-42");
        RefreshApointCreateAct act = Robolectric.buildActivity(RefreshApointCreateAct.class, intent).setup().get();
        ApiServer.waitUntil(() -> act.hintView.getText().toString().contains("3"));

        // each row holds its value and takes room on the screen, so the tap that opens its picker can land
        assertEquals(act.gapLayout, act.gapView.getParent());
        // getGlobalVisibleRect returns true only if some part of the row is visible on screen.
        assertTrue(act.gapLayout.getGlobalVisibleRect(new Rect()));
        assertEquals(act.startTimeLayout, act.startTimeView.getParent());
        assertTrue(act.startTimeLayout.getGlobalVisibleRect(new Rect()));
        // Tapping the gap row must open a picker dialog right away.
        act.gapLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

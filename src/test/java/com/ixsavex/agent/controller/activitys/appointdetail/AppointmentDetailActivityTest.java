/*
 * Drives the appointment detail screen against a scripted API. Appointment 31 is served to a
 * logged-in user, and the screen is built from an intent that carries only that id. The test waits
 * for the report text to appear, then checks the loaded username and that the content area is
 * visible. Clicking the report text must start the accuse screen with the loaded appointment and
 * the owner flag set.
 */
package com.ixsavex.agent.controller.activitys.appointdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.appoint.Appoint;
import com.ixsavex.common.activitys.UserOrRoomAccuseAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;
import testing.Views;

/** An appointment opened by id loads its record, shows it and, once confirmed, can be reported. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void loadsTheAppointmentAndReportsIt() {
        // The path is a regular expression, so the question mark is escaped and the id=31 query is
        // matched literally.
        server.loggedIn("7")
                .on("GET", "/beds/[^/]+/appoint\\?id=31", "{\"id\":31,\"bed_id\":5,\"status\":1,\"username\":\"Ann Lee\"}");

        AppointmentDetailActivity activity = Robolectric.buildActivity(AppointmentDetailActivity.class,
                AppointmentDetailActivity.createIntentById(RuntimeEnvironment.getApplication(), 31)).setup().get();
        View root = activity.getWindow().getDecorView();
        String report = activity.getString(R.string.jubao2);
        // The record loads after setup returns, so the click further down needs the report text to
        // be present before it looks for it.
        ApiServer.waitUntil(() -> Views.viewWithText(root, report) != null);
        assertEquals("Ann Lee", activity.appoint.username);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_content).getVisibility());

        Views.viewWithText(root, report).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserOrRoomAccuseAct.class.getName(), next.getComponent().getClassName());
        // The extra is the parcelled Appoint, so the id 31 from the response must come through
        // into the next intent.
        assertEquals(Integer.valueOf(31), ((Appoint) next.getParcelableExtra("accuseObject")).id);
        assertTrue(next.getBooleanExtra("appointOwner", false));
    }
}

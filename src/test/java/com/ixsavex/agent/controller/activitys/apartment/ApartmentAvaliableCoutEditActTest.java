/*
 * Starts the edit screen for apartment a7 and waits for its two layouts. It then types a count
 * into the second row, submits through the title bar and confirms the dialog. The screen then
 * finishes, and the recorded PUT body must carry every layout with its count.
 */
package com.ixsavex.agent.controller.activitys.apartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.apartment.AvailableRoomCountView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;
import testing.Views;

/** The apartment's remaining room counts are edited and, once confirmed, saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentAvaliableCoutEditActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void savesTheEditedCountsAfterConfirming() {
        // Layout 11 arrives with left_number "3", while layout 12 has no count; the PUT answer is
        // an empty object.
        server.loggedIn("7001")
                .on("GET", "/apartment/[^/]+/detail\\?id=a7", "{\"id\":\"a7\",\"title\":\"Maple Court\",\"layouts\":["
                        + "{\"id\":11,\"name\":\"One bed\",\"left_number\":\"3\"},{\"id\":12,\"name\":\"Two bed\"}]}")
                .on("PUT", "/apartment/[^/]+/leftnumber", "{}");

        ApartmentAvaliableCoutEditAct activity = Robolectric.buildActivity(ApartmentAvaliableCoutEditAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ApartmentAvaliableCoutEditAct.class)
                        .putExtra("EXTRA_DATA", "a7")).setup().get();
        // The two layouts in the detail give two rows in the adapter.
        ApiServer.waitUntil(() -> activity.roomAdapter.getCount() == 2);
        assertEquals("Maple Court", activity.binding.roomtypeTitle.getText().toString());

        // Row 1, built straight from the adapter, is the Two bed layout, id 12; the typed 5 must
        // reach the data the submit sends.
        AvailableRoomCountView row = (AvailableRoomCountView) activity.roomAdapter.getView(1, null, activity.binding.zukerAddList);
        row.inflate.roomCountEdit.setText("5");
        Views.viewWithText(activity.binding.titleBar, "提交").performClick();
        // Submitting only opens a confirm dialog, and the save starts once its queding button is
        // tapped.
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.queding)).performClick();
        // The activity finishing marks that the save has completed.
        ApiServer.waitUntil(activity::isFinishing);

        RecordedRequest request = server.request("PUT", "/apartment/[^/]+/leftnumber");
        assertNotNull(request);
        String body = request.getBody().readUtf8();
        // The body must name apartment a7.
        assertTrue(body, body.contains("\"id\":\"a7\""));
        // Layout 11 keeps the server's "3" and layout 12, which had no count, carries the typed
        // "5", both as strings.
        assertTrue(body, body.contains("\"id\":11") && body.contains("\"left_number\":\"3\""));
        assertTrue(body, body.contains("\"id\":12") && body.contains("\"left_number\":\"5\""));
    }
}

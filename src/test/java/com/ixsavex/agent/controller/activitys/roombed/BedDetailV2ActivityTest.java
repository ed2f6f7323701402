/*
 * Checks that the bed detail page, started the way ActivityNavigator starts it, fetches house "b9"
 * from the stubbed server and shows its address. The test records the intent the navigator would
 * launch and builds the activity from that intent, so the extras are the ones the app really
 * passes. It then waits for the asynchronous fetch to fill the address view before asserting on
 * the request and on the page's visibility.
 */
package com.ixsavex.agent.controller.activitys.roombed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.ActivityNavigator;
import app.prefs.AppSettings;
import testing.ApiServer;

/** The bed detail page, started as ActivityNavigator starts it, shows the server's bed and its address. */
@RunWith(RobolectricTestRunner.class)
public class BedDetailV2ActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheBedDetailFromTheServer() {
        // The pattern [^/]+ accepts any single path segment, and the reply has state 1 and an
        // address title but no subway list.
        server.loggedIn("7001")
                .on("GET", "/v2/views/[^/]+/house\\?house_id=b9",
                        "{\"house\":{\"id\":\"b9\",\"state\":1,\"format_address_title\":\"Elm Street 12, room 3\"}}");
        // A blank UserInfo is saved in AppSettings before the page is created.
        AppSettings.saveUserInfo(new UserInfo());
        Application app = RuntimeEnvironment.getApplication();

        // Under Robolectric, starting an activity only records its intent; the next line takes
        // that intent.
        ActivityNavigator.from(app).startBedDetail("b9");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        BedDetailV2Activity activity = Robolectric.buildActivity(BedDetailV2Activity.class, intent).setup().get();
        // The address is filled in after the fetch completes, so the test polls for the exact
        // title from the reply.
        ApiServer.waitUntil(() -> "Elm Street 12, room 3".contentEquals(
                activity.binding.getInfoView().addressView.subwayText.getText()));

        assertNotNull(server.request("GET", "/v2/views/[^/]+/house\\?house_id=b9"));
        // A bed with state 1 keeps the invalid hint GONE.
        assertEquals(View.GONE, activity.binding.getInvalidHint().getVisibility());
        // a bed without subways hides only the subway list, not its address
        assertTrue(activity.binding.getInfoView().addressView.subwayText.isShown());
    }
}

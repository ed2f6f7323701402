/*
 * Saves a user city, opens RoomsSelectAct, and waits until the two search results are in its
 * adapter. It checks that the search request carried the saved city's name, then taps a row and
 * checks that the picker finishes with RESULT_OK and a parcelled BedItem for the tapped room.
 */
package com.ixsavex.agent.controller.activitys.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.pojo.Area;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppSettings;
import okhttp3.HttpUrl;
import testing.ApiServer;

/** Picking a room (as the order form opens the picker) lists the city's rooms and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class RoomsSelectActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheCitysRoomsAndReturnsTheTappedOne() {
        server.loggedIn("7001").on("GET", "/v3/search/[^/]+/house\\?.*", "{\"has_next_page\":false,\"items\":["
                + "{\"id\":\"b1\",\"state\":1,\"money\":\"2500\"},{\"id\":\"b2\",\"state\":1,\"money\":\"3100\"}]}");
        // Saved before the activity is built, because the search runs as soon as the activity is
        // created and reads the city then.
        AppSettings.saveAppUserCity(new Area(31, 0, "杭州", 2));

        RoomsSelectAct picker = Robolectric.buildActivity(RoomsSelectAct.class,
                RoomsSelectAct.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        ApiServer.waitUntil(() -> picker.roomAdapter.getCount() == 2);
        // The city is sent as its name in the "city" query parameter.
        HttpUrl request = server.request("GET", "/v3/search/[^/]+/house\\?.*").getRequestUrl();
        assertEquals("杭州", request.queryParameter("city"));

        // Position 1 with id 1 is the second row, b2, so the result must carry b2's id and money.
        picker.listView.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked room comes back as a Parcelable under the extra key "RESULT_DATA".
        BedItem picked = shadowOf(picker).getResultIntent().getParcelableExtra("RESULT_DATA");
        assertEquals("b2", picked.id);
        assertEquals("3100", picked.money);
    }
}

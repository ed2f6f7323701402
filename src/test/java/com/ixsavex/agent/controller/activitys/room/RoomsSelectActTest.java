/*
 * Robolectric tests of RoomsSelectAct, the room picker. With the user's city saved in AppSettings,
 * the picker searches that city's rooms, lists them and returns the tapped BedItem. The second
 * test drives the location filter from a confirmed subway station to a nearby distance and checks
 * which tab the filter reopens on. Both tests wait through ApiServer, idling the main looper until
 * the search answer or the prepare data has arrived.
 */
package com.ixsavex.agent.controller.activitys.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.LocationFilterView;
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
        // Two rooms come back with no next page, so the adapter must end up holding exactly two.
        server.loggedIn("7001").on("GET", "/v3/search/[^/]+/house\\?.*", "{\"has_next_page\":false,\"items\":["
                + "{\"id\":\"b1\",\"state\":1,\"money\":\"2500\"},{\"id\":\"b2\",\"state\":1,\"money\":\"3100\"}]}");
        // The search is expected to send this saved city's name as its city query parameter.
        AppSettings.saveAppUserCity(new Area(31, 0, "杭州", 2));

        RoomsSelectAct picker = Robolectric.buildActivity(RoomsSelectAct.class,
                RoomsSelectAct.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        ApiServer.waitUntil(() -> picker.roomAdapter.getCount() == 2);
        // The first recorded search request is read back to check the query that was sent.
        HttpUrl request = server.request("GET", "/v3/search/[^/]+/house\\?.*").getRequestUrl();
        assertEquals("杭州", request.queryParameter("city"));

        // Position 1 is the second listed room, b2, with rent 3100.
        picker.listView.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked room comes back parcelled under RESULT_DATA, together with RESULT_OK.
        BedItem picked = shadowOf(picker).getResultIntent().getParcelableExtra("RESULT_DATA");
        assertEquals("b2", picked.id);
        assertEquals("3100", picked.money);
    }

    @Test
    public void aNearbyDistanceAfterSubwayStationsReopensOnTheNearbyTab() {
        // The search answers empty, and prepare gives one line whose entry 0 carries the line's
        // own name, while entry 1 is the station with id 21.
        server.loggedIn("7001").on("GET", "/v3/search/[^/]+/house\\?.*", "{\"has_next_page\":false,\"items\":[]}")
                .on("GET", "/search/[^/]+/prepare\\?.*", "{\"subway\":[{\"line\":\"2号线\",\"stations\":["
                        + "{\"id\":0,\"name\":\"2号线\"},{\"id\":21,\"name\":\"龙翔桥\"}]}]}");
        AppSettings.saveAppUserCity(new Area(31, 0, "杭州", 2));
        RoomsSelectAct picker = Robolectric.buildActivity(RoomsSelectAct.class,
                RoomsSelectAct.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        LocationFilterView filter = picker.locationFilterView;
        // searchSetting is set once the prepare answer has been handled, and the subway lists are
        // built from it.
        ApiServer.waitUntil(() -> filter.searchSetting != null);

        // Station 龙翔桥 of line 2 is confirmed, then the user goes nearby and taps 1km.
        picker.findViewById(R.id.fragment_rent_out_btn_filter_location1).performClick();
        // Item views are built from the adapters and clicked directly, without scrolling the
        // lists.
        filter.subwayAdapter.getView(0, null, filter.nearbyList).performClick();
        // Index 1 is station 21, the entry after the line's own entry.
        filter.stationAdapter.getView(1, null, filter.stationList).performClick();
        // Confirming closes the filter with the station as the chosen location.
        filter.findViewById(R.id.btn_enter).performClick();
        picker.findViewById(R.id.fragment_rent_out_btn_filter_location1).performClick();
        // The filter is reopened and switched to the nearby tab before a distance is picked.
        filter.nearbyTab.performClick();
        // The fix updateLocation keeps on success (it cannot run here: its log turns the fix into
        // JSON, and this JVM does not let Gson into the Bundle inside android's Location).
        filter.location = new AMapLocation("gps");
        // The city is set on the location because the nearby choice is made within a city.
        filter.location.setCity("杭州市");
        // Index 1 of the nearby list is the 1km entry that the comment above describes.
        filter.nearByAdapter.getView(1, null, filter.nearbyList).performClick();

        picker.findViewById(R.id.fragment_rent_out_btn_filter_location1).performClick();
        // On reopening, the filter must show the nearby tab that was used last, not the subway tab
        // of the earlier station.
        assertSame(filter.nearbyTab, filter.selectedTab);
    }
}

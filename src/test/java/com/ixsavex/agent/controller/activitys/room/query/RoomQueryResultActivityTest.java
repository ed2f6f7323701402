/*
 * Opens RoomQueryResultActivity for a house id whose search returns no items and checks the empty
 * state. The route only matches a query that carries houseId=99999, so the id in HouseQueryParams
 * must reach the request.
 */
package com.ixsavex.agent.controller.activitys.room.query;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.HouseQueryParams;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.ApiServer;

/** A room query that finds nothing says so; the title bar shows no right button the screen did not set. */
@RunWith(RobolectricTestRunner.class)
public class RoomQueryResultActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void aQueryThatFindsNothingSaysSo() {
        // areasLoaded comes before the activity is built, as in the other list screens.
        server.loggedIn("7001").areasLoaded()
                .on("GET", "/v3/search/[^/]+/house\\?.*houseId=99999.*", "{\"has_next_page\":false,\"items\":[]}");
        HouseQueryParams params = new HouseQueryParams();
        params.setHouseId("99999");
        // The two booleans and two nulls are passed as given to createIntent.
        RoomQueryResultActivity activity = Robolectric.buildActivity(RoomQueryResultActivity.class,
                RoomQueryResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), params, true, false, null, null)).setup().get();

        // The empty-state view is checked for null first, since findViewById returns null until
        // that view exists.
        ApiServer.waitUntil(() -> activity.findViewById(R.id.btn_no_data_text) != null);
        assertTrue(activity.findViewById(R.id.btn_no_data_text).isShown());
        // The right title-bar button exists but must not be visible.
        assertFalse(activity.findViewById(R.id.title_bar_btn_right).isShown());
    }
}

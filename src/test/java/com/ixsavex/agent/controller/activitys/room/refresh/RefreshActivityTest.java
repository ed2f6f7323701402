/*
 * Opens RefreshActivity, waits for the cost GET to fill costInfo, and checks the house count, the
 * points cost and the point balance. Tapping the header refresh button posts the refresh; the test
 * then waits for a second cost GET, which shows that the balance was loaded again, and checks the
 * success toast.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.ixsavex.agent.R;

import testing.ApiServer;

/** Refreshing all listings with points shows the cost and balance, sends the refresh and reloads the balance. */
@RunWith(RobolectricTestRunner.class)
public class RefreshActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts GET requests whose path matches the refresh-all route and reads the recorded list
     * under the list's own lock.
     */
    private int costRequests() {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.getMethod().equals("GET")
                    && r.getPath().matches("/v2/refresh/[^/]+/all")).count();
        }
    }

    @Test
    public void showsTheCostThenRefreshesAndReloadsTheBalance() {
        // GET and POST share a path and are told apart only by method.
        server.loggedIn("7001")
                .on("GET", "/v2/refresh/[^/]+/all", "{\"house_count\":12,\"consume_bonus\":24,\"user_bonus\":100}")
                .on("POST", "/v2/refresh/[^/]+/all", "true");
        RefreshActivity activity = Robolectric.buildActivity(RefreshActivity.class,
                RefreshActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // costInfo is set once the GET has been handled, so the text views can be read after this.
        ApiServer.waitUntil(() -> activity.costInfo != null);
        assertEquals("12", activity.roomCountView.getText().toString());
        assertEquals("24", activity.scoreView.getText().toString());
        assertEquals("100", activity.leftScoreView.getText().toString());

        activity.findViewById(R.id.room_refresh_header_refresh).performClick();
        // Two GETs means the first load plus one reload after the POST; waiting for the POST alone
        // would not prove the reload.
        ApiServer.waitUntil(() -> costRequests() == 2);
        assertNotNull(server.request("POST", "/v2/refresh/[^/]+/all"));
        // Reads only the latest toast, so any later toast would replace this text.
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
    }
}

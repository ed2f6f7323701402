/*
 * Checks that the sale state history loads page by page and groups entries by date. Each test
 * stubs the statelog pages, builds the activity up to resume, and triggers the first load through
 * onRefresh. It waits until the adapter shows the expected group count. The page requested next
 * and the adapter's hasMore follow from the reply's total_page.
 */
package com.ixsavex.agent.controller.activitys.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/**
 * A sale house's state history, loaded page by page and grouped by date. The screen is
 * created and resumed but not attached to a window: SmartRefreshLayout looks up material's
 * AppBarLayout when attached, and material is not on the class path, so its auto refresh is
 * replaced by the refresh listener call it makes.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleStateListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Format for one page: %d fills total_page and %s the date of its single group, which holds
     * one empty item.
     */
    private static final String PAGE = "{\"total_page\":%d,\"items\":[{\"date\":\"%s\",\"items\":[{}]}]}";

    @Test
    public void firstPageIsRequestedAndShownGroupedByDate() {
        server.loggedIn("7001")
                .on("GET", "/sale/[^/]+/statelog\\?page=1", String.format(PAGE, 1, "2026-12-01"));

        SaleStateListActivity activity = Robolectric.buildActivity(SaleStateListActivity.class,
                SaleStateListActivity.createIntent(RuntimeEnvironment.getApplication())).create().start().resume().get();
        // Starts the first load by calling the refresh listener directly.
        activity.onRefresh(activity.refreshLayout);
        // The fetch is asynchronous, so the test waits until the one date group is in the adapter.
        ApiServer.waitUntil(() -> activity.adapter.getGroupCount() == 1);

        assertNotNull(server.request("GET", "/sale/[^/]+/statelog\\?page=1"));
        assertEquals("2026-12-01", ((com.ixsavex.android.beans.dto.bed.SaleStateChangResultItem)
                activity.adapter.getGroup(0)).date);
        // With total_page 1 and page 1 loaded, no further page remains.
        assertTrue(!activity.adapter.hasMore());
    }

    @Test
    public void loadMoreAsksForTheNextPageAndAppends() {
        server.loggedIn("7001")
                .on("GET", "/sale/[^/]+/statelog\\?page=1", String.format(PAGE, 2, "2026-12-02"))
                .on("GET", "/sale/[^/]+/statelog\\?page=2", String.format(PAGE, 2, "2026-12-01"));

        SaleStateListActivity activity = Robolectric.buildActivity(SaleStateListActivity.class,
                SaleStateListActivity.createIntent(RuntimeEnvironment.getApplication())).create().start().resume().get();
        activity.onRefresh(activity.refreshLayout);
        ApiServer.waitUntil(() -> activity.adapter.getGroupCount() == 1);
        // With total_page 2, hasMore is true after page 1.
        assertTrue(activity.adapter.hasMore());

        // Passing false continues from the last page instead of starting over, so page=2 is
        // requested.
        activity.loadStates(false);
        ApiServer.waitUntil(() -> activity.adapter.getGroupCount() == 2);
        // Page 2's group is appended after page 1's, at index 1.
        assertEquals("2026-12-01", ((com.ixsavex.android.beans.dto.bed.SaleStateChangResultItem)
                activity.adapter.getGroup(1)).date);
    }

    @Test
    public void anOnlineHouseShowsItsFreeState() {
        // The single entry's sale has state 1 and free 1.
        server.loggedIn("7001")
                .on("GET", "/sale/[^/]+/statelog\\?page=1", "{\"total_page\":1,\"items\":[{\"date\":\"2026-12-01\",\"items\":["
                        + "{\"state_change_log\":{\"state\":1,\"type\":3},\"sale\":{\"id\":\"8\",\"state\":1,\"free\":1}}]}]}");

        SaleStateListActivity activity = Robolectric.buildActivity(SaleStateListActivity.class,
                SaleStateListActivity.createIntent(RuntimeEnvironment.getApplication())).create().start().resume().get();
        activity.onRefresh(activity.refreshLayout);
        ApiServer.waitUntil(() -> activity.adapter.getGroupCount() == 1);

        // Builds the first child row with no recycled view and no parent, which is enough to read
        // its text.
        android.view.View row = activity.adapter.getChildView(0, 0, true, null, null);
        // An on-sale house with free 1 shows "·现房" in its free label.
        assertEquals("·现房", ((android.widget.TextView) row.findViewById(com.ixsavex.agent.R.id.item_room_view_free)).getText().toString());
    }
}

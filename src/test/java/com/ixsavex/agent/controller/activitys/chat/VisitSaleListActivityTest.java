/*
 * Checks the sale visitors screen against served counts and one page of two visits. The counts
 * response fills both header views, and the list response carries sequence v2 with has_next_page
 * false. The test waits, with the clock running, until two rows and the total 40 are shown. It
 * then binds the second row to check its text and time.
 */
package com.ixsavex.agent.controller.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.ItemVisitListBinding;
import testing.ApiServer;

/** The sale visitors list shows today's and all visit counts and who viewed which sale house. */
@RunWith(RobolectricTestRunner.class)
public class VisitSaleListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheCountsAndTheVisits() {
        // Only the second item has visit_count 2 and format_visit_time, which the row text and
        // time are checked against.
        server.loggedIn("7001")
                .on("GET", "/visitors/[^/]+/count", "{\"today_count\":3,\"total_count\":40}")
                .on("GET", "/v3/visitors/[^/]+/sale\\?sequence=", "{\"sequence\":\"v2\",\"has_next_page\":false,\"items\":["
                        + "{\"bed_desc\":\"Elm Street 4\",\"visit_time\":\"09:10\"},"
                        + "{\"bed_desc\":\"Ash Road 9\",\"visit_count\":2,\"format_visit_time\":\"today 10:00\"}]}");

        VisitSaleListActivity activity = Robolectric.buildActivity(VisitSaleListActivity.class,
                VisitSaleListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // the list's pull-down animation starts the first load, so the clock runs while it loads
        ApiServer.waitWhileClockRuns(() -> activity.adapter.getCount() == 2 && "40".contentEquals(activity.headerView.totalNumView.getText()));

        // Today's count of 3 must appear in both the header and the list header.
        assertEquals("3", activity.headerView.todayNumView.getText().toString());
        assertEquals("3", activity.visitListHeaderView.todayNumView.getText().toString());
        // Position 1 is the second served item, and a null convertView makes the adapter build a
        // fresh row.
        ItemVisitListBinding row = ItemVisitListBinding.bind(activity.adapter.getView(1, null, activity.listView));
        // The row text is built from bed_desc and the visit count 2, and the expected string fixes
        // its wording.
        assertEquals("浏览了 Ash Road 9（2次）", row.visitText.getText().toString());
        assertEquals("today 10:00", row.visitTime.getText().toString());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // The adapter keeps the sequence from the response.
        assertEquals("v2", activity.adapter.getSequence());
        // The first page is requested with an empty sequence.
        assertNotNull(server.request("GET", "/v3/visitors/[^/]+/sale\\?sequence="));
    }
}

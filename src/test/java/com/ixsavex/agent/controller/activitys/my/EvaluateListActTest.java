/*
 * Checks the list of reviews received about user u88. EvaluateListAct is started through its
 * static start method on a plain activity, and the captured intent is used to build the screen.
 * This way the uid travels the same path as in the app. After the stubbed page loads, the
 * RecyclerView is laid out and each row's label, prefixed text and time are read.
 */
package com.ixsavex.agent.controller.activitys.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** The bad reviews received about a user are listed with their kind and text. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateListActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheReceivedComplaintsAndReviews() {
        // The regex accepts any page number but only object_uid=u88. A match therefore proves the
        // uid passed to start reached the query.
        server.loggedIn("7").on("GET", "/users/[^/]+/evaluate\\?page=\\d+&object_uid=u88", "{\"total_page\":1,\"items\":["
                + "{\"id\":1,\"category\":2,\"content\":\"Deposit kept\",\"format_create_time\":\"05-01\"},"
                + "{\"id\":2,\"category\":1,\"is_reply\":true,\"content\":\"It was returned\"}]}");
        Activity caller = Robolectric.setupActivity(Activity.class);
        EvaluateListAct.start(caller, "u88");
        EvaluateListAct activity = Robolectric.buildActivity(EvaluateListAct.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ApiServer.waitUntil(() -> activity.adapter.getCount() == 2);
        // Confirms the request with the expected uid was actually recorded, not just that the
        // adapter got two items.
        assertNotNull(server.request("GET", "/users/[^/]+/evaluate\\?page=\\d+&object_uid=u88"));

        // A RecyclerView creates no view holders until measured and laid out. The 480 by 800
        // bounds give both rows room to be bound.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        View first = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Category 2 maps to this label.
        assertEquals("违约投诉", ((TextView) first.findViewById(R.id.item_evaluate_category)).getText().toString());
        // The content carries a prefix chosen by the kind of entry. The first item has no
        // is_reply, so it gets this prefix.
        assertEquals("投诉:Deposit kept", ((TextView) first.findViewById(R.id.item_evaluate_content)).getText().toString());
        assertEquals("05-01", ((TextView) first.findViewById(R.id.item_evaluate_time)).getText().toString());
        View second = activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // With is_reply true the second item gets a different prefix before its content.
        assertEquals("回应:It was returned", ((TextView) second.findViewById(R.id.item_evaluate_content)).getText().toString());
    }
}

/*
 * Checks that the sale task list shows page 1 of the server's tasks and that tapping a task opens
 * the state editor for that task's sale. The test stubs one page with two tasks and waits for the
 * adapter to hold both. It builds the second row straight from the adapter and clicks it. It then
 * reads the intent the list launched.
 */
package com.ixsavex.agent.controller.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.sale.SaleStateEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;

/** The sale task list shows the server's tasks; tapping one opens that sale house's state editor. */
@RunWith(RobolectricTestRunner.class)
public class SaleTaskListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsSaleTasksAndTapOpensTheStateEditor() {
        // The second task's sale has a remark and the first's has none, so the row shown below
        // must take its remark from its own item.
        server.loggedIn("7001")
                .on("GET", "/task/[^/]+/sale\\?page=1", "{\"total_page\":1,\"items\":["
                        + "{\"task_id\":\"t1\",\"sale\":{\"id\":\"s1\",\"format_address_title\":\"Elm Street 4\"}},"
                        + "{\"task_id\":\"t2\",\"sale\":{\"id\":\"s2\",\"format_address_title\":\"Ash Road 9\",\"remark\":\"call first\"}}]}");

        SaleTaskListActivity activity = Robolectric.buildActivity(SaleTaskListActivity.class,
                SaleTaskListActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Tasks load asynchronously, so the test waits until both are in the adapter.
        ApiServer.waitUntil(() -> activity.mAdapter.getCount() == 2);

        ListView listView = activity.inflate.listView;
        // The row is built from the adapter because the list view is never laid out.
        View row = activity.mAdapter.getView(1, null, listView);
        assertEquals("Ash Road 9", ((TextView) row.findViewById(R.id.item_tasklist_name)).getText().toString());
        assertEquals("call first", ((TextView) row.findViewById(R.id.item_tasklist_remark)).getText().toString());
        // Clicking position 1 selects the task for sale s2.
        listView.performItemClick(row, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SaleStateEditActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the sale's id (s2) under EXTRA_BED_ID_KEY, not the task id t2.
        assertEquals("s2", next.getStringExtra(SaleStateEditActivity.EXTRA_BED_ID_KEY));
    }
}

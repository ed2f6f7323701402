/*
 * Opens the clue list with no filters and checks the first tab's fragment against one served page
 * of two clues and the statistic counts. The statistic total 2 and type_1_count 1 become the first
 * two tab titles. The wait covers both the row count and the title, because they come from
 * separate requests.
 */
package com.ixsavex.agent.controller.activitys.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clue.ui.ClueListFragment;
import testing.ApiServer;

/** The clue list (opened as PublicRoomFragment opens it) shows the server's clues and counts. */
@RunWith(RobolectricTestRunner.class)
public class ClueListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheCluesFromTheServer() {
        server.loggedIn("7001")
                .on("GET", "/clue/[^/]+/statistic.*", "{\"total\":2,\"type_1_count\":1}")
                .on("GET", "/clue/[^/]+/my\\?page=1.*", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"c1\",\"address_title\":\"Oak Lane 3\"},{\"id\":\"c2\",\"address_title\":\"Birch Way 8\"}]}");

        ClueListActivity activity = Robolectric.buildActivity(ClueListActivity.class,
                ClueListActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        // The first fragment is the one whose tab title carries the total.
        ClueListFragment all = (ClueListFragment) activity.getFragments().get(0);
        ApiServer.waitUntil(() -> all.adapter.getCount() == 2 && activity.getTabTitles().get(0).equals("全部(2)"));

        // Position 1 is the second item, c2.
        View row = all.adapter.getView(1, null, all.binding.listView);
        assertEquals("Birch Way 8", ((TextView) row.findViewById(R.id.item_clue_name)).getText().toString());
        assertEquals("新房源(1)", activity.getTabTitles().get(1));
        // The first tab asks for page 1 with is_audit=0.
        assertNotNull(server.request("GET", "/clue/[^/]+/my\\?page=1&is_audit=0"));
        // the other tabs' loads are read in this test, not in the next one
        ApiServer.waitUntil(() -> activity.getFragments().stream()
                .allMatch(f -> f.getView() == null || ((ClueListFragment) f).adapter.getPage() == 1));
    }
}

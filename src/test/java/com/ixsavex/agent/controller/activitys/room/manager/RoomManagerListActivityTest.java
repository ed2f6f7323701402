/*
 * Opens RoomManagerListActivity with createIntent(app, "1", null, "user") and checks the list held
 * by its RoomManagerFragment. The first test registers two rooms, waits for the adapter to hold
 * both, and reads the title of the second row. The second test recreates the activity and checks
 * that the fragment manager ends up with one RoomManagerFragment, the same one the activity field
 * points to. Both tests call areasLoaded before building the activity.
 */
package com.ixsavex.agent.controller.activitys.room.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import androidx.fragment.app.Fragment;

import app.roommanage.RoomManagerFragment;

import testing.ApiServer;

/** My rooms (opened from the workbench as "user" rooms) lists the rooms the server returns. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagerListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsMyRoomsFromTheServer() {
        // The response carries a sequence value and has_next_page false, so the list loads one
        // page.
        server.loggedIn("7001")
                .on("GET", "/v2/house/[^/]+/my\\?.*", "{\"sequence\":\"s1\",\"has_next_page\":false,\"items\":["
                        + "{\"id\":\"r1\",\"format_address_title\":\"Cedar Road 7\"},"
                        + "{\"id\":\"r2\",\"format_address_title\":\"Willow Street 2\"}]}");
        // Called before the activity is built, so the area data is already in place when the
        // screen starts.
        server.areasLoaded();

        RoomManagerListActivity activity = Robolectric.buildActivity(RoomManagerListActivity.class,
                RoomManagerListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "1", null, "user"))
                .setup().get();
        // The list view belongs to the fragment's binding, so the fragment's view must already
        // exist at this point.
        ListView listView = activity.roomManagerFragment.binding.pinnedsectionListview;
        // The adapter may still be null while the list loads, so the count is checked only once
        // the adapter is present.
        ApiServer.waitUntil(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 2);

        ListAdapter adapter = listView.getAdapter();
        // Builds row 1 without recycling a view and reads its title view, which should hold the
        // second room's address.
        View row = adapter.getView(1, null, listView);
        assertEquals("Willow Street 2", ((TextView) row.findViewById(R.id.item_room_view_title)).getText().toString());
        assertNotNull(server.request("GET", "/v2/house/[^/]+/my\\?.*"));
    }

    @Test
    public void aRecreatedScreenKeepsOneList() {
        // An empty item list is enough here; this test counts fragments, not rows.
        server.loggedIn("7001")
                .on("GET", "/v2/house/[^/]+/my\\?.*", "{\"sequence\":\"s1\",\"has_next_page\":false,\"items\":[]}");
        server.areasLoaded();

        ActivityController<RoomManagerListActivity> controller = Robolectric.buildActivity(RoomManagerListActivity.class,
                RoomManagerListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "1", null, "user"))
                .setup();
        // Recreate destroys the activity and builds it again from saved state, the point where a
        // second fragment could be added next to the restored one.
        controller.recreate();

        RoomManagerListActivity activity = controller.get();
        List<Fragment> lists = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomManagerFragment).collect(Collectors.toList());
        // Exactly one RoomManagerFragment after recreation.
        assertEquals(1, lists.size());
        // The activity field must point to that same restored fragment, not to another instance.
        assertSame(lists.get(0), activity.roomManagerFragment);
    }
}

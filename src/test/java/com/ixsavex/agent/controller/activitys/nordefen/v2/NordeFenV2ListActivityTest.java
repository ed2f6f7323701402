/*
 * Checks the viewing-record list opened on state "0". The activity holds one NordeFenFragment per
 * tab. The state "0" tab is at index 1 and is loaded from the see_status=0 stub. The other tabs
 * get empty lists. The tests read rows built by the fragment's adapter as SeekRoomV2ItemView,
 * click one to open NordeFenV2DetailActivity, and trigger load-more directly. A failing second
 * page must show the error as a toast without hiding the list.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.controller.views.seekroom.SeekRoomV2ItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nordefen.fragment.NordeFenFragment;
import testing.ApiServer;

/** Viewing records opened on the "to view" tab list that state's viewings; tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NordeFenV2ListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheViewingsToDoAndTapOpensOne() {
        // The first stub answers the state-0 list. The second regex covers page 1 with no state or
        // with state 1 or 2, so the other tabs load empty lists.
        server.loggedIn("7001")
                .on("GET", "/newsee/[^/]+/my\\?page=1&see_status=0", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"v1\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]},"
                        + "{\"id\":\"v2\",\"see_status\":0,\"taker_username\":\"Kim\",\"format_see_time\":\"12-03 10:00\","
                        + "\"address_list\":[{\"address\":\"Ash Road 9\"},{\"address\":\"Oak Lane 3\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=1(&see_status=[12])?", "{\"total_page\":1,\"items\":[]}");

        NordeFenV2ListActivity activity = Robolectric.buildActivity(NordeFenV2ListActivity.class,
                NordeFenV2ListActivity.Companion.newIntentWithState(RuntimeEnvironment.getApplication(), "0")).setup().get();
        // State "0" must select the tab at pager index 1, the same index used for the fragment
        // below.
        assertEquals(1, activity.binding.getViewPager().getCurrentItem());
        NordeFenFragment toView = (NordeFenFragment) activity.getFragments().get(1);
        // The adapter is null until the fragment has created it, so the null check has to come
        // before getCount.
        ApiServer.waitUntil(() -> toView.adapter != null && toView.adapter.getCount() == 2);

        // Row 1 is v2. It is the item with a viewing time and two addresses.
        SeekRoomV2ItemView row = (SeekRoomV2ItemView) toView.adapter.getView(1, null, toView.listView);
        assertEquals("待看房", row.inflate.itemSeekRoomStatus.getText().toString());
        assertEquals("Kim", row.inflate.itemSeekRoomTaker.getText().toString());
        assertEquals("12-03 10:00", row.inflate.itemSeekRoomTakeTime.getText().toString());
        // One child view per entry of address_list. The second child holds the second address.
        assertEquals(2, row.inflate.roomAddressListContainer.getChildCount());
        assertEquals("Oak Lane 3", ((TextView) row.inflate.roomAddressListContainer.getChildAt(1)).getText().toString());

        toView.listView.performItemClick(row, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NordeFenV2DetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the record's id, "v2", not its list position.
        assertEquals("v2", next.getStringExtra("id"));
    }

    @Test
    public void aViewingWithNoTakerShowsThePlaceholder() {
        server.loggedIn("7001")
                .on("GET", "/newsee/[^/]+/my\\?page=1&see_status=0", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"v3\",\"see_status\":0,\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=1(&see_status=[12])?", "{\"total_page\":1,\"items\":[]}");

        NordeFenV2ListActivity activity = Robolectric.buildActivity(NordeFenV2ListActivity.class,
                NordeFenV2ListActivity.Companion.newIntentWithState(RuntimeEnvironment.getApplication(), "0")).setup().get();
        NordeFenFragment toView = (NordeFenFragment) activity.getFragments().get(1);
        ApiServer.waitUntil(() -> toView.adapter != null && toView.adapter.getCount() == 1);

        SeekRoomV2ItemView row = (SeekRoomV2ItemView) toView.adapter.getView(0, null, toView.listView);
        assertEquals("未知", row.inflate.itemSeekRoomTaker.getText().toString());
    }

    @Test
    public void aFailedLoadMoreKeepsTheLoadedViewings() {
        // total_page 2 lets the list ask for page 2. That request is set to fail once with the
        // message "network lost".
        server.loggedIn("7001")
                .on("GET", "/newsee/[^/]+/my\\?page=1&see_status=0", "{\"total_page\":2,\"items\":["
                        + "{\"id\":\"v1\",\"see_status\":0,\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .fail("GET", "/newsee/[^/]+/my\\?page=2&see_status=0", 1, "network lost")
                .on("GET", "/newsee/[^/]+/my\\?page=1(&see_status=[12])?", "{\"total_page\":1,\"items\":[]}");

        NordeFenV2ListActivity activity = Robolectric.buildActivity(NordeFenV2ListActivity.class,
                NordeFenV2ListActivity.Companion.newIntentWithState(RuntimeEnvironment.getApplication(), "0")).setup().get();
        NordeFenFragment toView = (NordeFenFragment) activity.getFragments().get(1);
        ApiServer.waitUntil(() -> toView.adapter != null && toView.adapter.getCount() == 1);

        // Load-more is called directly with the fragment's refresh layout instead of by scrolling
        // the list.
        toView.onLoadMore(toView.refreshLayout);
        // The failure message reaches the user as a toast.
        ApiServer.waitUntil(() -> "network lost".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh layout, and so the page already loaded, stays visible after the failed page.
        assertEquals(View.VISIBLE, toView.refreshLayout.getVisibility());
    }
}

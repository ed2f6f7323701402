/*
 * Starts MainActivity with a stored user and a stubbed workbench endpoint, then works on the
 * WorkbenchFragment at index 0 through its inflate binding. The first test waits until the house
 * total shows, clicks the parents of two count views and reads the list screens they start and
 * their state extras. The second makes the workbench call fail with 500 and checks that a pull to
 * refresh does not leave the spinner running.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.MainActivity;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2ListActivity;
import com.ixsavex.agent.controller.activitys.room.manager.RoomManagerListActivity;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding2.FragmentWorkspaceBinding;
import app.chat2.UserManager;
import testing.ApiServer;

/** Each workbench count opens its own list, and the workbench stays shown when there are no apartments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class WorkbenchFragmentTest {

    @Rule
    public final ApiServer server = new ApiServer();

    @Test
    public void countsOpenTheirListsAndStayShownWithoutApartments() {
        // UserManager holds the user info the main screen reads; its id 7 matches the loggedIn
        // call below.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        // areasLoaded supplies the area table so the workbench query carries a city;
        // apartment_count 0 with an empty apartments list is the case under test.
        server.areasLoaded().loggedIn("7").on("GET", "/v3/users/[^/]+/workbench\\?city=.+",
                "{\"show_see_panel\":true,\"show_deal_panel\":true,\"apartment_count\":0,\"apartments\":[],"
                        + "\"house_count\":{\"total\":3,\"state_1\":2,\"free_1\":1,\"free_2\":1,\"state_2\":1},"
                        + "\"see_record\":{\"total_count\":2,\"see_status_0_count\":1,\"see_status_1_count\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentWorkspaceBinding workbench = ((WorkbenchFragment) main.fragments.get(0)).inflate;
        // The title carries the house_count total of 3, so its appearance marks that the response
        // was applied.
        ApiServer.waitUntil(() -> "私盘房源 (3)".contentEquals(workbench.houseCount.getText()));
        assertTrue(workbench.houseCount.isShown());

        ((View) workbench.bedState1.getParent()).performClick();
        Intent vacant = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomManagerListActivity.class.getName(), vacant.getComponent().getClassName());
        // The bedState1 cell opens the room list with state "2", passed as a string extra.
        assertEquals("2", vacant.getStringExtra("state"));
        ((View) workbench.seekRoomPending.getParent()).performClick();
        Intent pending = shadowOf(main).getNextStartedActivity();
        assertEquals(NordeFenV2ListActivity.class.getName(), pending.getComponent().getClassName());
        // The seekRoomPending cell opens NordeFenV2ListActivity with state "0".
        assertEquals("0", pending.getStringExtra("state"));
    }

    @Test
    public void pullToRefreshStopsWhenTheWorkbenchFails() {
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        server.areasLoaded().loggedIn("7").fail("GET", "/v3/users/[^/]+/workbench\\?city=.+", 500, "服务器繁忙");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentWorkspaceBinding workbench = ((WorkbenchFragment) main.fragments.get(0)).inflate;

        // The first loads of the tabs answer before the pull.
        long settled = System.currentTimeMillis() + 1000;
        // Lets one second of wall time pass while queued work keeps running, so startup requests
        // are already counted before the pull.
        ApiServer.waitWhileClockRuns(() -> System.currentTimeMillis() > settled);
        // The request count taken here is the baseline that the pull must exceed.
        int before = server.requests.size();

        // The pull starts a load; the server's failure has to end the spinner too.
        workbench.refreshLayout.autoRefresh();
        // A new request proves that the pull reached the server before the spinner is checked.
        ApiServer.waitWhileClockRuns(() -> server.requests.size() > before);
        ApiServer.waitWhileClockRuns(() -> !workbench.refreshLayout.isRefreshing());
        assertFalse(workbench.refreshLayout.isRefreshing());
    }
}

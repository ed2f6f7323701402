/*
 * Builds MainActivity with the area table loaded, a stored user and a stubbed workbench response.
 * It checks the pager's four tabs and reads every workbench count once the response is applied. It
 * also confirms the city sent in the query, then switches to the user tab.
 */
package com.ixsavex.agent.controller.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding2.FragmentWorkspaceBinding;
import app.chat2.UserManager;
import app.fragment.MyFragment;
import app.fragment.WorkbenchFragment;
import testing.ApiServer;

/**
 * The main screen: four tabs under a menu bar, the workbench first, filled with the
 * counts the server returns for the agent's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class MainActivityTest {

    /**
     * The stub and the recorded-request lookup share this pattern, so both match the same
     * workbench call for any user id and any city value.
     */
    private static final String WORKBENCH = "/v3/users/[^/]+/workbench\\?city=.+";

    @Rule
    public final ApiServer server = new ApiServer();

    @Test
    public void opensOnTheWorkbenchShowingTheServersCounts() {
        // No city picked yet: the workbench is asked for the default city from the area table.
        server.areasLoaded();
        // Logged in, with the user info the start screen keeps.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        // Each count in this response is chosen to differ from its neighbours, so a field shown in
        // the wrong view would fail its assertion.
        server.loggedIn("7").on("GET", WORKBENCH,
                "{\"show_see_panel\":true,\"show_deal_panel\":true,\"apartment_count\":2,"
                        + "\"house_count\":{\"total\":12,\"state_1\":5,\"free_1\":3,\"free_2\":1,\"state_2\":4},"
                        + "\"see_record\":{\"total_count\":9,\"see_status_0_count\":6,\"see_status_1_count\":3},"
                        + "\"deal_record\":{\"total_count\":8,\"fee_unpayed_count\":2,\"wait_verify_count\":1}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The pager adapter holds four pages and starts on page 0.
        assertEquals(4, activity.binding.mainContainer.getAdapter().getCount());
        assertEquals(0, activity.binding.mainContainer.getCurrentItem());
        assertTrue(activity.fragments.get(0) instanceof WorkbenchFragment);
        assertTrue(activity.fragments.get(3) instanceof MyFragment);
        FragmentWorkspaceBinding workbench = ((WorkbenchFragment) activity.fragments.get(0)).inflate;
        // Waiting for the total 12 in the title marks that the response was applied; the other
        // fields are only read after it.
        ApiServer.waitUntil(() -> "私盘房源 (12)".contentEquals(workbench.houseCount.getText()));
        // bedState0 to bedState3 show state_1, free_1, free_2 and state_2 in that order: 5, 3, 1
        // and 4.
        assertEquals("5", workbench.bedState0.getText().toString());
        assertEquals("3", workbench.bedState1.getText().toString());
        assertEquals("1", workbench.bedState2.getText().toString());
        assertEquals("4", workbench.bedState3.getText().toString());
        assertEquals("看房记录 (9)", workbench.seekRoomNum.getText().toString());
        // seekRoomPending shows see_status_0_count, which is 6.
        assertEquals("6", workbench.seekRoomPending.getText().toString());
        assertEquals("成交记录 (8)", workbench.seekRoomFinishNum.getText().toString());
        // seekRoomUnpay shows fee_unpayed_count 2, and dealForConfirm shows wait_verify_count 1.
        assertEquals("2", workbench.seekRoomUnpay.getText().toString());
        assertEquals("1", workbench.dealForConfirm.getText().toString());
        assertEquals("公寓 (2)", workbench.apartmentTitle.getText().toString());
        // The city parameter is 上海, the default from the area table, because no city was picked.
        assertEquals("上海", server.request("GET", WORKBENCH).getRequestUrl().queryParameter("city"));

        activity.binding.menuBarBtnUser.performClick();
        // The user menu button moves the pager to index 3, the MyFragment page.
        assertEquals(3, activity.binding.mainContainer.getCurrentItem());
    }
}

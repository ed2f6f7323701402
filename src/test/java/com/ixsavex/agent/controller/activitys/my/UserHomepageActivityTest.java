/*
 * Runs two flows against a stubbed server, with ZuberApplication as the application. In the first,
 * user info cached under an old name is replaced on the Me tab by the name from the server. A tap
 * on the info area then starts the homepage, and the homepage built from that intent shows the
 * profile and both rooms from the bed search. In the second, the homepage's location filter is
 * given a nearby distance while the location result has failed, and the filter label must stay at
 * its default.
 */
package com.ixsavex.agent.controller.activitys.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.ixsavex.agent.R;
import com.google.gson.Gson;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.agent.controller.activitys.MainActivity;
import com.ixsavex.agent.controller.filter.userhomepage.LocationFilterView;
import com.ixsavex.agent.controller.views.user.UserHeaderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat2.UserManager;
import app.fragment.MyFragment;
import testing.ApiServer;

/**
 * The Me tab: it shows the logged-in user's name from the server, and tapping it opens the
 * user's homepage, which loads and shows that user's profile and draws both of the user's rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class UserHomepageActivityTest {

    @Rule
    public final ApiServer server = new ApiServer();

    @Test
    public void meTabShowsTheUserAndOpensTheirHomepage() {
        server.areasLoaded();
        // Logged in, with the user info the start screen kept from an earlier run under an old name.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"旧名\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        server.loggedIn("7")
                .on("GET", "/commons/[^/]+/user", "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}")
                .on("GET", "/v2/views/[^/]+/user\\?object_uid=7", "{\"user\":{\"id\":\"7\",\"username\":\"王五\","
                        + "\"gender\":\"female\",\"born_city\":\"杭州\",\"avatar\":{}}}")
                .on("GET", "/v3/search/[^/]+/bed\\?.*", "{\"items\":[{\"bedId\":1,\"title\":\"世纪公园小区 3号楼1201\","
                        + "\"money\":6800},{\"bedId\":2,\"title\":\"徐汇苑 5号楼602\",\"money\":3200}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Me tab, whose fragment then loads the user.
        main.binding.menuBarBtnUser.performClick();
        // The Me tab's fragment is the fourth entry of fragments; the cast fails if that changes.
        MyFragment me = (MyFragment) main.fragments.get(3);
        // Seeing 王五 rather than the cached 旧名 shows that the /commons user response replaced the
        // stored info.
        ApiServer.waitUntil(() -> "王五".contentEquals(me.userNameView.nameText.getText()));

        main.findViewById(R.id.fragment_my_info_layout).performClick();
        // Under Robolectric the tap only records the intent; the homepage is then built from that
        // intent, so it gets whatever the tap put in it.
        Intent homepage = shadowOf(main).getNextStartedActivity();
        assertEquals(UserHomepageActivity.class.getName(), homepage.getComponent().getClassName());

        UserHomepageActivity activity = Robolectric.buildActivity(UserHomepageActivity.class, homepage).setup().get();
        UserHeaderView header = (UserHeaderView) activity.getBinding().activityUserHomepageHead.getChildAt(0);
        ApiServer.waitUntil(() -> "王五".contentEquals(header.userNameView.nameText.getText()));
        // The info line is R.string.laizi followed directly by born_city.
        assertEquals(activity.getString(R.string.laizi) + "杭州", header.infoView.getText().toString());
        ListView rooms = activity.findViewById(R.id.list_view);
        // Two rows, one for each item of the bed search response.
        ApiServer.waitWhileClockRuns(() -> rooms.getChildCount() == 2);
    }

    @Test
    public void aNearbyDistanceWithAFailedFixLeavesTheLocationFilterUnset() {
        server.areasLoaded();
        server.loggedIn("7")
                .on("GET", "/v2/views/[^/]+/user\\?object_uid=7", "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}}}")
                .on("GET", "/v3/search/[^/]+/bed\\?.*", "{\"items\":[]}");
        UserHomepageActivity activity = Robolectric.buildActivity(UserHomepageActivity.class,
                UserHomepageActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get();
        // Waits for the pager to get its adapter before using the filter.
        ApiServer.waitUntil(() -> activity.getBinding().stickyLayoutViewpager.getAdapter() != null);
        activity.findViewById(R.id.fragment_rent_out_btn_filter_location1).performClick();
        // The location filter opens as a dialog, and its filter view is driven directly below.
        LocationFilterView filter = activity.getLocationFilterDialog().getFilterLocationView();

        // Location services are off, so the fix comes back failed, with no position; updateLocation
        // keeps it as it is (its JSON log cannot run in this JVM, so the fix is set directly).
        filter.location = new AMapLocation("lbs");
        filter.location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        filter.nearbyView.performClick();
        // Picks the nearby adapter's first distance by clicking the row the adapter builds for it.
        filter.nearByAdapter.getView(0, null, filter.firstListView).performClick();
        filter.findViewById(R.id.btn_enter).performClick();

        // With no usable position, the label keeps the filter's default text.
        assertEquals(activity.getString(R.string.filter_menu_location),
                activity.getBinding().fragmentRentOutFilterLocation.getText().toString());
    }
}

package com.ixsavex.agent.controller.activitys.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.Views.viewWithText;

import android.view.View;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.ProspectAdapter;
import testing.ApiServer;

/** Job 17: a house's survey records are listed, and the agent deletes one of their own. */
@RunWith(RobolectricTestRunner.class)
public class ProspectListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheHousesSurveysAndDeletesOwnOne() {
        server.loggedIn("7001")
                .on("GET", "/views/[^/]+/prospect\\?house_id=h9&page=1", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"p1\",\"create_time\":\"2026-05-01\",\"is_myself\":false},"
                        + "{\"id\":\"p2\",\"create_time\":\"2026-05-03\",\"is_myself\":true}]}")
                .on("DELETE", "/house/[^/]+/prospect\\?id=p2", "true");
        ProspectListActivity list = Robolectric.buildActivity(ProspectListActivity.class,
                ProspectListActivity.createIntentWithHouseId(RuntimeEnvironment.getApplication(), "h9")).setup().get();
        // the refresh layout's auto refresh starts the first load after its pull-down animation,
        // so the clock runs while it loads
        ApiServer.waitWhileClockRuns(() -> list.adapter.getCount() == 2);

        ProspectAdapter.ProspectItemView others = (ProspectAdapter.ProspectItemView) list.adapter.getView(0, null, list.listView);
        assertEquals(View.GONE, others.deleteView.getVisibility());
        ProspectAdapter.ProspectItemView mine = (ProspectAdapter.ProspectItemView) list.adapter.getView(1, null, list.listView);
        assertEquals("2026-05-03", mine.timeView.getText().toString());
        mine.deleteView.performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.enter)).performClick();

        ApiServer.waitUntil(() -> list.adapter.getCount() == 1);
        assertNotNull(server.request("DELETE", "/house/[^/]+/prospect\\?id=p2"));
        assertEquals("p1", list.adapter.getItem(0).id);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
    }
}

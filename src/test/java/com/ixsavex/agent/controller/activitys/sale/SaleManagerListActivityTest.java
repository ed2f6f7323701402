package com.ixsavex.agent.controller.activitys.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.sale.ReferenceSaleView;
import com.google.gson.Gson;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat2.UserManager;
import testing.ApiServer;

/** Job 25: my for-sale houses of one state are searched in my city; tapping one opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class SaleManagerListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsMySalesAndTapOpensTheDetail() {
        server.loggedIn("7001")
                .on("GET", "/v3/search/[^/]+/sale\\?.*", "{\"sequence\":\"q1\",\"has_next_page\":false,\"items\":["
                        + "{\"id\":\"s1\",\"format_address_title\":\"Elm Street 4\"},{\"id\":\"s2\",\"format_address_title\":\"Ash Road 9\"}]}")
                .on("GET", "/v2/views/[^/]+/sale\\?house_id=s2", "{\"sale\":{\"id\":\"s2\",\"state\":2}}");
        server.areasLoaded();
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"user\":{\"id\":\"7001\"},\"account\":{}}", UserInfo.class));

        SaleManagerListActivity list = Robolectric.buildActivity(SaleManagerListActivity.class,
                SaleManagerListActivity.Launcher.createIntentWithState(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ApiServer.waitUntil(() -> list.saleManegeFragment.mAdapter.getCount() == 2);
        ListView listView = list.findViewById(R.id.list_view);
        View row = list.saleManegeFragment.mAdapter.getView(1, null, listView);
        assertEquals("Ash Road 9", ((ReferenceSaleView) row).inflate.addressText.getText().toString());
        String path = server.request("GET", "/v3/search/[^/]+/sale\\?.*").getPath();
        assertTrue(path, path.contains("state=1") && path.contains("self_uid=7001") && path.contains("city=%E4%B8%8A%E6%B5%B7"));

        listView.performItemClick(row, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SaleDetailActivity.class.getName(), next.getComponent().getClassName());
        SaleDetailActivity detail = Robolectric.buildActivity(SaleDetailActivity.class, next).setup().get();
        ApiServer.waitUntil(() -> detail.getViewUserSale() != null);
        assertEquals(View.VISIBLE, detail.binding.invalidText.getVisibility());
        assertEquals(detail.getString(R.string.room_invaliate), detail.binding.invalidText.getText().toString());
        assertEquals("已下架", detail.binding.saleContentView.binding.footerStateTx.getText().toString());
    }
}

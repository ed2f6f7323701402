/*
 * Covers the for-sale manager list. The list searches the user's sales for one state and city and
 * shows them through the fragment's adapter; tapping a row opens that sale's detail page. Two
 * tests open a state page over the list, or save a new sale's second step, and then count search
 * requests to prove that the list reloads. Each test sets up login, loaded areas and UserManager's
 * user before building the list, because the search request carries the user id and the city.
 */
package com.ixsavex.agent.controller.activitys.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.sale.ReferenceSaleView;
import com.google.gson.Gson;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chat2.UserManager;
import testing.ApiServer;
import testing.Views;
import ui.dialog.CommonConfirmDialog;

/**
 * My for-sale houses of one state are searched in my city; tapping one opens its detail page.
 * After a sale is taken down, or a new one is saved, the list loads its first page again.
 * An on-sale house kept on sale ("Still vacant") at a new price is sent as listed, and the list reloads.
 */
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
        // Puts user id 7001 into UserManager; the search request's self_uid must match it.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"user\":{\"id\":\"7001\"},\"account\":{}}", UserInfo.class));

        SaleManagerListActivity list = Robolectric.buildActivity(SaleManagerListActivity.class,
                SaleManagerListActivity.Launcher.createIntentWithState(RuntimeEnvironment.getApplication(), "1")).setup().get();
        // The search runs asynchronously, so the test waits until both items from the reply are in
        // the adapter.
        ApiServer.waitUntil(() -> list.saleManegeFragment.mAdapter.getCount() == 2);
        ListView listView = list.findViewById(R.id.list_view);
        // The row is built straight from the adapter, because the list view is never laid out in
        // this test.
        View row = list.saleManegeFragment.mAdapter.getView(1, null, listView);
        assertEquals("Ash Road 9", ((ReferenceSaleView) row).inflate.addressText.getText().toString());
        String path = server.request("GET", "/v3/search/[^/]+/sale\\?.*").getPath();
        // state=1 comes from the launcher intent, self_uid from UserManager, and the city is 上海
        // percent-encoded.
        assertTrue(path, path.contains("state=1") && path.contains("self_uid=7001") && path.contains("city=%E4%B8%8A%E6%B5%B7"));

        // Clicking position 1 opens the detail page for the second item, sale s2.
        listView.performItemClick(row, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SaleDetailActivity.class.getName(), next.getComponent().getClassName());
        SaleDetailActivity detail = Robolectric.buildActivity(SaleDetailActivity.class, next).setup().get();
        // The detail page fetches the sale asynchronously; getViewUserSale stays null until the
        // reply arrives.
        ApiServer.waitUntil(() -> detail.getViewUserSale() != null);
        // s2 has state 2, which shows the invalid-room text, and the footer reads "已下架".
        assertEquals(View.VISIBLE, detail.binding.invalidText.getVisibility());
        assertEquals(detail.getString(R.string.room_invaliate), detail.binding.invalidText.getText().toString());
        assertEquals("已下架", detail.binding.saleContentView.binding.footerStateTx.getText().toString());
    }

    /**
     * Counts the search requests recorded so far, so a reload shows up as a higher count than a
     * snapshot taken earlier.
     */
    private long searches() {
        return server.requests.stream().filter(r -> r.getPath().matches("/v3/search/[^/]+/sale\\?.*")).count();
    }

    /** The sale list open with sale s1 (on sale at 680), and s1's state page opened over it ("let out" chosen). */
    private SaleStateEditActivity statePageOverTheList() {
        // The stubs: a one-item search, s1's detail at state 1 with price 680, a state PUT that
        // replies true, and a sale POST that returns the new id s2.
        server.loggedIn("7001")
                .on("GET", "/v3/search/[^/]+/sale\\?.*", "{\"sequence\":\"q1\",\"has_next_page\":false,\"items\":["
                        + "{\"id\":\"s1\",\"format_address_title\":\"Elm Street 4\"}]}")
                .on("GET", "/v2/views/[^/]+/sale\\?house_id=s1", "{\"sale\":{\"id\":\"s1\",\"state\":1,\"money\":\"680\"}}")
                .on("PUT", "/v3/house/[^/]+/state", "true")
                .on("POST", "/sale/[^/]+", "{\"id\":\"s2\"}");
        server.areasLoaded();
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"user\":{\"id\":\"7001\"},\"account\":{}}", UserInfo.class));
        SaleManagerListActivity list = Robolectric.buildActivity(SaleManagerListActivity.class,
                SaleManagerListActivity.Launcher.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The list has to finish its first load before the state page opens; otherwise a
        // first-load search could be mistaken for a reload.
        ApiServer.waitUntil(() -> list.saleManegeFragment.mAdapter.getCount() == 1);
        // The state page is started with the list as its context.
        SaleStateEditActivity state = Robolectric.buildActivity(SaleStateEditActivity.class,
                SaleStateEditActivity.createIntent(list, "s1")).setup().get();
        // The title is filled from s1's detail, so a non-empty title means that detail has loaded.
        ApiServer.waitUntil(() -> state.inflate.titleText.length() > 0);
        return state;
    }

    @Test
    public void reloadsAfterASaleIsTakenDownOrCreated() {
        SaleStateEditActivity state = statePageOverTheList();
        // Taken after the first load, so only searches made after the state change are counted.
        long before = searches();
        // Submits with the default choice and then taps the confirm button in the dialog.
        state.inflate.submitButton.performClick();
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), state.getString(R.string.enter)).performClick();
        // A new search means the list went back to its first page after the state change.
        ApiServer.waitUntil(() -> searches() > before);

        // a new sale's second step
        RoomCheckParamBuilder address = new RoomCheckParamBuilder("上海", "徐汇区", "Elm Court", "Block 12", "1103");
        // Gives the address a non-null PoiResult for the second step to read.
        address.poiResult = new PoiResult();
        CreateSaleHouse2Activity create = Robolectric.buildActivity(CreateSaleHouse2Activity.class,
                CreateSaleHouse2Activity.createIntent(state, address)).setup().get();
        long beforeCreate = searches();
        create.submitButton.performClick();
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), create.getString(R.string.enter)).performClick();
        // The sale is saved by POST before the completion dialog appears.
        ApiServer.waitUntil(() -> server.request("POST", "/sale/[^/]+") != null);
        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonConfirmDialog // not the loading dialog before it
                && "房源已录入".contentEquals(((CommonConfirmDialog) ShadowDialog.getLatestDialog()).contentView.getText()));
        // The list reloads after the done button in the completion dialog is tapped.
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), create.getString(R.string.done)).performClick();
        ApiServer.waitUntil(() -> searches() > beforeCreate);
    }

    @Test
    public void keepsASaleOnSaleAtTheNewPrice() {
        SaleStateEditActivity state = statePageOverTheList();

        // "Still vacant", the second choice
        ((ViewGroup) state.inflate.stateRadio.findViewById(R.id.view_room_attr_radio_layout)).getChildAt(1).performClick();
        // Replaces the listed price of 680 with 700.
        state.inflate.moneyInput.getEditText().setText("700");
        long before = searches();
        // Snapshot of the search count, then submit and confirm.
        state.inflate.submitButton.performClick();
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), state.getString(R.string.enter)).performClick();

        ApiServer.waitUntil(() -> server.request("PUT", "/v3/house/[^/]+/state") != null);
        String body = server.request("PUT", "/v3/house/[^/]+/state").getBody().readUtf8();
        // The PUT body keeps state 1 and sends the new price as the string "700".
        assertTrue(body, body.contains("\"state\":1") && body.contains("\"money\":\"700\""));
        // Keeping a sale on sale also reloads the list.
        ApiServer.waitUntil(() -> searches() > before);
    }
}

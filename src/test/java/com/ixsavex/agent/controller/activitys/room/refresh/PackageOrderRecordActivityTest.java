/*
 * Opens PackageOrderRecordActivity for room r9, waits for the two records on the first page, and
 * checks how each row's views turn record fields into text. A record with status 0 shows its end
 * date and one status text; a record with status 1 shows a fixed refund note in the end-date view
 * and another status text.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixsavex.agent.controller.views.room.RoomRefreshPackageRecordItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;

/** A room's package purchase records list what the server returns, success and refund alike. */
@RunWith(RobolectricTestRunner.class)
public class PackageOrderRecordActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsThePurchaseRecordsOfTheRoom() {
        // Page 1 of total_page 1, so only one request is expected.
        server.loggedIn("7001")
                .on("GET", "/refresh/[^/]+/packagerecord\\?house_id=r9&page=1", "{\"total_page\":1,\"items\":["
                        + "{\"title\":\"Week pack\",\"payment_amount\":30,\"payment_time\":\"12-01\",\"status\":0,\"end_date\":\"12-08\"},"
                        + "{\"title\":\"Month pack\",\"payment_amount\":90,\"payment_time\":\"12-02\",\"status\":1}]}");

        // Only createIntent's room id "r9" ties the activity to the house_id in the route.
        PackageOrderRecordActivity activity = Robolectric.buildActivity(PackageOrderRecordActivity.class,
                PackageOrderRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "r9")).setup().get();
        ApiServer.waitUntil(() -> activity.adapter.getCount() == 2);

        // Each row is built with a null convert view, so the cast relies on the adapter returning
        // RoomRefreshPackageRecordItemView.
        RoomRefreshPackageRecordItemView ok = (RoomRefreshPackageRecordItemView) activity.adapter.getView(0, null, activity.listView);
        // The title joins the title, the amount as a float with one decimal, a unit character and
        // the payment time in full-width brackets, so 30 becomes "30.0".
        assertEquals("Week pack30.0元（12-01）", ok.titleText.getText().toString());
        // The end date is shown after a fixed prefix.
        assertEquals("有效期至：12-08", ok.endTimeText.getText().toString());
        assertEquals("购买成功", ok.statusText.getText().toString());
        RoomRefreshPackageRecordItemView refunded = (RoomRefreshPackageRecordItemView) activity.adapter.getView(1, null, activity.listView);
        // With status 1 the end-date view shows a fixed note, whether or not end_date is present.
        assertEquals("钱款已退回个人钱包", refunded.endTimeText.getText().toString());
        assertEquals("购买失败", refunded.statusText.getText().toString());
        assertNotNull(server.request("GET", "/refresh/[^/]+/packagerecord\\?house_id=r9&page=1"));
    }
}

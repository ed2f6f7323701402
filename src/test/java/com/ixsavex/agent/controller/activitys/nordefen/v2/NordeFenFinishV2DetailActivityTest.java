/*
 * Checks the deal detail screen for deal d3. It turns the stubbed deal into labels and a fee
 * button, and sends an edited remark back with PUT. The remark editor is simulated: the test takes
 * the started-for-result intent and answers it with RESULT_DATA. The screen must then show the new
 * remark and send it.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testing.ApiServer;

/** A deal record shows the server's deal, and a remark edited from it is saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class NordeFenFinishV2DetailActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheDealAndSavesAnEditedRemark() {
        // How the stub maps to the screen: house_type 3 gives the rent-type label, money 3000 a
        // monthly price, and fee 1500 with has_fee 1 and is_fee_payed false a visible pay button.
        // The file counts 2 and 5 become the "(2/5)" on the materials button.
        server.loggedIn("7001")
                .on("GET", "/newdeal/[^/]+/detail\\?id=d3", "{\"id\":\"d3\",\"serial_no\":\"N-88\",\"house_type\":3,\"money\":3000,"
                        + "\"fee\":1500,\"has_fee\":1,\"is_fee_payed\":false,\"finish_file_count\":2,\"need_file_count\":5,"
                        + "\"address\":\"Oak Lane 3\",\"remark\":\"old note\"}")
                .on("PUT", "/newdeal/[^/]+/remark", "{\"id\":\"d3\"}");

        NordeFenFinishV2DetailActivity activity = Robolectric.buildActivity(NordeFenFinishV2DetailActivity.class,
                NordeFenFinishV2DetailActivity.createIntent(RuntimeEnvironment.getApplication(), "d3")).setup().get();
        // getCurrentFinish stays null until the detail answer is handled, so the labels are read
        // only after this.
        ApiServer.waitUntil(() -> activity.getCurrentFinish() != null);

        assertEquals("成交编号    N-88", activity.inflate.dealNo.getText().toString());
        assertEquals("整租", activity.inflate.rentType.getTextValue());
        assertEquals("3000元/月", activity.inflate.rentPrice.getTextValue());
        assertEquals("1500元", activity.inflate.commissionLeaseeTx.getText().toString());
        // The tenant pay button shows because the fee exists (has_fee 1) and is not yet paid.
        assertEquals(View.VISIBLE, activity.inflate.commissionLeaseePay.getVisibility());
        assertEquals("补充成交材料 (2/5)", activity.inflate.materialsButton.getText().toString());
        assertEquals("old note", activity.inflate.transactionRemarks.getTextValue());

        // Tapping the remark row starts the editor for a result, not a plain activity.
        activity.inflate.transactionRemarks.performClick();
        ShadowActivity.IntentForResult remarkEditor = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(remarkEditor);
        shadowOf(activity).receiveResult(remarkEditor.intent, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_DATA", "Keys handed over"));
        // The save is asynchronous, so the test waits until the PUT is recorded before checking
        // the row and the body.
        ApiServer.waitUntil(() -> server.request("PUT", "/newdeal/[^/]+/remark") != null);

        assertEquals("Keys handed over", activity.inflate.transactionRemarks.getTextValue());
        RecordedRequest request = server.request("PUT", "/newdeal/[^/]+/remark");
        // The body must hold exactly the deal id and the new remark, as a compact JSON string in
        // that key order.
        assertEquals("{\"id\":\"d3\",\"remark\":\"Keys handed over\"}", request.getBody().readUtf8());
    }
}

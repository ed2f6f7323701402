/*
 * Drives the customer edit screen against stubbed API answers. The detail stub for customer 21
 * fills the phone and WeChat fields. The test then edits only the WeChat field, taps the title
 * bar's right button and reads back the JSON body the screen sent with PUT. The phone value in
 * that body can only come from the GET answer, so the load has to finish before the edit.
 */
package com.ixsavex.agent.controller.activitys.customer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;

/**
 * Managing customers: the edit screen shows the customer's noted phone and WeChat id and
 * saves the changed values under the customer's id.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerEditActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheNotedContactAndSavesTheChange() {
        server.loggedIn("7")
                .on("GET", "/customer/[^/]+/detail\\?id=21.*", "{\"id\":\"21\",\"phone\":\"13800000001\",\"wechat\":\"wx_old\"}")
                .on("PUT", "/customer/[^/]+", "true");
        CustomerEditActivity activity = Robolectric.buildActivity(CustomerEditActivity.class,
                CustomerEditActivity.createIntent(RuntimeEnvironment.getApplication(), "21")).setup().get();
        EditText phone = activity.findViewById(R.id.customer_editphone);
        EditText wechat = activity.findViewById(R.id.customer_edit_wxname);

        // The detail load is asynchronous. Waiting for the phone field ensures both fields hold
        // server data before they are read or changed.
        ApiServer.waitUntil(() -> "13800000001".equals(phone.getText().toString()));
        assertEquals("wx_old", wechat.getText().toString());

        // The padded value checks that surrounding spaces are trimmed before saving: the body must
        // carry "wx_new", not " wx_new ".
        wechat.setText(" wx_new ");
        activity.findViewById(R.id.title_bar_btn_right).performClick();

        ApiServer.waitUntil(activity::isFinishing);
        JsonObject body = JsonParser.parseString(server.request("PUT", "/customer/[^/]+").getBody().readUtf8())
                .getAsJsonObject();
        assertEquals("21", body.get("id").getAsString());
        assertEquals("13800000001", body.get("phone").getAsString());
        assertEquals("wx_new", body.get("wechat").getAsString());
    }
}

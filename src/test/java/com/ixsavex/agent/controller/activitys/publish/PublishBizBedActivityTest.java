/*
 * Robolectric tests of PublishBizBedActivity opened in edit mode for listing b42, with the
 * ApiServer rule answering the detail GET and the save PUT. The first test waits for the detail to
 * fill the form and checks three fields. It then changes the floor, confirms through the dialog
 * and inspects the PUT body. The other two tests share holderEntered, which loads a detail with no
 * usable property_user, opens the holder editor and delivers its result back. Routes are declared
 * before buildActivity because setup() already takes the activity through create, start and
 * resume.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.content.Intent;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.PropertyUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;

/** Editing a listing loads it into the form and saves the changed field with the rest of the listing. */
@RunWith(RobolectricTestRunner.class)
public class PublishBizBedActivityTest {

    /**
     * Before each test the rule starts the mock server, points ApiClient at it and clears the
     * stored session; afterwards it shuts the server down.
     */
    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void loadsTheListingAndSavesTheEditedFloor() throws Exception {
        // ApiServer wraps each answer in a code 0 envelope and gives 404 to any request that no
        // route matches, so the detail must be asked for with id b42 in its query.
        server.loggedIn("7001")
                .on("GET", "/house/[^/]+/detail\\?id=b42", "{\"id\":\"b42\",\"type\":3,\"state\":1,\"elevator\":1,"
                        + "\"latitude\":31.2,\"longitude\":121.4,\"floor\":5,\"bed_count\":2,\"hall_count\":1,"
                        + "\"bathroom_count\":1,\"square_meter\":\"80\",\"money\":\"3000\",\"pay_type\":3,\"deposit_type\":1}")
                .on("PUT", "/v5/house/[^/]+", "{\"id\":\"b42\",\"state\":1}");
        // newEditIntent carries the id b42, which has to agree with the detail route's query for
        // the load to succeed.
        PublishBizBedActivity edit = Robolectric.buildActivity(PublishBizBedActivity.class,
                PublishBizBedActivity.newEditIntent(RuntimeEnvironment.getApplication(), "b42")).setup().get();
        // The detail answer arrives on another thread; waitUntil keeps idling the main looper
        // until the floor shows 5, and fails after five seconds.
        ApiServer.waitUntil(() -> "5".equals(edit.floorView.getEditTextValue()));
        // bed_count 2, hall_count 1 and bathroom_count 1 from the detail are expected to be joined
        // into this single house type text.
        assertEquals("2室1厅1卫", edit.houseTypeView.getEditTextValue());
        // elevator 1 in the detail is expected as the selected value, as the string "1".
        assertEquals("1", edit.elevatorView.getSelectValue());

        // Only the floor changes, from 5 to 7; every other field keeps its loaded value, which the
        // body check below relies on.
        edit.floorView.getEditText().setText("7");
        edit.enterButton.performClick();
        // The enter button only opens a confirm dialog; the save is sent once the dialog's button
        // labelled R.string.enter is clicked.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.enter)).performClick();

        ApiServer.waitUntil(edit::isFinishing);
        String body = server.request("PUT", "/v5/house/[^/]+").getBody().readUtf8();
        // The substring checks show that the edited floor 7 goes out with the loaded id, money and
        // square_meter, so the whole listing is sent. On failure the body itself is the assertion
        // message.
        assertTrue(body, body.contains("\"id\":\"b42\"") && body.contains("\"floor\":7")
                && body.contains("\"money\":\"3000\"") && body.contains("\"square_meter\":\"80\""));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void aListingWithNoRightsHolderTakesTheOneEntered() throws Exception {
        // The detail has no property_user key at all.
        assertEquals("张三", holderEntered("{\"id\":\"b42\",\"type\":3,\"state\":1,\"money\":\"3000\",\"pay_type\":3}"));
    }

    @Test
    public void aListingWithANullRightsHolderTakesTheOneEntered() throws Exception {
        // Here the key is present but JSON null; both shapes must leave the row able to take the
        // entered holder.
        assertEquals("张三", holderEntered("{\"id\":\"b42\",\"type\":3,\"state\":1,\"money\":\"3000\",\"pay_type\":3,\"property_user\":null}"));
    }

    /** Opens the listing, taps 权利人 and returns a holder from the editor; gives the row's text. */
    private String holderEntered(String detail) throws Exception {
        // Only the detail is routed, since these tests never save.
        server.loggedIn("7001").on("GET", "/house/[^/]+/detail\\?id=b42", detail);
        PublishBizBedActivity edit = Robolectric.buildActivity(PublishBizBedActivity.class,
                PublishBizBedActivity.newEditIntent(RuntimeEnvironment.getApplication(), "b42")).setup().get();
        // bedItem is filled once the detail has been parsed, and the row is clicked only after
        // that.
        ApiServer.waitUntil(() -> edit.bedItem != null);
        edit.propertyUserView.performClick();
        // The row starts the holder editor for a result; the recorded intent is needed so that the
        // answer is matched to that request.
        ShadowActivity.IntentForResult editor = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PublishEquityHolderCreate.class.getName(), editor.intent.getComponent().getClassName());
        PropertyUser holder = new PropertyUser();
        holder.username = "张三";
        // The holder comes back under EXTRA_DATA with RESULT_OK, and the row is then expected to
        // show its username.
        shadowOf(edit).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA", holder));
        return edit.propertyUserView.getTextValue();
    }
}

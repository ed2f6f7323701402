/*
 * Opens the add-item screen for order 88 with the item 押金, types an amount, and sets a note
 * through the note dialog. It then confirms from the title bar and checks both the POST body and
 * the ProjectItem handed back as the result.
 */
package com.ixsavex.agent.controller.activitys.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixsavex.android.api.params.order.ProjectItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dialog.InputDialog;
import testing.ApiServer;
import testing.Views;

/** Adding a deposit payment item with a note to an order sends it and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class OrderProjectAddActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void addsADepositItemWithANote() {
        server.loggedIn("7").on("POST", "/order/[^/]+/project", "{}");
        OrderProjectAddAct activity = Robolectric.buildActivity(OrderProjectAddAct.class,
                OrderProjectAddAct.createIntent(RuntimeEnvironment.getApplication(), "88", "押金")).setup().get();

        activity.inflate.amountInput.setText("2000");
        activity.inflate.noteButton.performClick();
        // The note button shows an InputDialog, and what is typed goes back to the screen through
        // its positive button.
        InputDialog note = (InputDialog) ShadowDialog.getLatestDialog();
        note.inputView.setText("key money");
        note.positiveBtn.performClick(); // the builder's "确定"
        assertEquals("key money", activity.inflate.noteText.getText().toString());
        // Once a note is set, the note button reads 修改.
        assertEquals("修改", activity.inflate.noteButton.getText().toString());

        Views.viewWithText(activity.inflate.titleBar, "确定").performClick();
        // Waits for the screen to finish before reading the request and the result.
        ApiServer.waitUntil(activity::isFinishing);
        String body = server.request("POST", "/order/[^/]+/project").getBody().readUtf8();
        assertTrue(body, body.contains("\"order_id\":88"));
        // The item 押金 from the intent is sent as type "2", and the typed "2000" is sent as the
        // number 2000.0.
        assertTrue(body, body.contains("\"type\":\"2\""));
        assertTrue(body, body.contains("\"payment_amount\":2000.0"));
        assertTrue(body, body.contains("\"remark\":\"key money\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the added item under RESULT_DATA as a serialized ProjectItem.
        ProjectItem returned = (ProjectItem) shadowOf(activity).getResultIntent().getSerializableExtra("RESULT_DATA");
        assertEquals(2000.0, returned.paymentAmount, 0.001);
    }
}

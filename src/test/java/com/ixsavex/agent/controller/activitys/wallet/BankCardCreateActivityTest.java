/*
 * Checks the screen that adds a withdrawal bank card. Every test goes through start(), which stubs
 * the identity lookup and waits until the owner's name is shown, and through submitAndConfirm(),
 * which submits and taps the confirm dialog. A successful add posts the card and returns it to the
 * caller. A server failure on submit opens the bank picker, and a number that is too short keeps
 * submit disabled.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixsavex.android.beans.dto.bank.BankCard;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** Bank cards: adding a withdrawal card for the verified owner. */
@RunWith(RobolectricTestRunner.class)
public class BankCardCreateActivityTest {

    @Rule
    public ApiServer api = new ApiServer();

    /**
     * The owner name arrives asynchronously from the validate call; the helper returns only after
     * it is shown, so the tests act on a screen that is fully loaded.
     */
    private BankCardCreateActivity start() {
        api.loggedIn("7").on("GET", "/users/[^/]+/validate", "{\"identity_username\":\"Li Lei\"}");
        BankCardCreateActivity activity = Robolectric.buildActivity(BankCardCreateActivity.class,
                BankCardCreateActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ApiServer.waitUntil(() -> "Li Lei".equals(activity.nameText.getText().toString()));
        return activity;
    }

    private static void submitAndConfirm(BankCardCreateActivity activity) {
        activity.submitButton.performClick();
        // The confirm dialog is the latest dialog shown right after submit.
        CommonConfirmDialog dialog = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        // the builder's confirm ("enter") button is the dialog's positive button
        dialog.positiveBtn.performClick();
    }

    @Test
    public void addsTheCardForTheVerifiedOwnerAndReturnsIt() throws Exception {
        // The POST stub is registered before start(), so it is already in place when the tests
        // submit.
        api.on("POST", "/bank/[^/]+/withdrawaccount", "{\"card_number\":\"6222020200001234\",\"bank_name\":\"ICBC\"}");
        BankCardCreateActivity activity = start();
        activity.cardNumberInput.setText("6222020200001234");
        activity.bankNameText.setText("ICBC");

        submitAndConfirm(activity);
        // The screen finishes after the card is saved, and the assertions below depend on that.
        ApiServer.waitUntil(activity::isFinishing);

        RecordedRequest request = api.request("POST", "/bank/[^/]+/withdrawaccount");
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"card_number\":\"6222020200001234\""));
        assertTrue(body, body.contains("\"bank_name\":\"ICBC\""));
        // The request always carries force true, along with the typed number and bank name.
        assertTrue(body, body.contains("\"force\":true"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved card is handed back to the caller under "RESULT_DATA", parsed from the POST
        // reply.
        BankCard card = shadowOf(activity).getResultIntent().getParcelableExtra("RESULT_DATA");
        assertEquals("ICBC", card.bankName);
    }

    @Test
    public void shortNumbersCannotBeSubmittedAndAnUnknownBankOpensThePicker() {
        // Every POST to the card endpoint fails with code 23212.
        api.fail("POST", "/bank/[^/]+/withdrawaccount", 23212, "pick the bank");
        BankCardCreateActivity activity = start();
        activity.cardNumberInput.setText("62220202000");
        // Eleven digits keep submit disabled and twelve digits enable it, so twelve is the
        // shortest number accepted.
        assertFalse(activity.submitButton.isEnabled());

        activity.cardNumberInput.setText("622202020000");
        assertTrue(activity.submitButton.isEnabled());
        activity.bankNameText.setText("Unknown bank");
        submitAndConfirm(activity);

        // The failure is handled asynchronously, so the test waits for the picker to be started
        // for a result.
        ApiServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(next);
        // The screen reacts to that failure by opening BankSelectActivity.
        assertEquals(BankSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}

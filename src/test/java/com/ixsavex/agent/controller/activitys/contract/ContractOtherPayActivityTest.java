/*
 * Tests ContractOtherPayActivity, which pays an extra charge on contract 42 from the wallet. start
 * stubs the wallet balance and builds the screen; shownDialog and press find and tap the newest
 * visible CommonConfirmDialog by its label. A valid amount goes through a confirm dialog, a POST
 * to contractotherpay and a success dialog, and then the screen finishes with RESULT_OK. An
 * unreadable amount sends nothing, and an amount above the balance offers a recharge of the
 * difference.
 */
package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** Contract payments: paying extra charges of a contract from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ContractOtherPayActivityTest {

    @Rule
    public ApiServer api = new ApiServer();

    private ContractOtherPayActivity start(double balance) {
        // The balance is concatenated as a Java double, so start(100) serves
        // "wallet_balance":100.0.
        api.loggedIn("7").on("GET", "/v2/bank/[^/]+/wallet", "{\"wallet_balance\":" + balance + "}");
        return Robolectric.buildActivity(ContractOtherPayActivity.class,
                ContractOtherPayActivity.newIntent(RuntimeEnvironment.getApplication(), 42L)).setup().get();
    }

    /** The newest confirm dialog on screen, or null. */
    private static CommonConfirmDialog shownDialog() {
        // Walking from the newest end and checking isShowing skips any dialogs in the list that
        // have already been closed.
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof CommonConfirmDialog && dialogs.get(i).isShowing()) {
                return (CommonConfirmDialog) dialogs.get(i);
            }
        }
        return null;
    }

    /** Presses the button of the newest confirm dialog that carries the label. */
    private static void press(String label) {
        CommonConfirmDialog dialog = shownDialog();
        // If the positive button lacks the label, the negative one is taken, and the assertion
        // then fails when neither button matches.
        TextView button = label.equals(dialog.positiveBtn.getText().toString()) ? dialog.positiveBtn : dialog.negativeBtn;
        assertEquals(label, button.getText().toString());
        button.performClick();
    }

    @Test
    public void paysTheAmountWithTheRemarkAndReturnsThePayment() throws Exception {
        api.on("POST", "/bank/[^/]+/contractotherpay", "{}");
        ContractOtherPayActivity activity = start(100);
        activity.amountInput.setText("100");
        activity.remarkInput.setText("water bill");
        activity.submitButton.getBottomButton().performClick();

        // a balance equal to the amount is enough
        ApiServer.waitUntil(() -> shownDialog() != null);
        press(activity.getString(R.string.enter));
        // Waiting for both the recorded request and the success text makes sure the next press
        // hits the success dialog and not the confirm dialog.
        ApiServer.waitUntil(() -> api.request("POST", "/bank/[^/]+/contractotherpay") != null
                && shownDialog() != null && shownDialog().contentView.getText().toString().equals("支付成功"));
        press(activity.getString(R.string.enter));

        RecordedRequest request = api.request("POST", "/bank/[^/]+/contractotherpay");
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"contract_id\":42"));
        // The intent carried only the contract id, and the body must send pay_id as 0 next to it.
        assertTrue(body, body.contains("\"pay_id\":0"));
        // The typed text "100" must be sent as the number 100.0, not as a string.
        assertTrue(body, body.contains("\"amount\":100.0"));
        assertTrue(body, body.contains("\"remark\":\"water bill\""));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("RESULT_DATA"));
    }

    @Test
    public void rejectsAnUnreadableAmountAndSendsAShortfallToRecharge() throws Exception {
        ContractOtherPayActivity activity = start(80);
        activity.remarkInput.setText("repair");
        // A lone "." cannot be read as a number, so the submit must stop before any request is
        // made.
        activity.amountInput.setText(".");
        activity.submitButton.getBottomButton().performClick();
        // An always-true condition only gives pending work a turn before the absence of a request
        // is checked.
        ApiServer.waitUntil(() -> true);
        // The wallet is fetched only after a readable amount, so a null here shows that the "."
        // input stopped early.
        assertNull(api.request("GET", "/v2/bank/[^/]+/wallet"));

        Thread.sleep(1600); // taps closer than 1.5 s apart are dropped
        activity.amountInput.setText("100");
        activity.submitButton.getBottomButton().performClick();
        ApiServer.waitUntil(() -> shownDialog() != null);
        // With a balance of 80 and an amount of 100, the shortfall is 100 − 80 = 20, which both
        // the message and the recharge extra carry.
        assertEquals("余额不足 (缺20元)", shownDialog().contentView.getText().toString());
        press("立即充值");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RechargeAccountActivity.class.getName(), next.getComponent().getClassName());
        // The recharge screen receives only the shortfall of 20, not the full amount of 100.
        assertEquals(20.0, next.getDoubleExtra(RechargeAccountActivity.EXTRA_AMOUNT, 0), 0.001);
    }
}

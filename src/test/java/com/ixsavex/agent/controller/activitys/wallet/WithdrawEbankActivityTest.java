/*
 * Checks the withdraw screen: it shows the bound card from the card response and the balance and
 * pending count from the withdraw settings, asks to confirm the typed amount, POSTs the amount
 * with the card's id, and opens WithdrawDetailActivity with the order from the POST reply.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.DepositDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** Withdrawing part of the balance to the bound e-bank card opens the withdrawal's detail. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawEbankActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void withdrawsToTheBoundCard() {
        // The card id 44 must come back as bank_card_id in the POST, and the reply's order_sn W77
        // is what the detail screen receives.
        server.loggedIn("7")
                .on("GET", "/bank/[^/]+/withdraw", "{\"wallet_balance\":500,\"maximum_limit\":50000,\"minimum_limit\":1,\"pending_count\":2}")
                .on("GET", "/ebank/[^/]+/card", "{\"id\":44,\"account_type\":1,\"identity_username\":\"Li Wei\","
                        + "\"person_bind_card\":{\"card_number\":\"6222 **** 0101\"}}")
                .on("POST", "/bank/[^/]+/withdraw", "{\"order_sn\":\"W77\",\"total_amount\":200,\"bank_card_id\":44}");
        WithdrawEbankActivity activity = Robolectric.buildActivity(WithdrawEbankActivity.class).setup().get();
        // Two responses fill the screen independently, so the test waits for both the card number
        // and the balance hint.
        ApiServer.waitUntil(() -> "6222 **** 0101".contentEquals(activity.bankCardView.cardNumberView.getText())
                && activity.balanceHintView.getText().toString().equals("本次可提现500"));
        assertEquals("有2笔提现正在处理中 >", activity.pendingCountView.getText().toString());

        activity.balanceEditText.setText("200");
        activity.enterButton.performClick();
        CommonConfirmDialog confirm = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要提现200元？", confirm.contentView.getText().toString());
        String enter = activity.getString(R.string.enter);
        (enter.contentEquals(confirm.positiveBtn.getText()) ? confirm.positiveBtn : confirm.negativeBtn).performClick();

        ApiServer.waitUntil(activity::isFinishing);
        String body = server.request("POST", "/bank/[^/]+/withdraw").getBody().readUtf8();
        // The amount is sent as a double, so the typed 200 appears as 200.0; the body is also the
        // failure message, showing what was sent.
        assertTrue(body, body.contains("\"amount\":200.0") && body.contains("\"bank_card_id\":44"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail travels as a Parcelable extra under EXTRA_DEPOSIT_DETAIL, built from the POST
        // reply.
        DepositDetail detail = next.getParcelableExtra("EXTRA_DEPOSIT_DETAIL");
        assertEquals("W77", detail.orderSn);
    }
}

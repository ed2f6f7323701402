/*
 * Drives ContractEarnestActivity for an earnest agreement that the signed-in user created. The
 * passed Contract fills the amount and remark, the revoke button opens a confirm dialog, and
 * confirming posts to the revoke endpoint. The stubbed reply carries a new status and a revoke
 * time, which the screen must show once the reply arrives. For that reason the test waits for the
 * button to hide before it reads the recorded request and the status view.
 */
package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.Contract;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** The creator of an unsigned earnest agreement views it and revokes it. */
@RunWith(RobolectricTestRunner.class)
public class ContractEarnestActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheAgreementAndRevokesIt() {
        // The pattern accepts any path segment after /contract/, so the stub answers whatever
        // prefix the client builds. The reply keeps is_self true and adds the revoke block whose
        // time the status view must show.
        server.loggedIn("7").on("POST", "/contract/[^/]+/revoke",
                "{\"id\":501,\"negotiation_status\":8,\"is_self\":true,\"revoke\":{\"time\":\"2026-12-01 10:00\"}}");
        Contract contract = new Contract();
        contract.id = 501;
        // The agreement is marked as the user's own, which is the case in which the revoke button
        // is expected to be visible.
        contract.isSelf = true;
        contract.earnestMoney = 1000;
        contract.remark = "keys on Friday";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractEarnestActivity.class)
                .putExtra(ContractEarnestActivity.EXTRA_EARNEST_CONTRACT, contract);
        ContractEarnestActivity activity = Robolectric.buildActivity(ContractEarnestActivity.class, intent).setup().get();
        assertEquals("1000", activity.moneyText.getText().toString());
        assertEquals("keys on Friday", activity.remarkText.getText().toString());
        assertEquals(View.VISIBLE, activity.revokeButton.getVisibility());

        activity.revokeButton.performClick();
        CommonConfirmDialog confirm = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.quedingyaochexiaobenxieyima), confirm.contentView.getText().toString());
        // The test does not fix which side the confirm button sits on, so it clicks whichever
        // button carries the enter label.
        String enter = activity.getString(R.string.enter);
        (enter.contentEquals(confirm.positiveBtn.getText()) ? confirm.positiveBtn : confirm.negativeBtn).performClick();

        // The revoke reply arrives asynchronously, so the test polls until the button is gone
        // instead of asserting at once.
        ApiServer.waitUntil(() -> activity.revokeButton.getVisibility() == View.GONE);
        String body = server.request("POST", "/contract/[^/]+/revoke").getBody().readUtf8();
        // Only the contract id is checked in the body, and the body text goes into the failure
        // message.
        assertTrue(body, body.contains("\"id\":501"));
        assertEquals(activity.getString(R.string.woyichexiao), activity.statusView.statusText.getText().toString());
        assertEquals("2026-12-01 10:00", activity.statusView.timeText.getText().toString());
    }
}

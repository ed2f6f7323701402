/*
 * Tests ContractCheckoutDetailActivity for a checkout that the signed-in user applied for. The
 * screen loads the contract detail by the passed id and formats the checkout fields into
 * checkoutInfoView. Its revoke-and-recreate button, after a confirm dialog, sends DELETE to the
 * checkout endpoint, hides both revoke buttons and opens ContractCheckoutCreateActivity for the
 * same contract.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.R;
import com.google.gson.Gson;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chat2.UserManager;
import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** The applicant views a checkout agreement, revokes it and starts a new one. */
@RunWith(RobolectricTestRunner.class)
public class ContractCheckoutDetailActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void showsTheCheckoutThenRevokesAndRecreatesIt() {
        // The detail reply names user 7 as the applicant and has an empty apply_remark, which must
        // show as "/" in the info text.
        server.loggedIn("7")
                .on("GET", "/contract/[^/]+/detail\\?id=610", "{\"id\":610,\"negotiation_status\":3,"
                        + "\"checkout\":{\"leave_time\":\"2026-12-31\",\"apply_remark\":\"\",\"apply_user\":{\"id\":\"7\"}}}")
                .on("DELETE", "/contract/[^/]+/checkout\\?id=610", "true");
        // the signed-in user (7) applied for the checkout, so it is theirs to revoke
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"user\":{\"id\":\"7\"}}", UserInfo.class));
        Contract passed = new Contract();
        passed.id = 610;
        // Only the id is passed in, so the rest of the checkout must come from the detail request;
        // the create flag is passed as false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractCheckoutDetailActivity.class)
                .putExtra(ContractCheckoutDetailActivity.EXTRA_CONTRACT, passed)
                .putExtra(ContractCheckoutDetailActivity.EXTRA_CONTRACT_CHECKOUT_CREATE, false);
        ContractCheckoutDetailActivity activity = Robolectric.buildActivity(ContractCheckoutDetailActivity.class, intent).setup().get();

        // Non-empty info text is the sign that the detail reply has been applied.
        ApiServer.waitUntil(() -> activity.checkoutInfoView.length() > 0); // the layout shows the revoke button from the start
        // The three lines follow the served data: the contract link, then leave_time, then "/" for
        // the empty apply_remark.
        assertEquals("相关合同：查看 >\n解除日期：2026-12-31\n补充条款：/", activity.checkoutInfoView.getText().toString());

        activity.revokeRecreateButton.performClick();
        CommonConfirmDialog confirm = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        // Whichever dialog button carries the enter label is clicked, whatever its side.
        String enter = activity.getString(R.string.enter);
        (enter.contentEquals(confirm.positiveBtn.getText()) ? confirm.positiveBtn : confirm.negativeBtn).performClick();

        // The button hides only after the DELETE reply comes back, so the test polls for it.
        ApiServer.waitUntil(() -> activity.revokeRecreateButton.getVisibility() == View.GONE);
        assertNotNull(server.request("DELETE", "/contract/[^/]+/checkout\\?id=610"));
        assertEquals(View.GONE, activity.revokeButton.getVisibility());
        // The recreate screen must receive the same contract, id 610, under EXTRA_DATA.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractCheckoutCreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(610, ((Contract) next.getParcelableExtra("EXTRA_DATA")).id);
    }
}

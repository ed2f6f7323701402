/*
 * Checks how the wallet screen formats the wallet response, that it asks for the wallet again when
 * the deposit screen returns, and that its points row is visible and opens ScoreAct.
 * walletRequests counts the recorded wallet GETs, so a reload is detected as a rise of exactly
 * one.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ixsavex.agent.controller.activitys.my.ScoreAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testing.ApiServer;

/**
 * The wallet shows balance, points and guarantee money, reloads them after a
 * deposit, and its points row opens the points.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts every recorded request on the wallet path, whatever the user segment, and ignores
     * query-free paths of other endpoints.
     */
    private long walletRequests() {
        return server.requests.stream().filter(r -> r.getPath().matches("/v2/bank/[^/]+/wallet")).count();
    }

    @Test
    public void showsTheWalletAndReloadsItAfterADeposit() {
        server.loggedIn("7").on("GET", "/v2/bank/[^/]+/wallet",
                "{\"wallet_balance\":88.5,\"sum_guarantee_money\":500,\"bonus\":120}");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ApiServer.waitUntil(() -> activity.inflate.walletBalance.getText().length() > 0);
        // Balance 88.5 and guarantee 500 are shown with two decimals and the same suffix, while
        // bonus 120 is shown as plain double text, 120.0.
        assertEquals("88.50元", activity.inflate.walletBalance.getText().toString());
        assertEquals("500.00元", activity.inflate.walletSignAmount.getText().toString());
        assertEquals("120.0", activity.inflate.walletIntegral.getText().toString());

        activity.inflate.walletBtnDeposit.performClick();
        ShadowActivity.IntentForResult deposit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DepositActivity.class.getName(), deposit.intent.getComponent().getClassName());
        // By this point the screen has made at least two wallet requests; waiting for them first
        // keeps a late one from being counted as the reload.
        ApiServer.waitUntil(() -> walletRequests() >= 2);
        long before = walletRequests();
        // Even a cancelled deposit result must bring exactly one new wallet request.
        shadowOf(activity).receiveResult(deposit.intent, Activity.RESULT_CANCELED, null);
        ApiServer.waitUntil(() -> walletRequests() == before + 1);
    }

    @Test
    public void thePointsRowIsShownAndOpensThePoints() {
        // No sum_guarantee_money here, since this case looks only at the points.
        server.loggedIn("7").on("GET", "/v2/bank/[^/]+/wallet", "{\"wallet_balance\":88.5,\"bonus\":120}");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ApiServer.waitUntil(() -> activity.inflate.walletIntegral.getText().length() > 0);
        // Running the pending main-thread work lays the row out, so it has a height when checked.
        shadowOf(Looper.getMainLooper()).idle();

        View points = activity.inflate.walletBtnIntegral;
        assertTrue(points.isShown() && points.getHeight() > 0 && activity.inflate.walletIntegral.isShown());
        points.performClick();
        assertEquals(ScoreAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks that the withdraw page asks the server for its withdrawal card again after the card is
 * deleted on the card page. The test loads the deposit page, opens the card page through the
 * intent the deposit page started for a result, deletes the card and confirms. It then hands the
 * card page's result back to the deposit page by hand and counts the GET requests for the card.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;

/** The withdrawal card is deleted from the withdraw page, which then asks the server for its card again. */
@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts only GET requests for the card, so the DELETE on the same path is not counted as a
     * reload.
     */
    private long cardRequests() {
        return server.requests.stream()
                .filter(r -> r.getMethod().equals("GET") && r.getPath().matches("/bank/[^/]+/withdrawaccount")).count();
    }

    @Test
    public void asksForTheCardAgainAfterItIsDeleted() {
        server.loggedIn("7")
                .on("GET", "/bank/[^/]+/withdraw", "{\"wallet_balance\":100,\"minimum_limit\":1,\"maximum_limit\":100}")
                .on("GET", "/bank/[^/]+/withdrawaccount", "{\"id\":11,\"card_number\":\"6222020200001234\",\"bank_name\":\"ICBC\"}")
                .on("GET", "/users/[^/]+/validate", "{\"identity_username\":\"Li Lei\"}")
                .on("DELETE", "/bank/[^/]+/withdrawaccount", "true");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        // bankCard stays null until the first card request has been answered.
        ApiServer.waitUntil(() -> deposit.bankCard != null);

        // Tapping the card opens the card page for a result; that intent is then used to build the
        // page.
        deposit.binding.depositBankCard.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(deposit).getNextStartedActivityForResult();
        BankCardCreateActivity card = Robolectric.buildActivity(BankCardCreateActivity.class, edit.intent).setup().get();
        card.deleteView.performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card.getString(R.string.enter)).performClick();
        // The card page finishes after the delete, and only then are its result code and result
        // intent final.
        ApiServer.waitUntil(card::isFinishing);

        // Snapshot taken before the result is delivered, so exactly one new request can be
        // attributed to it.
        long before = cardRequests();
        // The deposit page receives the card page's result code and intent as the answer to the
        // intent it started.
        shadowOf(deposit).receiveResult(edit.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        // Exactly one more card GET follows the result.
        ApiServer.waitUntil(() -> cardRequests() == before + 1);
    }
}

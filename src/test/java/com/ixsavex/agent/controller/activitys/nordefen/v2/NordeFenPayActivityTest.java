/*
 * Checks the fee payment screen for deal d9, which has only a tenant fee left to pay. The detail
 * stub drives which fee options appear. The beforepayfee stub only matches the query for paying
 * the tenant fee alone, so a loaded answer proves that selection was sent. The pay button must
 * then open CheckoutActivity with the deal id and fee flags.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.controller.activitys.payment.CheckoutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;

/** Paying the service fee of a deal selects the only unpaid fee and opens checkout for it. */
@RunWith(RobolectricTestRunner.class)
public class NordeFenPayActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void paysTheTenantFeeThroughCheckout() {
        // has_fee 1 with is_fee_payed false and has_owner_fee 0 leave one payable fee. The second
        // regex therefore expects pay_fee=1 and pay_owner_fee=0.
        server.loggedIn("7")
                .on("GET", "/newdeal/[^/]+/detail\\?id=d9", "{\"id\":\"d9\",\"address\":\"Elm Street 4\","
                        + "\"has_fee\":1,\"fee\":3000,\"is_fee_payed\":false,\"has_owner_fee\":0}")
                .on("GET", "/newdeal/[^/]+/beforepayfee\\?id=d9&pay_fee=1&pay_owner_fee=0",
                        "{\"total_amount\":3000,\"service_fee\":150,\"service_fee_rate\":5}");

        NordeFenPayActivity activity = Robolectric.buildActivity(NordeFenPayActivity.class,
                NordeFenPayActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "d9")).setup().get();
        // getBeforePayInfo stays null until the beforepayfee answer arrives. A wrong query would
        // hit no stub and this wait would not end.
        ApiServer.waitUntil(() -> activity.getBeforePayInfo() != null);

        // The owner fee option is hidden by its parent container, since has_owner_fee is 0.
        assertEquals(View.GONE, ((View) activity.getInflate().seekroomPayLessorFee.getParent()).getVisibility());
        assertTrue(activity.getInflate().seekroomPayLesseeFee.isChecked());
        assertEquals("租客佣金：3000元", activity.getInflate().seekroomPayLesseeFee.getText().toString());
        // The total shows total_amount 3000 with two decimals.
        assertEquals("合计佣金：3000.00元", activity.getInflate().seekroomPayServiceSumAmount.getText().toString());
        // The pay button shows service_fee (150), not the 3000 total.
        assertEquals("付款150.00元", activity.getInflate().bottomButton.getBottomButtonText().toString());

        activity.getInflate().bottomButton.getBottomButton().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d9", next.getStringExtra("deal_id"));
        // The flags passed to checkout match the query: 1 for the tenant fee, 0 for the owner fee.
        assertEquals(1, next.getIntExtra("fee", -1));
        assertEquals(0, next.getIntExtra("ownerFee", -1));
    }
}

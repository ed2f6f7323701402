/*
 * Follows the points flow across three screens. ScoreAct shows the balance from the user-info stub
 * and opens IntegralBuyActivity. There the second package is picked and handed to
 * CheckoutActivity. The test then plays back the results: checkout returns OK to the buy screen,
 * and that screen's result goes back to ScoreAct. ScoreAct must then ask for user info again,
 * which is counted through the recorded requests.
 */
package com.ixsavex.agent.controller.activitys.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.payment.CheckoutActivity;
import com.ixsavex.agent.controller.activitys.wallet.IntegralBuyActivity;
import com.ixsavex.common.views.BottomButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** The points screen shows the balance, buys the chosen package and reloads the balance once paid. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts every user-info request made so far. Comparing counts before and after a step shows
     * whether that step caused a reload.
     */
    private long userInfoRequests() {
        return server.requests.stream().filter(r -> r.getPath().matches("/commons/[^/]+/user")).count();
    }

    @Test
    public void buysTheChosenPointsPackage() {
        // The balance stub gives 120 points. The package stub offers 100 points for 10 and 500
        // points for 45.
        server.loggedIn("7")
                .on("GET", "/commons/[^/]+/user", "{\"user\":{\"uid\":\"7\",\"bonus\":120}}")
                .on("GET", "/bank/[^/]+/buybonus", "[{\"payment_amount\":10,\"bonus_amount\":100},"
                        + "{\"payment_amount\":45,\"bonus_amount\":500}]");
        ScoreAct score = Robolectric.setupActivity(ScoreAct.class);
        ApiServer.waitUntil(() -> "120".equals(((TextView) score.findViewById(R.id.score)).getText().toString()));

        score.findViewById(R.id.score_btn_buy_integral).performClick();
        Intent buyIntent = shadowOf(score).getNextStartedActivity();
        assertEquals(IntegralBuyActivity.class.getName(), buyIntent.getComponent().getClassName());
        IntegralBuyActivity buy = Robolectric.buildActivity(IntegralBuyActivity.class, buyIntent).setup().get();
        GridView grid = buy.findViewById(R.id.grid_view);
        ApiServer.waitUntil(() -> grid.getAdapter().getCount() == 2);
        // Position 1 is the second package, so checkout must receive 500 as the bonus amount.
        grid.performItemClick(null, 1, 1);
        ((BottomButton) buy.findViewById(R.id.bottom_button)).getBottomButton().performClick();

        Intent checkout = shadowOf(buy).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("point", checkout.getStringExtra("EXTRA_TYPE"));
        assertEquals(500, checkout.getIntExtra("EXTRA_BONUSAMOUNT", 0));

        // paid: the buy screen closes with OK and the points screen asks for the balance again
        shadowOf(buy).receiveResult(checkout, Activity.RESULT_OK, new Intent());
        // The buy screen has to pass OK on once checkout succeeds, or the points screen would not
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        // The count is taken only after the buy screen finished. This way only a request caused by
        // the result delivered next can raise it.
        long before = userInfoRequests();
        shadowOf(score).receiveResult(buyIntent, Activity.RESULT_OK, shadowOf(buy).getResultIntent());
        ApiServer.waitUntil(() -> userInfoRequests() > before);
    }
}

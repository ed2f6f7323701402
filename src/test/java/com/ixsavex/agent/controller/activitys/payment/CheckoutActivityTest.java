/*
 * Pays a bill from the wallet in the checkout screen, using stubbed estimate, wallet and pay
 * endpoints. The estimate offers two channels, one at 100.6 and the wallet at 100, and the balance
 * of 150 covers the wallet price. The test lays out the channel list so its rows exist, then picks
 * the wallet row. press then walks two confirm dialogs and taps the right button in each. The test
 * ends by checking the posted order number and channel, and the OK result.
 */
package com.ixsavex.agent.controller.activitys.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.BottomButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** A bill opened from the payment list is paid from the wallet balance. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /** Taps the button of the newest dialog that carries the label, once that dialog shows the message. */
    private static void press(String message, String label) {
        // press waits until the newest dialog is a CommonConfirmDialog whose content shows the
        // given message, so it does not tap a stale dialog.
        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonConfirmDialog
                && message.contentEquals(((CommonConfirmDialog) ShadowDialog.getLatestDialog()).contentView.getText()));
        // The label is compared only with the positive button's text. Any other label taps the
        // negative button, so a label found on neither button still taps the negative one.
        CommonConfirmDialog dialog = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        (label.contentEquals(dialog.positiveBtn.getText()) ? dialog.positiveBtn : dialog.negativeBtn).performClick();
    }

    @Test
    public void paysTheBillFromTheBalance() {
        server.loggedIn("7")
                .on("GET", "/payment/[^/]+/estimate\\?type=rent&id=b12&.*", "{\"common_order\":{\"pay_order_no\":\"P900\","
                        + "\"payment_amount\":100},\"estimate\":[{\"type\":\"weixin\",\"channel\":\"wx\",\"total_amount\":100.6},"
                        + "{\"type\":\"66zhizu\",\"channel\":\"wallet\",\"total_amount\":100}]}")
                .on("GET", "/v2/bank/[^/]+/wallet", "{\"wallet_balance\":150}")
                .on("POST", "/payment/[^/]+/pay", "{\"payment\":true}");
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class,
                CheckoutActivity.Companion.createOrderIntent(RuntimeEnvironment.getApplication(), "b12", "rent")).setup().get();
        BottomButton pay = activity.findViewById(R.id.bottom_button);
        // The pay button becoming enabled is the signal the test waits on before it reads the
        // amounts.
        ApiServer.waitUntil(() -> pay.isEnabled());
        assertEquals("100.00", ((TextView) activity.findViewById(R.id.recharge_checkout_amount)).getText().toString());
        // The amount field shows the order's payment_amount of 100 as 100.00. The button shows the
        // first channel's total of 100.6 with two decimals, 100.60.
        assertEquals("确认支付100.60元", pay.getBottomButtonText().toString());

        RecyclerView channels = activity.findViewById(R.id.recycler_view);
        // A RecyclerView that was never measured and laid out has no child views, so without this
        // step findViewHolderForAdapterPosition(1) would return null.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        channels.layout(0, 0, 1080, 1500);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking row 1, the wallet channel, switches the total to that channel's 100 from the
        // estimate.
        assertEquals("确认支付100.00元", pay.getBottomButtonText().toString());

        pay.getBottomButton().performClick();
        // The first dialog asks the user to confirm the wallet amount. The second reports success,
        // and accepting it is followed by the activity finishing with RESULT_OK.
        press("确定支付100.00元？", activity.getString(R.string.enter));
        press("支付成功", activity.getString(R.string.enter));
        String body = server.request("POST", "/payment/[^/]+/pay").getBody().readUtf8();
        assertTrue(body, body.contains("\"pay_order_no\":\"P900\"") && body.contains("\"channel\":\"wallet\""));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

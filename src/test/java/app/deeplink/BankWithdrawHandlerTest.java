/*
 * Drives BankWithdrawHandler directly on a bare activity and reads back what that activity
 * started. Each test builds a handler, gives it the full link with setUrl, then calls handleUri
 * with the parsed Uri. canHandle, by contrast, is fed the path without the scheme.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixsavex.agent.controller.activitys.wallet.WithdrawDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Deeplink routing: a "zuber://bank/withdraw/<id>" link is taken by the withdraw handler and
 * opens that withdrawal's detail; a link whose id is not a number opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BankWithdrawHandlerTest {

    /**
     * A plain Activity, run through its lifecycle, serves as the launch context, and Robolectric
     * records the intents it starts so the tests can read them back.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * setUrl is always called before handleUri, so every test uses the handler in the same order.
     */
    private BankWithdrawHandler handlerFor(String url) {
        BankWithdrawHandler handler = new BankWithdrawHandler(activity);
        handler.setUrl(url);
        return handler;
    }

    @Test
    public void withdrawLinkOpensTheDetailOfThatWithdrawal() {
        String url = "zuber://bank/withdraw/42";
        BankWithdrawHandler handler = handlerFor(url);

        assertTrue(handler.canHandle("bank/withdraw/42"));
        // A path without the withdraw segment is refused, so a match on the bank prefix alone is
        // not enough.
        assertFalse(handler.canHandle("bank/42"));
        assertTrue(handler.handleUri(Uri.parse(url)));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id 42 travels as a long under EXTRA_DEPOSIT_ID; if the extra were missing, the -1
        // default would show here.
        assertEquals(42L, next.getLongExtra("EXTRA_DEPOSIT_ID", -1));
    }

    @Test
    public void linkWithoutANumericIdOpensNothing() {
        String url = "zuber://bank/withdraw/abc";
        handlerFor(url).handleUri(Uri.parse(url));

        // With abc in the id position nothing is started, so getNextStartedActivity returns null;
        // the result of handleUri is not checked in this case.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Opens the withdrawal detail screen for "bank/withdraw/" links, parsing the path value as a long
 * order id.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.wallet.WithdrawDetailActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "bank/withdraw/",
        placeHolder = "点击查看 >"
)

public class BankWithdrawHandler extends DeepLinkHandler {

    public BankWithdrawHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {

        // Long.parseLong throws NumberFormatException for null as well as for text like "12a", so
        // this catch also covers a link with no path value. In either case the stack trace is
        // printed and no screen opens.
        try {
            String withdrawIdStr = getPathParam();
            long withdrawId = Long.parseLong(withdrawIdStr);
            context.startActivity(WithdrawDetailActivity.newIntentByOrderId(context, withdrawId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


    }
}

package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.wallet.DepositDetailActivity;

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

        try {
            String withdrawIdStr = getPathParam();
            long withdrawId = Long.parseLong(withdrawIdStr);
            context.startActivity(DepositDetailActivity.createIntentById(context, withdrawId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


    }
}

package app.deeplink;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.appointdetail.AppointmentDetailActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

/**
 * Opens a tenant's viewing appointment from a "zuber://appoint/<id>" link (the platform's notice
 * of a new appointment in the chat list).
 */
@DeepLink(
        value = "appoint/",
        placeHolder = "点击查看 >"
)
public class AppointHandler extends DeepLinkHandler {

    public AppointHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String appointId = getPathParam();
        if (appointId != null && appointId.matches("\\d+")) {
            Intent intent = AppointmentDetailActivity.createIntentById(ZuberApplication.instance, Integer.parseInt(appointId))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ZuberApplication.instance.startActivity(intent);
        }
    }
}

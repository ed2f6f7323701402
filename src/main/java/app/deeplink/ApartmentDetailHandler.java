/*
 * Opens the apartment detail screen for links starting "apartment/", taking the path value after
 * that prefix as the uid; when getPathParam returns null, nothing is started.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.apartment.ApartmentDetailActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "apartment/"
)
public class ApartmentDetailHandler extends DeepLinkHandler {

    public ApartmentDetailHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String uid = getPathParam();
        if (uid != null) {
            ApartmentDetailActivity.start(context, uid);
        }
    }

}

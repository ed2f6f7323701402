/*
 * Handles "apartment/leftnumber/" links, which also carry placeholder link text, by passing the
 * trailing path value as a uid to the available-count edit screen. A null path value starts
 * nothing.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.apartment.ApartmentAvaliableCoutEditAct;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "apartment/leftnumber/",
        placeHolder = "立即更新 >"
)
public class ApartmentLeftNumberHandler extends DeepLinkHandler {


    public ApartmentLeftNumberHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String uid = getPathParam();
        if (uid != null) {
            ApartmentAvaliableCoutEditAct.start(context, uid);
        }
    }

}

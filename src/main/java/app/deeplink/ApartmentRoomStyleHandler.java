/*
 * Routes "layout/" links to the room style detail screen, converting the path value to an int id
 * before starting it.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.apartment.ApartmentRoomStyleDetailAct;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "layout/"
)
public class ApartmentRoomStyleHandler extends DeepLinkHandler {

    public ApartmentRoomStyleHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String styleid = getPathParam();
        if (styleid != null) {
            // Integer.parseInt throws NumberFormatException for a segment such as "abc", and
            // handle() does not catch it.
            ApartmentRoomStyleDetailAct.start(context, Integer.parseInt(styleid));
        }
    }

}

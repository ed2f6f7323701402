/*
 * Checks the cached profile in UserManager before a guarded navigation and opens the screen for
 * the first missing step. No profile opens LoginActivity, and a profile without a bound phone
 * opens PhoneBindActivity. Only a profile with a bound phone returns true. Screens start on the
 * given context with no extra flags.
 */
package app.navigation;

import app.chat2.UserManager;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.controller.activitys.auth.LoginActivity;
import com.ixsavex.agent.controller.activitys.auth.PhoneBindActivity;
import com.ixsavex.android.beans.dto.UserInfo;

public class LoginGuard {
    public static boolean requireLoginAndPhoneBind(Context context) {
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        if (userInfo == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        if (!userInfo.isBindPhone()) {
            context.startActivity(new Intent(context, PhoneBindActivity.class));
            return false;
        }
        return true;
    }
}

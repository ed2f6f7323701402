/*
 * Checks logout from the settings screen. With a logged-in user set, the test taps the logout
 * button and confirms in the dialog. The POST stub answers true. The screen must then finish,
 * start LoginActivity and leave UserManager logged out.
 */
package com.ixsavex.agent.controller.activitys.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import com.google.gson.Gson;
import com.ixsavex.agent.controller.activitys.auth.LoginActivity;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat2.UserManager;
import testing.ApiServer;

/** Logging out in the settings starts the app over at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void logoutOpensTheLoginScreen() {
        server.loggedIn("7").on("POST", "/users/[^/]+/logout", "true");
        // A user is set in UserManager so that logging out has a session to end, checked with
        // isLogin at the end.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.settingBtnLogout.performClick();
        // The dialog's confirm button is found by its label text in the dialog's decor view.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();

        ApiServer.waitUntil(settings::isFinishing);
        // LoginActivity must be the activity started as settings closes.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!UserManager.getInstance().isLogin());
    }
}

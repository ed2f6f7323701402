/*
 * Robolectric test that HomeFragEmptyView, shown for the MENU_COMPLETE_USERINFO message, starts
 * UserInfoActivity when its button is clicked. The view is hosted in a bare Activity, and a user
 * with a username is put into UserManager first, because ApiServer's rule clears both the saved
 * login and UserManager's copy before each test.
 */
package com.ixsavex.agent.controller.views.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.auth.UserInfoActivity;
import com.ixsavex.android.beans.dto.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat2.UserManager;
import testing.ApiServer;

/** The prompt's button opens the screen its label names. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragEmptyViewTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void completeNowOpensTheProfile() {
        server.loggedIn("7");
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"user\":{\"id\":\"7\",\"username\":\"王五\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        // The started activity is recorded on this host's shadow, which the assertion reads.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeFragEmptyView view = new HomeFragEmptyView(activity);
        activity.setContentView(view);

        // The second argument is null; the message key alone selects the prompt and its button.
        view.showMessage("MENU_COMPLETE_USERINFO", null);
        view.findViewById(R.id.login_btn).performClick();

        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

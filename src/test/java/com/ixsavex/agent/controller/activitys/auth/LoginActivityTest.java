/*
 * Exercises the phone and SMS login flow against scripted routes. The captcha route answers true,
 * the oauth route returns uid, token and secret, and the user route is answered as well. The test
 * types the phone, takes a code and checks the captcha body, then types the code and submits. It
 * waits for the next started activity before it reads the login request, and checks that the token
 * was saved and that the login screen finishes.
 */
package com.ixsavex.agent.controller.activitys.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.im2.IMClient;
import app.prefs.AppSettings;
import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/**
 * Logging in with phone and SMS code: taking a code sends the phone to the captcha route,
 * entering the code posts phone and code, saves the login and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class LoginActivityTest {

    /**
     * Route patterns are regular expressions; [^/]+ matches any single path segment.
     */
    private static final String CAPTCHA = "/users/[^/]+/captcha";
    private static final String LOGIN = "/users/oauth";

    @Rule
    public final ApiServer server = new ApiServer();

    @Test
    public void phoneAndSmsCodeLogInAndOpenTheMainScreen() {
        server.on("POST", CAPTCHA, "true")
                .on("POST", LOGIN, "{\"uid\":\"10086\",\"token\":\"tk-1\",\"secret\":\"sc-1\"}")
                .on("GET", "/commons/[^/]+/user", "{\"user\":{\"id\":\"10086\",\"username\":\"王五\",\"avatar\":{}}}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.inflate.phoneBindPhone.setText("13800000000");
        activity.inflate.btnTakeCode.performClick();
        // The captcha request is read only once it has been recorded, since an earlier lookup
        // could return null.
        ApiServer.waitUntil(() -> server.request("POST", CAPTCHA) != null);
        String captcha = server.request("POST", CAPTCHA).getBody().readUtf8();
        assertTrue(captcha, captcha.contains("\"phone\":\"13800000000\""));

        activity.inflate.phoneBindCode.setText("2468");
        activity.inflate.btnEnter.performClick();

        // The assertions below expect the main screen to start only after the oauth response has
        // been handled, so waiting for it also orders the token check.
        ApiServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        RecordedRequest login = server.request("POST", LOGIN);
        String body = login.getBody().readUtf8();
        assertTrue(body, body.contains("\"phone\":\"13800000000\""));
        assertTrue(body, body.contains("\"captcha\":\"2468\""));
        // The saved token must be tk-1, the value from the oauth response.
        assertEquals("tk-1", AppSettings.getUserLogin().token);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        ApiServer.waitUntil(IMClient::isSessionActive); // the chat login ends here, not in the next test
    }
}

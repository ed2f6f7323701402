/*
 * Checks the two paths through WebViewActivity. An http address is loaded into the wrapped web
 * view, with the given title and with login parameters taken from the signed-in session. An
 * app-scheme link loads nothing into the web view and instead starts the matching native screen.
 */
package com.ixsavex.agent.controller.activitys.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixsavex.agent.controller.activitys.roombed.BedDetailV2Activity;
import com.ixsavex.android.beans.dto.UserInfo;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppSettings;
import testing.ApiServer;

/** The in-app web page loads the address with the login for the page; a zuber:// link opens its screen instead. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void loadsThePageWithTheLoginAndRoutesAppLinksNatively() {
        // The session for uid 7001 is what the expected login values below are built from: the uid
        // itself, and "token-" or "secret-" followed by the uid.
        server.loggedIn("7001");
        AppSettings.saveUserInfo(new UserInfo());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "Rules", "http://localhost/rules")).setup().get();
        assertEquals("http://localhost/rules", shadowOf(page.webView.getWebView()).getLastLoadedUrl());
        assertEquals("Rules", page.titleBar.getTitleName());
        // The login values are read from the load listener's parameters, while the loaded URL
        // above equals the bare address, so they travel alongside the address and not inside it.
        Map<String, String> login = page.webView.loadListener.getParams();
        assertEquals("token-7001", login.get("zuber-token"));
        assertEquals("7001", login.get("zuber-uid"));
        assertEquals("secret-7001", login.get("zuber-secret"));

        WebViewActivity link = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), null, "zuber://house/b42")).setup().get();
        // A null last-loaded URL shows that the link never reached the web view.
        assertNull(shadowOf(link.webView.getWebView()).getLastLoadedUrl());
        // The link's last path segment, b42, must arrive as the bed_id extra on the bed detail
        // screen that the link starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BedDetailV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("b42", next.getStringExtra("bed_id"));
    }
}

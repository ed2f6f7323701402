/*
 * Checks the About screen's version check and download button. The init stub supplies a terminal
 * version and a download URL. A fake browser is registered for http VIEW intents. After the init
 * answer, the test expects the up-to-date toast and a chooser that wraps a VIEW intent for exactly
 * that URL.
 */
package com.ixsavex.agent.controller.activitys.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.ApiServer;

/** The About page checks the version with the server and its download link opens the server's download address. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void checksTheVersionAndOpensTheDownloadLink() {
        // The terminal block carries int_version 0 and the download URL. The button's target comes
        // from this answer, not from a built-in address.
        server.loggedIn("7001").on("GET", "/commons/[^/]+/init.*", "{\"terminal\":{\"int_version\":0,"
                + "\"user_register_toggle\":false,\"download_url\":\"http://localhost/agent.apk\"}}");
        // Registers a browser activity that accepts DEFAULT-category http VIEW intents, so
        // Robolectric's package manager has something that resolves the download link.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("http");
        ComponentName browserApp = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browserApp, browser);

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        // Both conditions are needed: the loading view hides and the button gets its click
        // listener once the init answer has been handled, and the click below depends on that
        // listener.
        ApiServer.waitUntil(() -> activity.inflate.myAboutLoadding.getVisibility() == View.GONE
                && activity.inflate.aboutDownloadBtn.hasOnClickListeners());
        // The toast text expected when the check reports no newer version.
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());

        activity.inflate.aboutDownloadBtn.performClick();
        // The click starts a chooser, not the VIEW intent itself. The real intent sits in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/agent.apk"), view.getData());
    }
}

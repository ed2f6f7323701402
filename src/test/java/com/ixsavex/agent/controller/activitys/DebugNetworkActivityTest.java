/*
 * Opens DebugActivity, taps its network button, and builds DebugNetworkActivity from the intent
 * that the tap started. The expected texts are built from the activity's own strings around the
 * host and port of the base URL system property. The checks therefore follow whatever address the
 * server rule serves on.
 */
package com.ixsavex.agent.controller.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.client.ClientConfig;
import testing.ApiServer;

/** The debug screen's network check connects to the API server and to a host and port typed in. */
@RunWith(RobolectricTestRunner.class)
public class DebugNetworkActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void debugScreenOpensTheNetworkCheckWhichReachesTheApiServer() {
        server.loggedIn("7001");
        // The system property named by ClientConfig.BASE_URL_KEY holds the API base URL; its host
        // and port are reused for both checks.
        Uri api = Uri.parse(System.getProperty(ClientConfig.BASE_URL_KEY));
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)).setup().get();
        debug.binding.networkButton.performClick();
        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(DebugNetworkActivity.class.getName(), next.getComponent().getClassName());

        DebugNetworkActivity check = Robolectric.buildActivity(DebugNetworkActivity.class, next).setup().get();
        // The expected result is the lianjie string, the host and the chenggong string joined with
        // nothing between them.
        String reached = check.getString(R.string.lianjie) + api.getHost()
                + check.getString(R.string.chenggong);
        ApiServer.waitUntil(() -> reached.contentEquals(check.apiResultView.getText()));

        check.ipAddressInput.setText(api.getHost());
        check.portInput.setText(String.valueOf(api.getPort()));
        check.connectButton.performClick();
        // Right after the click, the status already reads duankoulianjiezhong, before the
        // connection has finished.
        assertEquals(check.getString(R.string.duankoulianjiezhong), check.connectResultView.getText().toString());
        // The check ends only when the success text shows and the connect button is enabled again.
        ApiServer.waitUntil(() -> check.getString(R.string.duankoulianjiechenggong)
                .contentEquals(check.connectResultView.getText()) && check.connectButton.isEnabled());
    }
}

/*
 * Tests NetSignRoomValidateActivity opened in edit mode for contract 77. It fetches the filed
 * photos from the netsign endpoint and shows them in the upload layout. On confirm it returns
 * their ids joined by commas, plus the media list itself.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.client.ClientConfig;
import testing.ApiServer;

/** The room proof of an online filing loads the filed photos and hands their ids back on confirm. */
@RunWith(RobolectricTestRunner.class)
public class NetSignRoomValidateActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void loadsTheFiledProofAndConfirmsIt() {
        // Photo addresses are built from the client's configured base URL, so they point at the
        // stub server.
        String photos = System.getProperty(ClientConfig.BASE_URL_KEY) + "photos/";
        server.loggedIn("7").on("GET", "/contract/[^/]+/netsign\\?contract_id=77", "{\"license\":["
                + "{\"id\":301,\"src\":\"" + photos + "301.jpg\",\"medium\":\"" + photos + "301m.jpg\"},"
                + "{\"id\":302,\"src\":\"" + photos + "302.jpg\",\"medium\":\"" + photos + "302m.jpg\"}]}");
        NetSignRoomValidateActivity activity = Robolectric.buildActivity(NetSignRoomValidateActivity.class,
                NetSignRoomValidateActivity.createEditIntent(RuntimeEnvironment.getApplication(), 77)).setup().get();
        // The two license entries appear asynchronously, so the test waits until both are in the
        // layout before confirming.
        ApiServer.waitUntil(() -> activity.uploadLayout.getMediaFiles().size() == 2);

        activity.titleBar.rightButton.performClick();
        ApiServer.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The ids come out in the served order, 301 then 302, joined by a comma with no spaces.
        assertEquals("301,302", result.getStringExtra(NetSignRoomValidateActivity.EXTRA_RESULT_FILE_IDS));
        assertEquals(2, result.getParcelableArrayListExtra("RESULT_DATA").size());
    }
}

/*
 * Opens the state-lead screen for room b5, which is served with state 1, an address title and a
 * feature title, and submits it. The test waits for the two titles to appear joined in the hint,
 * checks that the rent field is hidden, types a remark and confirms the dialog. It reads the clue
 * request once the screen finishes.
 */
package com.ixsavex.agent.controller.activitys.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixsavex.agent.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import testing.Views;

/** A lead that a listed room is let out is submitted, after confirming, with the room, state and remark. */
@RunWith(RobolectricTestRunner.class)
public class PublishClueStateActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void submitsTheStateLeadForTheRoom() {
        // The house response fills the hint and the form, and the clue route answers with id c9.
        server.loggedIn("7001")
                .on("GET", "/v2/views/[^/]+/house\\?house_id=b5", "{\"house\":{\"id\":\"b5\",\"state\":1,\"money\":\"3000\","
                        + "\"format_address_title\":\"Oak Lane 3\",\"format_feature_title\":\"2 rooms\"}}")
                .on("POST", "/v2/clue/[^/]+", "{\"id\":\"c9\"}");

        PublishClueStateActivity activity = Robolectric.buildActivity(PublishClueStateActivity.class,
                PublishClueStateActivity.buildEditBedIntent(RuntimeEnvironment.getApplication(), "b5")).setup().get();
        // The hint shows the address title and the feature title joined by a middle dot.
        ApiServer.waitUntil(() -> "Oak Lane 3·2 rooms".contentEquals(activity.inflate.roomsHinntText.getText()));
        // a listed room is reported as let out: rent and check-in are not asked for
        assertEquals(View.GONE, activity.inflate.publishRoomAttrRent.getVisibility());

        activity.inflate.publishRoomAttrCertificateRemark.getEditText().setText("Tenant moved out");
        activity.inflate.btnEnter.performClick();
        // The dialog's confirm button is found by the enter string resource, not by its id.
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.enter)).performClick();
        ApiServer.waitUntil(activity::isFinishing);

        RecordedRequest request = server.request("POST", "/v2/clue/[^/]+");
        assertNotNull(request);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"house_id\":\"b5\""));
        // A room served with state 1 is sent with state 2, clue_type 7 and the typed remark.
        assertTrue(body, body.contains("\"state\":2"));
        assertTrue(body, body.contains("\"clue_type\":7"));
        assertTrue(body, body.contains("\"certificate_remark\":\"Tenant moved out\""));
    }
}

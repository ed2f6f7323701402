/*
 * Tests CooprationApplyReasonActivity, the cooperation application form. The test fills the
 * identity, reason and invitee fields, checks that each of the three photo boxes is visible and
 * opens a picker offering album or camera, then sets already-uploaded MediaFiles directly.
 * Submitting without the agreement box ticked opens nothing new. With it ticked, a confirm dialog
 * leads to a POST to corporatesign carrying the fields and photo ids, after which the screen
 * finishes and opens CooperationCompleteActivity.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.CooprateImageUploadView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import testing.Views;

/** A cooperation application is sent with the identity, the photo ids and the reason. */
@RunWith(RobolectricTestRunner.class)
public class CooprationApplyReasonActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void sendsTheApplicationOnceTheUserPromises() {
        // The reply's id is not checked; this reply is what lets the screen finish.
        server.loggedIn("7").on("POST", "/corporatesign/[^/]+", "{\"id\":5}");
        CooprationApplyReasonActivity activity = Robolectric.buildActivity(CooprationApplyReasonActivity.class,
                CooprationApplyReasonActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.nameView.getEditText().setText("Zhang San");
        activity.idNumberView.getEditText().setText("110101199001011234");
        activity.applyReasonView.getEditText().setText("Ten years of rentals");
        activity.inviteeView.getEditText().setText("13800000002");
        // each photo box shows, the half-body one too below the first screen (the form scrolls), and a tap offers album or camera
        Dialog picker = null;
        // picker keeps the last dialog opened in this loop, so the unchecked submit below can be
        // compared against it.
        for (CooprateImageUploadView box : new CooprateImageUploadView[] {activity.idFrontUpload, activity.idBackUpload, activity.halfBodyUpload}) {
            // Both conditions are needed, because a view can report itself as shown while laid out
            // at zero height.
            assertTrue(box.imageLayout.isShown() && box.imageLayout.getHeight() > 0);
            box.imageLayout.performClick();
            picker = ShadowDialog.getLatestDialog();
            assertNotNull(picker.findViewById(R.id.dialog_image_select_album));
        }
        // photos as they stand once uploaded (the upload goes to the cloud store, which does not run here)
        activity.idFrontUpload.setMediaFile(MediaFile.createMediaImageFromRemote(21, "f", "f", true), false);
        // Ids 21 and 22 sit on the two identity card boxes and 23 on the half-body box; these are
        // the ids the request must carry.
        activity.idBackUpload.setMediaFile(MediaFile.createMediaImageFromRemote(22, "b", "b", true), false);
        activity.halfBodyUpload.setMediaFile(MediaFile.createMediaImageFromRemote(23, "h", "h", true), false);

        // without the promise nothing is sent
        activity.findViewById(R.id.btn_enter).performClick();
        // assertSame proves that no dialog opened after the last picker, so the unchecked submit
        // stopped on the spot.
        assertSame(picker, ShadowDialog.getLatestDialog());
        activity.agreeTextCheckBox.performClick();
        activity.findViewById(R.id.btn_enter).performClick();
        // The continue button is found by its jixutijiao text within the confirm dialog's window.
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.jixutijiao))
                .performClick();

        // Finishing shows that the reply was handled, so the request body is read only afterwards.
        ApiServer.waitUntil(activity::isFinishing);
        JsonObject body = JsonParser.parseString(server.request("POST", "/corporatesign/[^/]+").getBody().readUtf8())
                .getAsJsonObject();
        assertEquals("Zhang San", body.get("identity_username").getAsString());
        assertEquals("110101199001011234", body.get("identity_number").getAsString());
        // The two identity card photos are joined as "21,22" in file_ids, while the half-body
        // photo goes alone into body_file_ids.
        assertEquals("21,22", body.get("file_ids").getAsString());
        assertEquals("23", body.get("body_file_ids").getAsString());
        assertEquals("Ten years of rentals", body.get("remark").getAsString());
        // The invitee field must be sent as invite_phone.
        assertEquals("13800000002", body.get("invite_phone").getAsString());
        assertEquals(CooperationCompleteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

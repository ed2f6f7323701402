/*
 * Drives the lead rejection screen for lead 55. The start helper serves the audit route and builds
 * the screen. The tests type a reason into the inner field of the MaxLengthEditText, press the
 * bottom button and confirm the dialog. The confirmed path checks the audit body and the OK
 * result, and the empty path checks the toast and that no dialog, finish or request follows.
 */
package com.ixsavex.agent.controller.activitys.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/**
 * Reviewing a lead: rejecting it sends the lead's id, the reject flag and the typed
 * reason, after the user confirms; an empty reason is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ClueRefuseActivityTest {

    /**
     * Regular expression for the audit route; [^/]+ matches one segment.
     */
    private static final String AUDIT = "/v2/clue/[^/]+/audit";

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Every test builds the screen here, so the audit route is served before the screen exists.
     */
    private ClueRefuseActivity start() {
        server.loggedIn("7").on("POST", AUDIT, "{\"id\":\"55\"}");
        return Robolectric.buildActivity(ClueRefuseActivity.class,
                ClueRefuseActivity.createIntent(RuntimeEnvironment.getApplication(), "55")).setup().get();
    }

    @Test
    public void confirmedRejectionSendsIdFlagAndReasonAndCloses() {
        ClueRefuseActivity activity = start();
        MaxLengthEditText reason = activity.findViewById(R.id.reason_input_text);
        // The reason is typed into the inner edit text that getmContentEditText returns.
        reason.getmContentEditText().setText("线索无效");

        activity.findViewById(R.id.view_bottom_button_btn_enter).performClick();
        // The confirmation dialog is the latest dialog shown after the press.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_enter).performClick();

        // The request is read only after the screen finishes.
        ApiServer.waitUntil(activity::isFinishing);
        RecordedRequest request = server.request("POST", AUDIT);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("55", body.get("id").getAsString());
        // A rejection is sent as reject 1.
        assertEquals(1, body.get("reject").getAsInt());
        assertEquals("线索无效", body.get("remark").getAsString());
    }

    @Test
    public void confirmedRejectionReportsOkSoTheClueDetailClosesToo() {
        ClueRefuseActivity activity = start();
        MaxLengthEditText reason = activity.findViewById(R.id.reason_input_text);
        reason.getmContentEditText().setText("线索无效");

        activity.findViewById(R.id.view_bottom_button_btn_enter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();

        ApiServer.waitUntil(activity::isFinishing);
        // RESULT_OK is what the test name ties to the clue detail closing as well.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyReasonIsRefusedWithoutARequest() {
        ClueRefuseActivity activity = start();

        // With no reason typed, the press alone must be refused.
        activity.findViewById(R.id.view_bottom_button_btn_enter).performClick();

        // The toast text is compared exactly, so any change to its wording fails here.
        assertEquals("请填写“请填写驳回原因”", ShadowToast.getTextOfLatestToast());
        // No dialog shows that the check runs before confirmation is asked for.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertNull(server.request("POST", AUDIT));
    }
}

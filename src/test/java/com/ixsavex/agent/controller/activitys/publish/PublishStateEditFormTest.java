/*
 * Loads a vacant listing (state 1), for which the form preselects "2", and checks which fields
 * stay visible. The rent field must be GONE, which means it takes no space at all. The remark
 * field and the submit button must pass isShown, which also needs every parent view to be visible.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.BedstateEditBinding;
import testing.ApiServer;

/** Letting a listing hides what only a relisting asks for, and leaves the reason and submit on screen. */
@RunWith(RobolectricTestRunner.class)
public class PublishStateEditFormTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void lettingKeepsTheReasonAndSubmitShown() {
        // The response leaves out the feature title, so the title text is the address alone.
        server.loggedIn("7001").on("GET", "/v2/views/[^/]+/house\\?house_id=b42",
                "{\"house\":{\"id\":\"b42\",\"state\":1,\"money\":\"3000\",\"format_address_title\":\"Oak Court 301\"}}");
        BedstateEditBinding binding = Robolectric.buildActivity(PublishStateEditActivity.class,
                PublishStateEditActivity.createEditIntent(RuntimeEnvironment.getApplication(), "b42")).setup().get().binding;
        // Field visibility is applied after the house loads, so the checks wait until the title
        // text is filled.
        ApiServer.waitUntil(() -> binding.getCertiCodeText().length() > 0);

        assertEquals("2", binding.getStateView().getSelectValue());
        // GONE, not INVISIBLE, so the hidden rent field leaves no empty gap.
        assertEquals(View.GONE, binding.getRentView().getVisibility());
        assertTrue(binding.getCertificateRemarkView().isShown());
        assertTrue(binding.getSubmitButton().isShown());
    }
}

/*
 * Starts StartActivity on a fresh install, where a protocol dialog shows first. Tapping its agree
 * button leads, once background work is done, to LoginActivity. The test then checks that the
 * agree flag is set in AppSettings and that the area table now resolves 上海 to id 310100.
 */
package com.ixsavex.agent.controller.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixsavex.agent.R;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.auth.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppSettings;
import repository.AreaRepository;
import testing.ApiServer;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class StartActivityTest {

    @Rule
    public final ApiServer server = new ApiServer();

    @Test
    public void freshInstallAsksForConsentThenOpensLogin() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());

        // The agree button is found by the text of its string resource inside the dialog's decor
        // view.
        Views.viewWithText(protocol.getWindow().getDecorView(), activity.getString(R.string.protocol_dialog_agree)).performClick();

        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // that follows can still read it.
        ApiServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppSettings.getFlag("USER_PROTOCOL_AGREE"));
        assertEquals(310100L, AreaRepository.findCity("上海").getId());
    }
}

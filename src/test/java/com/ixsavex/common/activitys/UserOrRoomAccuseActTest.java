/*
 * Robolectric tests of UserOrRoomAccuseAct, the report form for a user, a room or a room's video.
 * One test opens the form through ActivityNavigator's login check. The others build the form from
 * its intent factories or from the intent the navigator started, pick a reason, submit, and read
 * the JSON posted to the accuse route. sentAccusation waits for the form to finish and then parses
 * that body, so each submitting test depends on the form closing after its post.
 */
package com.ixsavex.common.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.ActivityNavigator;
import app.prefs.AppSettings;
import testing.ApiServer;

/** Reporting a user, room or video sends the chosen reason and the description, then closes the form. */
@RunWith(RobolectricTestRunner.class)
public class UserOrRoomAccuseActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void aLoggedInUserOfTypeTwoOpensTheReportForm() {
        server.loggedIn("7");
        // A saved user info and user type 2 complete the session, and startOrLogin is then
        // expected to start the form itself rather than a login screen.
        AppSettings.saveUserInfo(new UserInfo());
        AppSettings.putInt("CURRENT_USER_TYPE", 2);
        User li = new User();
        li.id = "u88";
        Application app = RuntimeEnvironment.getApplication();

        // Started from the Application context, the navigator's intent is recorded on the
        // application's shadow.
        ActivityNavigator.from(app).setTarget(UserOrRoomAccuseAct.class).putParcelable("accuseObject", li).startOrLogin();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserOrRoomAccuseAct.class.getName(), started.getComponent().getClassName());
        // The reported user must travel in the intent as the parcelable accuseObject.
        assertEquals("u88", ((User) started.getParcelableExtra("accuseObject")).id);
    }

    @Test
    public void reportsTheUserWithTheChosenReason() {
        // The accuse route answers true; no other route is needed.
        server.loggedIn("7").on("POST", "/users/[^/]+/accuse", "true");
        User li = new User();
        li.id = "u88";
        li.username = "Li";
        // as the customer page opens it
        Application app = RuntimeEnvironment.getApplication();
        // Starting from an Application context needs FLAG_ACTIVITY_NEW_TASK, the way Android
        // requires for any non-activity context.
        ActivityNavigator.from(app).setTarget(UserOrRoomAccuseAct.class).putParcelable("accuseObject", li)
                .addFlags2(Intent.FLAG_ACTIVITY_NEW_TASK).startActivity2();
        // The recorded intent is replayed into a real form.
        UserOrRoomAccuseAct activity = Robolectric.buildActivity(UserOrRoomAccuseAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // no reason chosen: nothing is sent
        activity.findViewById(R.id.btn_enter).performClick();
        // A condition that is already true idles the main looper once, giving anything the click
        // queued a chance to run before the check.
        ApiServer.waitUntil(() -> true);
        // request returns null when no recorded request matches, so this proves that no report was
        // posted.
        assertNull(server.request("POST", "/users/[^/]+/accuse"));

        // Reason position 1 must be posted as entry 1 of accuseuserarr, and the remark is posted
        // as content.
        activity.reasonGridView.performItemClick(null, 1, 1);
        activity.remarkEdit.setText("Asked for a deposit before any viewing");
        activity.findViewById(R.id.btn_enter).performClick();

        JsonObject body = sentAccusation(activity);
        assertEquals("u88", body.get("object_uid").getAsString());
        assertEquals(activity.getResources().getStringArray(R.array.accuseuserarr)[1], body.get("category").getAsString());
        assertEquals("Asked for a deposit before any viewing", body.get("content").getAsString());
    }

    @Test
    public void userAccuseIntentReportsTheUser() {
        server.loggedIn("7").on("POST", "/users/[^/]+/accuse", "true");
        User li = new User();
        li.id = "u88";
        li.username = "Li";
        // buildUserAccuseIntent must lead to the same object_uid as the navigator path.
        UserOrRoomAccuseAct activity = Robolectric.buildActivity(UserOrRoomAccuseAct.class,
                UserOrRoomAccuseAct.buildUserAccuseIntent(RuntimeEnvironment.getApplication(), li)).setup().get();

        // The first reason is picked and no remark is entered; a submit still goes through.
        activity.reasonGridView.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_enter).performClick();

        JsonObject body = sentAccusation(activity);
        assertEquals("u88", body.get("object_uid").getAsString());
    }

    @Test
    public void roomAccuseIntentReportsTheRoom() {
        server.loggedIn("7").on("POST", "/users/[^/]+/accuse", "true");
        UserOrRoomAccuseAct activity = Robolectric.buildActivity(UserOrRoomAccuseAct.class,
                UserOrRoomAccuseAct.buildRoomAccuseIntent(RuntimeEnvironment.getApplication(), "r5")).setup().get();

        activity.reasonGridView.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_enter).performClick();

        JsonObject body = sentAccusation(activity);
        // A room report posts its id as room_id and takes its category from accuseroomarr.
        assertEquals("r5", body.get("room_id").getAsString());
        assertEquals(activity.getResources().getStringArray(R.array.accuseroomarr)[0], body.get("category").getAsString());
    }

    @Test
    public void videoAccuseIntentReportsTheVideoOfTheRoom() {
        server.loggedIn("7").on("POST", "/users/[^/]+/accuse", "true");
        UserOrRoomAccuseAct activity = Robolectric.buildActivity(UserOrRoomAccuseAct.class,
                UserOrRoomAccuseAct.buildVideoAccuseIntent(RuntimeEnvironment.getApplication(), "r5")).setup().get();

        // No reason is picked for a video report, yet a post is still expected, with category
        // video_no_permit.
        activity.findViewById(R.id.btn_enter).performClick();

        JsonObject body = sentAccusation(activity);
        assertEquals("r5", body.get("room_id").getAsString());
        assertEquals(activity.getString(R.string.video_no_permit), body.get("category").getAsString());
    }

    /** Waits for the form to close after its submit and returns the accusation it posted. */
    private JsonObject sentAccusation(UserOrRoomAccuseAct activity) {
        ApiServer.waitUntil(activity::isFinishing);
        // The body is parsed as a JSON object so that single fields can be compared.
        return JsonParser.parseString(server.request("POST", "/users/[^/]+/accuse").getBody().readUtf8())
                .getAsJsonObject();
    }
}

/*
 * Drives the landlord contact editor in create mode and in edit mode. The start helper serves both
 * the POST and PUT contact routes and builds the screen from the given User or null. The save
 * helper types name and phone, presses the title bar's right button and confirms the dialog. A
 * null User must be posted without an id and return contact 31; a User with id 9 must be put under
 * that id and never posted.
 */
package com.ixsavex.agent.controller.activitys.clue.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/**
 * Landlord contact book: a new landlord is created with the typed name and phone, an
 * edited one is updated under its id, and the saved contact goes back to the list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserContactUpdateActivityTest {

    /**
     * Regular expression shared by create (POST) and update (PUT); [^/]+ matches one segment.
     */
    private static final String CONTACT = "/users/[^/]+/contact";

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Both routes are served so either mode finds a response; passing null opens the editor for a
     * new contact.
     */
    private UserContactUpdateActivity start(User editing) {
        server.loggedIn("7")
                .on("POST", CONTACT, "{\"id\":\"31\",\"username\":\"Wang\",\"phone\":\"13800000001\"}")
                .on("PUT", CONTACT, "{\"id\":\"9\",\"username\":\"Wang\",\"phone\":\"13800000001\"}");
        return Robolectric.buildActivity(UserContactUpdateActivity.class,
                UserContactUpdateActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), editing))
                .setup().get();
    }

    /**
     * Saving takes two clicks: the right title-bar button, then the confirmation dialog's enter
     * button.
     */
    private void save(UserContactUpdateActivity activity, String name, String phone) {
        ((EditText) activity.findViewById(R.id.user_contact_update_username)).setText(name);
        ((EditText) activity.findViewById(R.id.user_contact_update_phone)).setText(phone);
        activity.findViewById(R.id.title_bar_btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    @Test
    public void newLandlordIsCreatedAndReturnedToTheList() {
        UserContactUpdateActivity activity = start(null);

        save(activity, "Wang", "13800000001");

        // The requests and the result are read only after the screen finishes.
        ApiServer.waitUntil(activity::isFinishing);
        RecordedRequest request = server.request("POST", CONTACT);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("Wang", body.get("username").getAsString());
        assertEquals("13800000001", body.get("phone").getAsString());
        // A new contact is sent without an id.
        assertFalse(body.has("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        User saved = shadowOf(activity).getResultIntent().getParcelableExtra("RESULT_DATA");
        // The result is the server's contact, so its id 31 comes from the POST response, not from
        // the typed fields.
        assertEquals("31", saved.id);
    }

    @Test
    public void editedLandlordIsUpdatedUnderItsId() {
        User editing = new User();
        editing.id = "9";
        editing.username = "Li";
        editing.phone = "13900000000";
        UserContactUpdateActivity activity = start(editing);
        // The editor is filled from the passed User before anything is typed.
        assertEquals("Li", ((EditText) activity.findViewById(R.id.user_contact_update_username)).getText().toString());

        save(activity, "Wang", "13800000001");

        ApiServer.waitUntil(activity::isFinishing);
        // Editing must not post a new contact.
        assertNull(server.request("POST", CONTACT));
        JsonObject body = JsonParser.parseString(server.request("PUT", CONTACT).getBody().readUtf8()).getAsJsonObject();
        // The edited contact's id 9 goes in the PUT body along with the new name.
        assertEquals("9", body.get("id").getAsString());
        assertEquals("Wang", body.get("username").getAsString());
    }
}

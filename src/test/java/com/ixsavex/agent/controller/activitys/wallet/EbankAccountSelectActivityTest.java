/*
 * Drives the e-bank account opening flow against the stubbed API: the select screen's open button
 * starts the create screen and finishes itself, the create screen fills the identity fields and
 * card images from the validate and corporatesign responses, and the test completes the rest of
 * the form and checks the POSTed account body. A second case fails the settings request and checks
 * that the identity type row then keeps its text when tapped. Each test registers its responses
 * before building an activity, because the screens start loading during setup, as the waits that
 * follow setup show.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.views.BottomButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.ApiServer;
import testing.Views;

/** A personal e-bank account is opened with the verified identity and the filled-in form. */
@RunWith(RobolectricTestRunner.class)
public class EbankAccountSelectActivityTest {

    /**
     * A fresh stub per test: each test registers answers with on or fail, and request returns what
     * the app sent to a path.
     */
    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void opensAPersonalAccountWithThePrefilledIdentity() {
        // Paths are regular expressions, so [^/]+ matches any user segment; corporatesign carries
        // the two card images whose ids, 11 and 12, must reappear in the POST body.
        server.loggedIn("7")
                .on("GET", "/ebank/[^/]+/setting", "{}")
                .on("GET", "/users/[^/]+/validate", "{\"identity_username\":\"Zhang San\",\"identity_card_type\":1,"
                        + "\"identity_number\":\"110101199001011234\"}")
                .on("GET", "/corporatesign/[^/]+", "{\"person_front_file\":{\"id\":11,\"src\":\"f\"},"
                        + "\"person_backend_file\":{\"id\":12,\"src\":\"b\"}}")
                .on("POST", "/ebank/[^/]+/account", "{}");
        // setupActivity runs the lifecycle through resume, so the open button can be clicked at
        // once.
        EbankAccountSelectActivity select = Robolectric.setupActivity(EbankAccountSelectActivity.class);
        select.findViewById(R.id.ebank_account_select_open).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        // Opening the form also finishes the select screen, and the assertion holds that step in
        // place.
        assertTrue(select.isFinishing());

        // The create screen is built from the very intent the select screen started, so whatever
        // extras it carries reach the form.
        EbankAccountCreateActivity activity = Robolectric.buildActivity(EbankAccountCreateActivity.class, next).setup().get();
        ImageUploadView back = activity.findViewById(R.id.activity_ebank_accout_identy_img_back);
        // The back image and the number field are filled from different responses that arrive
        // independently, so the test waits for both before touching the form; waiting for only one
        // would race the other.
        ApiServer.waitUntil(() -> back.getMediaFile() != null
                && ((EditText) activity.findViewById(R.id.activity_ebank_accout_create_number)).length() > 0);
        // the identity card hides only the nationality row, not the form
        assertTrue(activity.findViewById(R.id.activity_ebank_accout_create_name).isShown());
        assertFalse(activity.findViewById(R.id.activity_ebank_accout_country).isShown());
        activity.findViewById(R.id.activity_ebank_accout_create_male).performClick();
        ((EditText) activity.findViewById(R.id.activity_ebank_accout_create_phone)).setText("13800000001");
        ((TextView) activity.findViewById(R.id.activity_ebank_accout_identy_avaliable_time)).setText("2040-01-01");
        // The profession row starts a picker for a result; the test answers it directly with a
        // KeyValueBean under RESULT_DATA instead of running the picker screen.
        activity.findViewById(R.id.activity_ebank_accout_profession).performClick();
        KeyValueBean profession = new KeyValueBean();
        profession.key = "p3";
        profession.value = "Agent";
        Intent picked = new Intent().putExtra("RESULT_DATA", profession);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        ((EditText) activity.findViewById(R.id.activity_ebank_accout_place)).setText("Oak Lane 3");

        ((BottomButton) activity.findViewById(R.id.activity_ebank_accout_next_btn)).getBottomButton().performClick();
        // The next button opens a confirmation dialog; its button showing the enter string is
        // found by text in the dialog's window and pressed, which sends the POST.
        Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.enter))
                .performClick();

        // The screen finishes only after the POST is answered, so once it is finishing the request
        // has been recorded and can be read.
        ApiServer.waitUntil(activity::isFinishing);
        JsonObject body = JsonParser.parseString(server.request("POST", "/ebank/[^/]+/account").getBody().readUtf8())
                .getAsJsonObject();
        assertEquals("Zhang San", body.get("identity_username").getAsString());
        assertEquals("m", body.get("gender").getAsString());
        // The validate response gave card type 1, yet the body carries "101", and country is "CHN"
        // although the nationality row was hidden; the test typed neither value, so the create
        // screen supplies both.
        assertEquals("101", body.get("identity_card_type").getAsString());
        assertEquals("110101199001011234", body.get("identity_number").getAsString());
        // The file ids match the corporatesign response's front and back files, so the images
        // loaded from there are sent and no new upload is needed.
        assertEquals("11", body.get("identity_front_file_id").getAsString());
        assertEquals("12", body.get("identity_backend_file_id").getAsString());
        assertEquals("CHN", body.get("country").getAsString());
        assertEquals("p3", body.get("profession").getAsString());
        // On success the create screen goes on to EBankCardCreateActivity.
        assertEquals(EBankCardCreateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIdentityTypeRowDoesNothingWhenTheSettingsFailedToLoad() {
        // fail answers the settings request with status 500 and that message, and the app shows
        // the message as a toast, which the test waits for so the failure has been handled before
        // the row is tapped.
        server.loggedIn("7").fail("GET", "/ebank/[^/]+/setting", 500, "settings failed");
        EbankAccountCreateActivity activity = Robolectric.buildActivity(EbankAccountCreateActivity.class,
                EbankAccountCreateActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ApiServer.waitUntil(() -> ShadowToast.showedToast("settings failed"));

        TextView type = activity.findViewById(R.id.activity_ebank_accout_create_numbertype);
        String before = type.getText().toString();
        // With no settings loaded there are no identity types to offer, so the click must leave
        // the row's text as it was.
        type.performClick();
        assertEquals(before, type.getText().toString());
    }
}

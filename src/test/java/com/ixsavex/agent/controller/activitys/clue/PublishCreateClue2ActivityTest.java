/*
 * Resubmits the rejected lead c4 and checks that the open lead list asks for its first page again.
 * The list screen is built first and waited on until it shows its one lead. The edit screen then
 * loads the detail for c4, whose house has money 7200. The test changes the rent to 7300, confirms
 * the submit dialog and checks the posted body, then waits for another list request.
 */
package com.ixsavex.agent.controller.activitys.clue;

import static org.junit.Assert.assertTrue;
import static testing.Views.viewWithText;

import android.app.Application;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import clue.ui.ClueListFragment;
import testing.ApiServer;

/** A rejected lead is edited and submitted again, and my lead list reloads. */
@RunWith(RobolectricTestRunner.class)
public class PublishCreateClue2ActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts the recorded requests for the list's first page; comparing the count before and after
     * the submit shows whether a reload was asked for.
     */
    private long listRequests() {
        return server.requests.stream().filter(r -> r.getPath().matches("/clue/[^/]+/my\\?page=1.*")).count();
    }

    @Test
    public void aResubmittedLeadReloadsMyLeads() {
        // A full set of house fields for the detail, so the form can be filled; money 7200 is the
        // value the test waits for.
        String house = "{\"city\":\"上海\",\"region\":\"徐汇区\",\"department\":\"Elm Court\",\"road\":\"Block 8\",\"street\":\"301\","
                + "\"type\":3,\"state\":1,\"money\":\"7200\",\"pay_type\":3,\"deposit_type\":1,\"bed_count\":2,\"hall_count\":1,"
                + "\"bathroom_count\":1,\"floor\":3,\"elevator\":2,\"private_bathroom\":1,\"free\":1,\"square_meter\":\"76\","
                + "\"contact_username\":\"Ms Zhao\",\"contact_phone\":\"13700003002\",\"content\":\"Bright flat\"}";
        server.loggedIn("10002").areasLoaded()
                .on("GET", "/clue/[^/]+/my\\?page=1.*", "{\"total_page\":1,\"items\":[{\"id\":\"c4\",\"status\":2,\"address_title\":\"Elm Court 301\"}]}")
                .on("GET", "/clue/[^/]+/detail\\?id=c4", "{\"id\":\"c4\",\"type\":1,\"clue_type\":1,\"status\":2,\"house\":" + house
                        + ",\"user\":{\"id\":\"30002\",\"username\":\"Ms Zhao\",\"phone\":\"13700003002\"}}")
                .on("POST", "/v2/clue/[^/]+", "{\"id\":\"c5\"}");
        Application app = RuntimeEnvironment.getApplication();
        ClueStatusListActivity list = Robolectric.buildActivity(ClueStatusListActivity.class,
                ClueStatusListActivity.Companion.createIntent(app, null, null)).setup().get();
        // The list screen hosts its lead fragment in fragment_content.
        ClueListFragment leads = (ClueListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ApiServer.waitUntil(() -> leads.adapter.getCount() == 1);

        PublishCreateClue2Activity edit = Robolectric.buildActivity(PublishCreateClue2Activity.class,
                PublishCreateClue2Activity.newEditClueIntent(app, "c4")).setup().get();
        // Waiting for 7200 makes sure the detail has filled the form before the rent is changed.
        ApiServer.waitUntil(() -> "7200".equals(edit.rentView.getEditTextValue()));
        edit.rentView.getEditText().setText("7300");
        // Taken just before the submit, so only a request made after it raises the count.
        long before = listRequests();
        edit.submitButton.performClick();
        // The confirmation button is found by its jixutijiao text.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.jixutijiao)).performClick();

        ApiServer.waitUntil(() -> server.request("POST", "/v2/clue/[^/]+") != null);
        String body = server.request("POST", "/v2/clue/[^/]+").getBody().readUtf8();
        assertTrue(body, body.contains("\"money\":\"7300\""));
        // The count rising above the earlier one, with the adapter back on page 1, shows that the
        // list reloaded.
        ApiServer.waitUntil(() -> listRequests() > before && leads.adapter.getPage() == 1); // the reload is read in this test
    }
}

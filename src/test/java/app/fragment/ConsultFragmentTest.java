/*
 * Three consult tests, each starting from a logged-in API server rule that has a consult list page
 * stubbed. The first two attach a ConsultFragment made by newInstance with a tab index to a bare
 * activity. They wait until the list adapter fills from that page, then check which items remain
 * or which screen a tap opens. The third starts RoomConsultDetailActivity for consult 7, opens the
 * answer dialog with the 立即回答 button and submits an answer. It then checks the POST body and the
 * button's change to 修改回答.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.consult.AnswerDialog;
import com.ixsavex.agent.controller.activitys.consult.RoomConsultDetailActivity;
import com.ixsavex.android.beans.dto.consult.ConsultAllBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import testing.Views;

/** Consult manager tabs: each tab keeps only the consults whose answered state it shows; a consult's answer dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFragmentTest {

    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void answeredTabListsOnlyAnsweredConsultsOfTheFirstPage() {
        // The pattern matches any consult list query, so both items always come back; only the
        // fragment's own filtering can leave just one.
        api.loggedIn("u1").on("GET", "/consult/[^/?]+\\?.*",
                "{\"items\":[{\"id\":1,\"question\":\"Pets?\",\"is_answered\":false},"
                        + "{\"id\":2,\"question\":\"Parking?\",\"is_answered\":true,\"answer\":\"Yes\"}],"
                        + "\"total_page\":1}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultFragment fragment = ConsultFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        final ListView list = fragment.getView().findViewById(R.id.list_view);
        // A non-empty adapter marks the end of the load; the exact count is checked afterwards, so
        // a wrong count fails instead of hanging.
        ApiServer.waitUntil(() -> list.getAdapter().getCount() > 0);

        assertEquals(1, list.getAdapter().getCount());
        // Tab index 1 keeps only the consult with is_answered true, id 2, and drops the unanswered
        // id 1.
        assertEquals(Integer.valueOf(2), ((ConsultAllBean) list.getAdapter().getItem(0)).enquiry.id);
        // The recorded request must have asked for page=1, the first page.
        assertNotNull(api.request("GET", "/consult/[^/?]+\\?page=1"));
    }

    @Test
    public void aConsultOpensItsAnswerScreen() {
        api.loggedIn("u1").on("GET", "/consult/[^/?]+\\?.*",
                "{\"items\":[{\"id\":7,\"question\":\"Pets?\",\"is_answered\":false}],\"total_page\":1}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultFragment fragment = ConsultFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        final ListView list = fragment.getView().findViewById(R.id.list_view);
        ApiServer.waitUntil(() -> list.getAdapter().getCount() > 0);

        // There is no header, so position 0 is the first row, consult 7.
        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        // The consult id travels as an int extra under "id", the same key the third test uses to
        // start the detail screen directly.
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void anAnswerEnteredInTheDialogReachesTheServerAndShowsUnderItsQuestion() {
        api.loggedIn("u1").on("GET", "/consult/[^/?]+\\?.*",
                "{\"items\":[{\"id\":7,\"question\":\"Pets?\",\"is_answered\":false}],\"total_page\":1,"
                        + "\"user\":{\"id\":\"20001\",\"username\":\"Tenant\"}}")
                .on("POST", "/consult/[^/]+/answer", "true");
        RoomConsultDetailActivity activity = Robolectric.buildActivity(RoomConsultDetailActivity.class,
                new Intent().putExtra("id", 7)).setup().get();
        // The 立即回答 text shows only after the detail load, so waiting for it makes sure the click
        // happens after the data has arrived.
        ApiServer.waitUntil(() -> Views.viewWithText(activity.getWindow().getDecorView(), "立即回答") != null);

        Views.viewWithText(activity.getWindow().getDecorView(), "立即回答").performClick();
        AnswerDialog dialog = (AnswerDialog) ShadowDialog.getLatestDialog();
        // Idling the main looper lets the dialog finish showing and laying out, which the width
        // check below needs.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.consultInputText.getmContentEditText().setText("Yes");
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.binding.enterButton.getWidth()); // the dialog spans the screen
        dialog.binding.enterButton.performClick();

        ApiServer.waitUntil(() -> api.request("POST", "/consult/[^/]+/answer") != null);
        // The recorded body is read as UTF-8 and must carry the typed Yes under the answer key.
        assertTrue(api.request("POST", "/consult/[^/]+/answer").getBody().readUtf8().contains("\"answer\":\"Yes\""));
        // The button text turning into 修改回答 shows the screen was refreshed after the POST
        // succeeded.
        ApiServer.waitUntil(() -> Views.viewWithText(activity.getWindow().getDecorView(), "修改回答") != null);
    }
}

/*
 * Manages order tags against a stubbed server. One test edits the listed tag through the
 * InputDialog that the list opens; the other adds a tag through the InputDialog that the add
 * button opens. Both confirm with the dialog's positive button and read the request body. The add
 * test also waits for the list to be fetched a second time.
 */
package com.ixsavex.agent.controller.activitys.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.ixsavex.agent.R;

import dialog.InputDialog;
import testing.ApiServer;

/** Agency orders: managing the order tags. */
@RunWith(RobolectricTestRunner.class)
public class OrderTagManageActTest {

    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Walks the shown dialogs newest first and returns the first InputDialog still showing, or
     * null if there is none; the isShowing check skips any listed dialog that is no longer open.
     */
    private static InputDialog shownInputDialog() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof InputDialog && dialogs.get(i).isShowing()) {
                return (InputDialog) dialogs.get(i);
            }
        }
        return null;
    }

    @Test
    public void editsATagWithTheConfirmButton() throws Exception {
        api.loggedIn("7").on("GET", "/order/[^/]+/tag", "[{\"id\":\"1\",\"tag_id\":\"t1\",\"name\":\"Buyers\"}]")
                .on("PUT", "/order/[^/]+/tag", "{}");
        OrderTagManageAct activity = Robolectric.buildActivity(OrderTagManageAct.class).setup().get();
        // The GET stub returns one tag, so a count of one means the list has loaded.
        ApiServer.waitUntil(() -> activity.getAdapter().getCount() == 1);

        // A click at position 0 with no view is enough to open the edit dialog for the first tag.
        activity.binding.tagList.performItemClick(null, 0, 0);
        InputDialog dialog = shownInputDialog();
        // The edit dialog starts filled with the tag's current name.
        assertEquals("Buyers", dialog.inputView.getText().toString());
        dialog.inputView.setText("Sellers");
        // the confirm button, as in the app's other confirm dialogs, and cancel beside it
        assertEquals("确定", dialog.positiveBtn.getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.negativeBtn.getText().toString());
        dialog.positiveBtn.performClick();

        ApiServer.waitUntil(() -> api.request("PUT", "/order/[^/]+/tag") != null);
        String body = api.request("PUT", "/order/[^/]+/tag").getBody().readUtf8();
        // The PUT body carries the typed name.
        assertTrue(body, body.contains("\"name\":\"Sellers\""));
    }

    @Test
    public void listsTheTagsAndAddsATypedOne() throws Exception {
        api.loggedIn("7").on("GET", "/order/[^/]+/tag", "[{\"id\":\"1\",\"tag_id\":\"t1\",\"name\":\"Buyers\"}]")
                .on("POST", "/order/[^/]+/tag", "{}");
        OrderTagManageAct activity = Robolectric.buildActivity(OrderTagManageAct.class).setup().get();
        ApiServer.waitUntil(() -> activity.getAdapter().getCount() == 1);
        assertEquals("Buyers", activity.getAdapter().getItem(0).name);

        activity.binding.addButton.performClick();
        InputDialog dialog = shownInputDialog();
        // Null here means that no InputDialog opened from the add button.
        assertNotNull(dialog);
        dialog.inputView.setText("Tenants");
        // the builder's confirm button ("确定") is the dialog's positive button
        assertEquals("确定", dialog.positiveBtn.getText().toString());
        dialog.positiveBtn.performClick();

        ApiServer.waitUntil(() -> api.request("POST", "/order/[^/]+/tag") != null);
        RecordedRequest add = api.request("POST", "/order/[^/]+/tag");
        String body = add.getBody().readUtf8();
        // The typed name reaches the POST body.
        assertTrue(body, body.contains("\"name\":\"Tenants\""));
        // the list is reloaded from the server after the add
        ApiServer.waitUntil(() -> api.requests.stream().filter(r -> r.getMethod().equals("GET")
                && r.getPath().matches("/order/[^/]+/tag")).count() == 2);
    }
}

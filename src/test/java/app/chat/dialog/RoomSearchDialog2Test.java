/*
 * Drives the room picker under Robolectric against the ApiServer rule: a logged-in user with areas
 * loaded and two canned search replies keyed by keyword, one holding a single room and one empty.
 * The test opens the search dialog from the title bar's first right button, finds it by its
 * class's simple name as fragment tag, then types each keyword and waits for the list to settle,
 * since replies arrive asynchronously.
 */
package app.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.room.RoomSelectForClueAct;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.ApiServer;

/** The room picker's search shows its field when there is no search history, lists the room a typed word finds and says when none is found, with its add button drawn. */
@RunWith(RobolectricTestRunner.class)
public class RoomSearchDialog2Test {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void searchFieldStaysWithoutHistoryListsTheFoundRoomAndSaysWhenNone() {
        // Paths are matched as regular expressions over path and query; the trailing .* lets
        // further query parameters follow the keyword.
        server.loggedIn("7001").areasLoaded()
                .on("GET", "/v2/house/[^/]+/my\\?keyword=Elm&.*", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"b1\",\"state\":1,\"money\":\"2500\"}]}")
                .on("GET", "/v2/house/[^/]+/my\\?keyword=Oak&.*", "{\"total_page\":1,\"items\":[]}");
        RoomSelectForClueAct activity = Robolectric.buildActivity(RoomSelectForClueAct.class).setup().get();

        ((ViewGroup) activity.findViewById(R.id.title_bar_btn_right_layout)).getChildAt(0).performClick();
        ApiServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(RoomSearchDialog2.class.getSimpleName()) != null);
        View root = activity.getSupportFragmentManager().findFragmentByTag(RoomSearchDialog2.class.getSimpleName()).requireView();
        // The history block is the recycler's parent view; hiding it means no history was found.
        View history = (View) root.findViewById(R.id.recycler_view).getParent();
        ApiServer.waitUntil(() -> history.getVisibility() == View.GONE);
        EditText field = root.findViewById(R.id.rp_dialog_room_manager_search_edit_text);
        assertTrue(field.isShown());

        field.setText("Elm");
        ListView results = root.findViewById(R.id.pinnedsection_listview);
        ApiServer.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        assertEquals(1, results.getAdapter().getCount());
        assertTrue(results.isShown());

        field.setText("Oak");
        // A keyword without results must both empty the adapter and hide the list before the empty
        // text is checked.
        ApiServer.waitUntil(() -> results.getAdapter().getCount() == 0 && !results.isShown());
        TextView none = root.findViewById(R.id.btn_no_data_text);
        assertTrue(none.isShown());
        // A positive height proves the add button was laid out, not only marked visible.
        assertTrue(root.findViewById(R.id.loading_layout).findViewById(R.id.btn_add_data).getHeight() > 0);
    }
}

/*
 * Drives the viewing list's search dialog under Robolectric against canned server replies. The
 * first test checks that the field stays shown without history and that a keyword lists its one
 * viewing. The second checks paging per keyword: after Elm has loaded both its pages, typing Oak
 * starts again at page 1 and loading more still asks for Oak's page 2. openSearch builds the list
 * activity, clicks the search icon and returns the dialog's view once its fragment exists.
 */
package app.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2ListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.ApiServer;

/** The viewing list's search shows its field when there is no search history, and lists the viewings a typed word finds. */
@RunWith(RobolectricTestRunner.class)
public class SeekRoomSearchDialogTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void searchFieldStaysWithoutHistoryAndListsTheFoundViewing() {
        // The unfiltered list and its see_status filters get an empty reply, so only search
        // results can fill the dialog's list; the optional group covers both query forms.
        server.loggedIn("7001")
                .on("GET", "/newsee/[^/]+/my\\?page=1&keyword=Elm", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"v1\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=1(&see_status=[0-9])?", "{\"total_page\":1,\"items\":[]}");
        View root = openSearch();
        View history = (View) root.findViewById(R.id.recycler_view).getParent();
        // The history block is the recycler's parent view; waiting for it to hide shows that no
        // history was found.
        ApiServer.waitUntil(() -> history.getVisibility() == View.GONE);
        EditText field = root.findViewById(R.id.dialog_search_edit_text);
        assertTrue(field.isShown());

        field.setText("Elm");
        ListView results = root.findViewById(R.id.list_view);
        ApiServer.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        assertEquals(1, results.getAdapter().getCount());
        assertTrue(results.isShown());
    }

    @Test
    public void aNewKeywordStillLoadsItsNextPageAfterTheLastKeywordReachedItsEnd() {
        // Both keywords have two pages of one viewing each, so a count of 2 proves that a second
        // page was appended.
        server.loggedIn("7001")
                .on("GET", "/newsee/[^/]+/my\\?page=1&keyword=Elm", "{\"total_page\":2,\"items\":[{\"id\":\"v1\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=2&keyword=Elm", "{\"total_page\":2,\"items\":[{\"id\":\"v2\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=1&keyword=Oak", "{\"total_page\":2,\"items\":[{\"id\":\"v3\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=2&keyword=Oak", "{\"total_page\":2,\"items\":[{\"id\":\"v4\",\"see_status\":0,\"taker_username\":\"Lee\",\"address_list\":[{\"address\":\"Elm Street 4\"}]}]}")
                .on("GET", "/newsee/[^/]+/my\\?page=1(&see_status=[0-9])?", "{\"total_page\":1,\"items\":[]}");
        View root = openSearch();
        EditText field = root.findViewById(R.id.dialog_search_edit_text);
        ListView results = root.findViewById(R.id.list_view);
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh_layout);

        field.setText("Elm");
        ApiServer.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        // autoLoadMore starts the same load as pulling past the bottom of the list.
        refresh.autoLoadMore();
        // Two items means Elm's page 2 was fetched and appended, so Elm has no pages left.
        ApiServer.waitWhileClockRuns(() -> results.getAdapter().getCount() == 2);

        field.setText("Oak");
        // Oak's first page replaces the list, so the count falls back to 1.
        ApiServer.waitUntil(() -> results.getAdapter().getCount() == 1);
        refresh.autoLoadMore();
        ApiServer.waitWhileClockRuns(() -> results.getAdapter().getCount() == 2);
        // The recorded request shows Oak's page 2 was asked for even though Elm had already
        // reached its end.
        assertTrue(server.request("GET", "/newsee/[^/]+/my\\?page=2&keyword=Oak") != null);
    }

    /** Opens the viewing list, then its search dialog from the title bar's first icon; returns the dialog's view. */
    private static View openSearch() {
        // The list activity is started with a null state through its Companion intent builder.
        NordeFenV2ListActivity activity = Robolectric.buildActivity(NordeFenV2ListActivity.class,
                NordeFenV2ListActivity.Companion.newIntentWithState(RuntimeEnvironment.getApplication(), null)).setup().get();

        ((ViewGroup) activity.findViewById(R.id.title_bar_btn_right_layout)).getChildAt(0).performClick();
        ApiServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SeekRoomSearchDialog.class.getSimpleName()) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(SeekRoomSearchDialog.class.getSimpleName()).requireView();
    }
}

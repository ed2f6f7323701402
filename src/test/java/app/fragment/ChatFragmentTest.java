/*
 * Exercises the chat tab against the API server rule and the ImLogin helper. chatTabWith logs user
 * 1001 in, attaches ChatFragment to a fresh activity and waits for the empty list to load. It then
 * injects one received text letter and waits until the adapter counts it. The first test reads the
 * row through its view tag and clicks it into ChatActivity; the second opens the search dialog and
 * types words into its field. Both tests depend on that login, so logOut runs after every test.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.SearchChatListItemBinding;
import app.chat.dialog.ChatSearchDialog;
import testing.ApiServer;
import testing.ImLogin;

/**
 * A received letter shows up in the conversation list, and its row opens the chat; the
 * search finds it by a word in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * The rule answers the API calls the tab makes; loggedIn in chatTabWith sets the user it
     * answers for.
     */
    @Rule
    public ApiServer server = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // Runs after each test so the IM login made in chatTabWith does not carry over into the
        // next test.
        ImLogin.logOut(app);
    }

    @Test
    public void receivedLetterIsListedAndOpensTheChat() throws Exception {
        ChatFragment fragment = chatTabWith("Is the room still free?");
        FragmentActivity activity = fragment.requireActivity();
        ListView list = fragment.chatListFragment.listView;
        // Row views keep their SearchChatListItemBinding as the tag, which lets the test read the
        // name and message fields without looking up view ids.
        SearchChatListItemBinding row = (SearchChatListItemBinding)
                fragment.chatListFragment.adapter.getView(0, null, list).getTag();
        assertEquals("Li", row.userName.binding.name.getText().toString());
        assertEquals("Is the room still free?", row.messageText.getText().toString());

        // The click position is offset by the header count, because performItemClick counts
        // headers and the letter is the first data row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The sender uid 73 set in receive comes through as the chat's target id, as a string.
        assertEquals("73", chat.getStringExtra(ChatActivity.TARGET_ID_EXTRA));
        assertEquals("Li", ((IMUser) chat.getParcelableExtra(ChatActivity.TARGET_USER_EXTRA)).getUserName());
    }

    /** The chat tab's search: a word lists the letters that hold it, in the dialog's shown list. */
    @Test
    public void searchListsTheLetterThatHoldsTheWord() throws Exception {
        ChatFragment fragment = chatTabWith("这周六下午可以看房吗？");

        fragment.searchView.performClick();
        // Running the pending transactions makes the dialog fragment added by the click findable
        // by its simple class name tag.
        fragment.getChildFragmentManager().executePendingTransactions();
        ChatSearchDialog search = (ChatSearchDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(ChatSearchDialog.class.getSimpleName());
        // the dialog starts listening to its field from a background thread
        ApiServer.waitUntil(() -> !shadowOf(search.searchInput).getWatchers().isEmpty());
        // 看房 occurs inside the received text 这周六下午可以看房吗？, so exactly one row is expected in the
        // dialog's list.
        search.searchInput.setText("看房");
        ApiServer.waitUntil(() -> search.resultList.getChildCount() == 1);
        assertTrue(search.resultList.isShown());
        assertEquals("这周六下午可以看房吗？",
                ((SearchChatListItemBinding) search.resultList.getChildAt(0).getTag()).messageText.getText().toString());

        // 退租 does not occur in the letter, so the adapter must empty again, which shows the
        // results follow each edit and not only the first.
        search.searchInput.setText("退租");
        ApiServer.waitUntil(() -> search.resultAdapter.getCount() == 0);
    }

    /** The chat tab of a logged-in user, its list listing the one letter received from Li. */
    private ChatFragment chatTabWith(String text) throws Exception {
        // The server rule and the IM layer are given the same user id, 1001, so both act for one
        // logged-in agent.
        server.loggedIn("1001");
        ImLogin.logIn(app, "1001", "Agent Wu");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the empty list is loaded; reloads closer than 200 ms apart are dropped
        ApiServer.waitUntil(() -> fragment.chatListFragment.adapter != null
                && fragment.chatListFragment.adapter.getCursor() != null);
        // Sleeping 250 ms clears the 200 ms window noted above, so the reload caused by the
        // incoming letter is not dropped.
        Thread.sleep(250);
        receive(text);
        ApiServer.waitUntil(() -> fragment.chatListFragment.adapter.getCount() == 1);
        return fragment;
    }

    /** A text letter from Li to the logged-in user, as the IM socket hands it on. */
    private static void receive(String text) throws Exception {
        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        // The content JSON is built by plain concatenation, so the text passed in must not hold a
        // quote or a backslash.
        ImLogin.receive(li, "1", "text", "{\"content\":\"" + text + "\"}", 1700000000000L);
    }
}

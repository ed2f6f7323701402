/*
 * Logs an IM user in, creates one conversation and shows it in a ChatListFragment, then logs out
 * through UserManager while the list is still on screen. The test waits until the database holder
 * is gone or the main looper has work queued, draws row 0 once in that window, and after logout
 * expects an empty adapter. The After hook logs the IM user out so the next test starts from a
 * clean state.
 */
package app.chat4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.observer.DialogDataObserver;
import app.chat2.UserManager;
import app.database.DbHelper;
import app.im2.ConversationManager;
import testing.ApiServer;
import testing.ImLogin;

/** On logout the chat list lets go of its rows before their IM database is released. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    @Rule
    public ApiServer server = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        ImLogin.logOut(app);
    }

    @Test
    public void logoutEmptiesTheConversationListBeforeTheDatabaseCloses() throws Exception {
        // The logout endpoint answers true so logoutRemote completes.
        server.loggedIn("1001").on("POST", "/users/[^/]+/logout", "true");
        ImLogin.logIn(app, "1001", "Agent Wu");
        ConversationManager.getOrCreateConversation("PRIVATE", "73", "73");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment list = new ChatListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The list is filled asynchronously; one row is the conversation created above.
        ApiServer.waitUntil(() -> list.adapter.getCount() == 1);

        UserManager.getInstance().logoutRemote(activity, new DialogDataObserver<Boolean>() {
            @Override
            public void onData(Boolean data) {
            }
        });
        // the answer comes back on another thread; until the main thread takes it, the list goes on drawing its rows
        long end = System.currentTimeMillis() + 5000;
        // The loop ends once DbHelper.instance is cleared, once the main looper has a queued task,
        // or after five seconds.
        while (DbHelper.instance != null && shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Drawing row 0 in that window touches the row's data while logout is under way; an
        // exception here fails the test.
        list.adapter.getView(0, null, list.listView);

        ApiServer.waitUntil(() -> !UserManager.getInstance().isLogin());
        // Once logged out the adapter holds no rows.
        assertEquals(0, list.adapter.getCount());
    }
}

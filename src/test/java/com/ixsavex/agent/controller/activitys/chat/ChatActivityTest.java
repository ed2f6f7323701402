/*
 * Drives ChatActivity against a stubbed server and the ImLogin helper. Each test logs in as 1001,
 * opens a private chat with a peer, and checks one behaviour: answering a received contact
 * exchange, the thread a new letter is added on, rebinding the title to another user, or replacing
 * and appending the adapter's message lists. The tests measure and lay out the RecyclerView
 * themselves before looking rows up, so rows exist for the adapter's current items. texts builds
 * the received text messages that the adapter tests feed in.
 */
package com.ixsavex.agent.controller.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.chat.ChatTitleUserView;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chat.holder.TextHolder;
import app.chat3.ChatMessageAdapter;

import testing.ApiServer;
import testing.ImLogin;
import testing.Views;

/** In a chat, the user answers a received contact-exchange request by agreeing to it. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // Ends each test by calling ImLogin.logOut, pairing the ImLogin.logIn that every test
        // makes.
        ImLogin.logOut(app);
    }

    @Test
    public void agreesToAReceivedContactExchange() throws Exception {
        server.loggedIn("1001")
                .on("GET", "/letters/[^/]+/exchange\\?exchange_id=ex-9", "{\"status\":0}")
                .on("POST", "/letters/[^/]+/responseexchange", "{\"status\":1}");
        ImLogin.logIn(app, "1001", null);

        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        // The message's contactId, ex-9, is the id the stubbed exchange lookup answers to and the
        // id the answer must carry.
        ImLogin.receive(li, "2", "contact", "{\"type\":\"phone\",\"contactId\":\"ex-9\"}", System.currentTimeMillis());

        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "73", li)).setup().get();
        ViewGroup messages = activity.findViewById(R.id.im_chat_recycler_view);
        // Messages load asynchronously, so each poll measures and lays out the list again until
        // the received-contact row has been bound.
        ApiServer.waitUntil(() -> {
            messages.measure(0, 0);
            messages.layout(0, 0, 480, 1600);
            return messages.findViewById(R.id.im_item_chat_receive_contact) != null;
        });
        // Tapping the received contact row opens the exchange choice dialog.
        messages.findViewById(R.id.im_item_chat_receive_contact).performClick();

        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ExchangeChoiceDialog);
        // The agree button is found by its text, 同意交换, anywhere in the dialog's window.
        View agree = Views.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意交换");
        agree.performClick();
        // The answer is posted asynchronously, so the test waits for it before reading the body.
        ApiServer.waitUntil(() -> server.request("POST", "/letters/[^/]+/responseexchange") != null);
        JsonObject body = JsonParser.parseString(server.request("POST", "/letters/[^/]+/responseexchange")
                .getBody().readUtf8()).getAsJsonObject();
        // The body joins the exchange id from the message, status 1 for agreeing, the peer's uid
        // 73 as target, and the conversation type from the intent.
        assertEquals("ex-9", body.get("exchange_id").getAsString());
        assertEquals(1, body.get("status").getAsInt());
        assertEquals("73", body.get("target_id").getAsString());
        assertEquals("PRIVATE", body.get("conversation_type").getAsString());
    }

    /** A letter that arrives while its chat is open is added to the chat's list on the main thread. */
    @Test
    public void aLetterReceivedInTheOpenChatIsAddedOnTheMainThread() throws Exception {
        server.loggedIn("1001");
        ImLogin.logIn(app, "1001", null);
        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "73", li)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.im_chat_recycler_view);
        // Waits for the adapter to be set before an observer can be put on it.
        ApiServer.waitUntil(() -> messages.getAdapter() != null);
        // The observer may run on a thread other than the test's polling thread, so a
        // copy-on-write list is used.
        List<Thread> added = new CopyOnWriteArrayList<>();
        messages.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                added.add(Thread.currentThread());
            }
        });

        ImLogin.receive(li, "3", "text", "{\"content\":\"Is it still free?\"}", System.currentTimeMillis());
        ApiServer.waitUntil(() -> !added.isEmpty());
        // The insert must be reported on the main looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), added.get(0));
        // The chat opened with no letters, so the one just received is the only item.
        assertEquals(1, messages.getAdapter().getItemCount());
    }

    /** The chat's title, showing one user, shows the name and no avatar of a next user who has no avatar. */
    @Test
    public void theTitleShowsTheNameOfAUserWithoutAnAvatar() throws Exception {
        // The info stub gives user 2002 an avatar src, so the user bound first has an avatar.
        server.loggedIn("1001").areasLoaded()
                .on("GET", "/users/[^/]+/info\\?ids=2002", "[{\"id\":\"2002\",\"username\":\"Li\","
                        + "\"avatar\":{\"src\":\"http://localhost/li.png\"}}]");
        ImLogin.logIn(app, "1001", null);
        IMUser li = new IMUser();
        li.setUid("2002");
        li.setUserName("Li");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "2002", li)).setup().get();
        ChatTitleUserView title = activity.findViewById(R.id.chat_title_user_view);
        // The title first shows Li, the user the chat was opened with.
        ApiServer.waitUntil(() -> "Li".equals(title.userNameView.nameText.getText().toString()));

        User wang = new User();
        wang.id = "2003";
        wang.username = "Wang";
        // Wang has no avatar, so this checks that rebinding clears Li's avatar rather than keeping
        // it.
        title.bindUser(wang);
        assertEquals("Wang", title.userNameView.nameText.getText().toString());
        assertEquals(null, title.avatarView.avatarUrl);
    }

    /** Messages set on a chat that already shows some take the rows of the ones shown before. */
    @Test
    public void settingMessagesTwiceShowsTheSecondList() throws Exception {
        server.loggedIn("1001");
        ImLogin.logIn(app, "1001", null);
        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "73", li)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.im_chat_recycler_view);
        ApiServer.waitUntil(() -> messages.getAdapter() != null);
        ChatMessageAdapter adapter = (ChatMessageAdapter) messages.getAdapter();

        adapter.setMessages(texts("Hello", "Is it free?"));
        // Idles the main looper so that any update the adapter posts runs before the list is
        // measured and laid out.
        shadowOf(Looper.getMainLooper()).idle();
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 1600);
        adapter.setMessages(texts("Yes", "Come at six", "See you"));
        shadowOf(Looper.getMainLooper()).idle();
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 1600);

        // Three rows, not five: the second list takes the rows of the first.
        assertEquals(3, messages.getChildCount());
        // The first and last rows hold the first and last messages of the second list.
        assertEquals("Yes", ((TextHolder) messages.findViewHolderForAdapterPosition(0)).textView.getText().toString());
        assertEquals("See you", ((TextHolder) messages.findViewHolderForAdapterPosition(2)).textView.getText().toString());
    }

    /** Messages appended to a chat that already shows some are shown after them, each once. */
    @Test
    public void appendedMessagesFollowTheOnesShown() throws Exception {
        server.loggedIn("1001");
        ImLogin.logIn(app, "1001", null);
        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "73", li)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.im_chat_recycler_view);
        ApiServer.waitUntil(() -> messages.getAdapter() != null);
        ChatMessageAdapter adapter = (ChatMessageAdapter) messages.getAdapter();

        adapter.setMessages(texts("Hello", "Is it free?"));
        shadowOf(Looper.getMainLooper()).idle();
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 1600);
        adapter.appendMessages(texts("Yes", "See you"));
        shadowOf(Looper.getMainLooper()).idle();
        messages.measure(0, 0);
        messages.layout(0, 0, 480, 1600);

        // Two shown plus two appended gives four rows, none repeated.
        assertEquals(4, messages.getChildCount());
        // Position 1 still holds the last message of the first list, and position 3 holds the last
        // appended one.
        assertEquals("Is it free?", ((TextHolder) messages.findViewHolderForAdapterPosition(1)).textView.getText().toString());
        assertEquals("See you", ((TextHolder) messages.findViewHolderForAdapterPosition(3)).textView.getText().toString());
    }

    /**
     * Builds received, successful text messages from 73 to 1001, one per content, in the order
     * given.
     */
    private static List<IMMessage> texts(String... contents) {
        List<IMMessage> list = new ArrayList<>();
        for (String content : contents) {
            IMMessage message = new IMMessage();
            // The id comes from the list size before the add, giving m-0, m-1 and so on, so each
            // call starts again at m-0.
            message.setMessageId("m-" + list.size());
            message.setFromUid("73");
            message.setToUid("1001");
            message.setContent(content);
            message.setType(IMMessage.Type.TXT);
            message.setDirect(IMMessage.Direct.RECEIVE);
            message.setStatus(IMMessage.Status.SUCCESS);
            list.add(message);
        }
        return list;
    }
}

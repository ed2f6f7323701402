package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.ImDaoMaster;
import com.ixsavex.android.imlib.database.ImDatabaseHelper;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.SearchChatListItemBinding;
import app.chat2.UserManager;
import app.database.DbHelper;
import app.im.messages.IMMessageReceiveThread;
import app.im2.ConversationManager;
import app.im2.IMClient;
import im.config.ImConfigBuilder;
import testing.ApiServer;

/** Job 55: a received letter shows up in the conversation list, and its row opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @Rule
    public ApiServer server = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        IMClient.logout(app);
        ConversationManager.cache.clear();
    }

    @Test
    public void receivedLetterIsListedAndOpensTheChat() throws Exception {
        server.loggedIn("1001");
        UserInfo info = new UserInfo();
        info.user = new User();
        info.user.id = "1001";
        info.user.username = "Agent Wu";
        info.user.avatar = new Avatar();
        UserManager.getInstance().setUserInfo(info);
        // The IM login as the app runs it, with the database opened without the SQLCipher key
        // (its native library does not load on the JVM); DbHelper.init then keeps this one.
        DbHelper helper = new DbHelper();
        helper.imHelper = new ImDatabaseHelper(app, "zuber_im_1001", null);
        helper.database = helper.imHelper.getWritableDb();
        helper.imDaoSession = new ImDaoMaster(helper.database);
        helper.daoSession = helper.imDaoSession.newSession();
        DbHelper.instance = helper;
        IMClient.init(app, ImConfigBuilder.buildConfig());
        IMClient.loginUser(app);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the empty list is loaded; reloads closer than 200 ms apart are dropped
        ApiServer.waitUntil(() -> fragment.chatListFragment.adapter != null
                && fragment.chatListFragment.adapter.getCursor() != null);
        Thread.sleep(250);

        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        IMMessageResponse response = new IMMessageResponse();
        response.letter = new IMLetterResponse();
        response.letter.messageId = "m-1";
        response.letter.requestId = "r-1";
        response.letter.conversationType = "PRIVATE";
        response.letter.targetId = "73";
        response.letter.type = "TXT";
        response.letter.content = "{\"content\":\"Is the room still free?\"}";
        response.letter.createTime = 1700000000000L;
        response.letter.fromUser = li;
        response.letter.toUser = IMClient.getConfig().userProvider.getMyUser();
        new IMMessageReceiveThread(null).handleResponse(IMClient.getConfig().userProvider.getMyUser(), response);

        ApiServer.waitUntil(() -> fragment.chatListFragment.adapter.getCount() == 1);
        ListView list = fragment.chatListFragment.listView;
        SearchChatListItemBinding row = (SearchChatListItemBinding)
                fragment.chatListFragment.adapter.getView(0, null, list).getTag();
        assertEquals("Li", row.userName.binding.name.getText().toString());
        assertEquals("Is the room still free?", row.messageText.getText().toString());

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("73", chat.getStringExtra(ChatActivity.TARGET_ID_EXTRA));
        assertEquals("Li", ((IMUser) chat.getParcelableExtra(ChatActivity.TARGET_USER_EXTRA)).getUserName());
    }
}

/*
 * Runs the chat tab: a child conversation list, a banner that reports the IM WebSocket connection,
 * a push-support hint and a search button. onViewCreated binds the views, adds this fragment as a
 * socket listener, puts a ChatListFragment into the list container and registers on the event bus.
 * onDestroyView removes the socket listener and onDestroy unregisters the bus. Live socket
 * callbacks and refreshChatState, which runs on resume and when the tab becomes visible, both go
 * through onWebSocketStateChanged to redraw the banner. When a user is logged in but no IM session
 * is active, refreshChatState logs in to IM first and only then runs its checks.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.models.IMWebSocketState;
import com.ixsavex.android.imlib.services.IMWebSocketKeepService;
import com.ixsavex.android.push.component.PushBus;
import com.ixsavex.common.views.OpenNotificationView;

import api.client.ApiClient;

import app.chat.dialog.ChatSearchDialog;
import app.chat2.PushHelper;
import app.chat2.UserManager;
import app.chat4.ChatListFragment;
import app.im2.ContactManager;
import app.im2.IMClient;
import app.navigation.ActivityNavigator;

import app.prefs.AppSettings;

import app.listener.SocketStateListener;

import androidx.annotation.Nullable;

import androidx.core.app.NotificationManagerCompat;

import observer.SchedulerTransformers;

public class ChatFragment extends BaseFragment implements ChatListFragment.ConversationClickListener, SocketStateListener {

    public static final String TAG = "ChatFragment";

    //聊天列表
    public ChatListFragment chatListFragment;
    /**
     * These view fields stay null until onViewCreated assigns them; onWebSocketStateChanged checks
     * only topHintView before using the others.
     */
    public TextView topHintView;
    public TextView deviceIdView;
    public View topHintRlView;
    public View checkAuthButton;
    public OpenNotificationView notificationView;
    public TextView pushHintView;
    public View searchView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onWebSocketStateChanged(final IMWebSocketState newState) {
        // A socket callback that arrives before onViewCreated has bound topHintView, or one with
        // no state, is logged and dropped.
        if (null == topHintView || null == newState) {
            Log.d(TAG, "null == topHintView || null == newState");
            return;
        }
        Log.d(TAG, "WebSocket状态=" + newState.toString());
        // Posting through topHintView runs the view changes on the thread that owns the view, so
        // this method can be called from any thread.
        topHintView.post(new Runnable() {
            @Override
            public void run() {
                // Without an active IM session the banner and device id stay hidden, whatever the
                // socket state is.
                if (!IMClient.isSessionActive()) {
                    topHintRlView.setVisibility(View.GONE);
                    deviceIdView.setVisibility(View.GONE);
                } else {
                    // state 3: connected
                    if (newState.state == 3) {
                        topHintRlView.setVisibility(View.GONE);
                        deviceIdView.setVisibility(View.GONE);
                    } else {
                        topHintRlView.setVisibility(View.VISIBLE);
                        // An empty state message falls back to the generic connecting string, so
                        // the visible banner never shows blank text.
                        if (TextUtils.isEmpty(newState.msg)) {
                            topHintView.setText(R.string.sixinfuwuzhengzailianjie);
                        } else {
                            topHintView.setText(newState.msg);
                        }
                        // close code 10009: show the re-check button and the device id
                        checkAuthButton.setVisibility(newState.closeCode == 10009 ? View.VISIBLE : View.GONE);
                        // The device id text is built on every disconnected state but stays hidden
                        // unless the close code is 10009. For example, close code 10009 shows the
                        // re-check button and the id, while any other code hides both and leaves
                        // only the message.
                        String currentId = AppSettings.getOrCreateDeviceId();
                        deviceIdView.setText(String.format("本机设备号\n%s", currentId));
                        deviceIdView.setVisibility(newState.closeCode == 10009 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onConversationClick(String title, String id, String scene) {
        // If checkUserInfo returns false, the chat screen is not opened from here.
        boolean isLogin = ActivityNavigator.from(getContext()).checkUserInfo();
        if (isLogin) {
            try {
                // The contact is looked up by the scene argument, not by id. A database error is
                // printed and no chat opens.
                IMUser user = ContactManager.queryContact(scene);
                startActivity(ChatActivity.createChatIntent(getContext(), title, id, user));
            } catch (IMDatabaseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The child list refreshes only after onViewCreated has created it.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        refreshChatState();
        if (chatListFragment != null) {
            chatListFragment.refreshIfLoggedIn();
        }
    }

    public final void refreshChatState() {
        // Both the login path and the direct path below run this same consumer, so the banner and
        // hint logic lives in one place.
        final Consumer<Boolean> successConsumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                // Replays the current socket state through the listener path, so the banner
                // matches even if no change event has fired since the view was built.
                onWebSocketStateChanged(IMClient.getInstance().getWebSocketState());

                if (!IMClient.isReady()) {
                    IMClient.startKeepService(getContext());
                }

                if (notificationView != null) {
                    notificationView.updateVisibility();
                }

                // push
                if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled() && !PushHelper.isPushSupported(getContext())) {
                    pushHintView.setVisibility(View.VISIBLE);
                } else {
                    pushHintView.setVisibility(View.GONE);
                }

                // Fetching the push register id below needs a logged-in user.
                if(!UserManager.getInstance().isLogin()) {
                    return;
                }

                String registerId = PushHelper.getToken();
                FragmentActivity context = getActivity();
                // The id is fetched only when there is no token yet, PushHelper.settingsOpened is
                // set and notifications are on. Clearing the flag afterwards means each time it is
                // set leads to a single fetch attempt.
                if (registerId == null && PushHelper.settingsOpened && PushBus.areNotificationsEnabled(context)) {
                    PushHelper.fetchRegisterId(context);
                    PushHelper.settingsOpened = false;
                }

            }
        };
        // When logged in without a session, the consumer runs only after loginAsync emits. A login
        // error is printed and logged under the CHAT category, and the banner is then left
        // unrefreshed.
        if (!IMClient.isSessionActive() && UserManager.getInstance().isLogin()) {
            IMClient.loginAsync(getContext())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(successConsumer, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.CHAT, "ChatFragment Error. " + throwable.getMessage(), throwable);
                        }
                    });
        } else {
            try {
                // Consumer.accept declares Exception, so the direct call sits in a try block. Its
                // failures are printed and logged the same way as login errors.
                successConsumer.accept(Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
                ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.CHAT, "ChatFragment Error. " + e.getMessage(), e);
            }

        }

    }

    @Override
    public void onDestroy() {
        // Undoes the registerBus call made in onViewCreated.
        unregisterBus(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The socket listener is tied to the view's lifetime because its callback touches views.
        IMClient.removeSocketListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshChatState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.searchView = view.findViewById(R.id.btn_search);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChatSearchDialog chatSearchDialog = new ChatSearchDialog();
                chatSearchDialog.show(getChildFragmentManager(), ChatSearchDialog.class.getSimpleName());

            }
        });


        topHintView = (TextView) view.findViewById(R.id.fragment_chat_top_hint);
        topHintRlView = view.findViewById(R.id.fragment_chat_top_hint_rl);
        deviceIdView = (TextView)view.findViewById(R.id.fragment_chat_device_id);
        checkAuthButton = view.findViewById(R.id.fragment_chat_top_check_authbtn);
        // The re-check button starts hidden until a 10009 close code shows it.
        checkAuthButton.setVisibility(View.GONE);
        checkAuthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping and then starting the keep service forces a reconnect. The banner is
                // reset to the connecting text and the button hides until the next state change
                // decides again.
                IMWebSocketKeepService.stopKeepService(getContext());
                IMWebSocketKeepService.startKeepService(getContext());
                topHintView.setText(R.string.sixinfuwuzhengzailianjie);
                checkAuthButton.setVisibility(View.GONE);
            }
        });

        notificationView = (OpenNotificationView) view.findViewById(R.id.open_notification_view);
        pushHintView = (TextView) view.findViewById(R.id.fragment_chat_push_dont_support_hint);

        // The listener is added only after the banner views are bound, so the first callback can
        // find them.
        IMClient.addSocketListener(this);

        chatListFragment = new ChatListFragment();
        chatListFragment.setListener(ChatFragment.this);
        // replace swaps out any list already in the container, so a rebuilt view ends up with a
        // single list fragment.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_chat_list, chatListFragment)
                .commit();

        registerBus(this);

    }
}

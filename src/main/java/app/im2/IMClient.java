/*
 * Static entry point of the chat client, with setup, login and logout on a per-user local
 * database. init stores the config, loads preferences and drafts, reopens the last user's
 * database, and registers a receiver, all once per process. loginUser needs init first, since it
 * reads config.userProvider and preferences. It opens the user's database, moves a leftover
 * cursor, saves the user as a contact, starts the socket keep-alive service and reloads
 * conversations. logout reverses these and starts a background fill of message type names. Message
 * and socket-state listeners are held in static lists, while the singleton instance caches the
 * current socket state.
 */
package app.im2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.chat.MessageTypes;
import app.database.DbHelper;
import app.im.ImPreferences;
import app.listener.MessageListener;
import app.listener.SocketStateListener;
import app.draft.DraftCache;
import app.util.AppUtils;

import io.reactivex.functions.Function;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketState;
import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMUserLoginException;
import com.ixsavex.android.imlib.models.IMWebSocketState;
import com.ixsavex.android.imlib.services.IMWebSocketKeepService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;

import websocket.IMWebSocketManager;

public class IMClient {
    private static final String LOG_TAG = "IMClient";
    private static final String DB_PREFIX = "zuber_im_";
    /**
     * The only instance. It holds the socket state, and everything else is static.
     */
    private static final IMClient INSTANCE = new IMClient();

    /**
     * Read at login. When true, greenDAO's QueryBuilder logs SQL and bound values.
     */
    public static boolean sqlLoggingEnabled = true;
    private static boolean initialized;
    private static boolean loggedIn;
    public static boolean ready;

    private static IMConfig config;
    /**
     * Plain lists iterated by the dispatch loops. Adding or removing a listener during a dispatch
     * throws ConcurrentModificationException.
     */
    private static final List<MessageListener> messageListeners = new ArrayList<>();
    private static final List<SocketStateListener> socketListeners = new ArrayList<>();

    //监听Home键
    private static final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("BroadcastReceiver", "OnHomeKeyEvent");
        }
    };

    private IMWebSocketState webSocketState;

    public static void setConfig(IMConfig config) {
        IMClient.config = config;
    }

    public static IMConfig getConfig() {
        return config;
    }

    public static IMClient getInstance() {
        return INSTANCE;
    }

    public static boolean isShockEnabled() {
        // The shock and SMS flags default to false, and the sound flag defaults to true. All three
        // are stored in ImPreferences.
        return ImPreferences.getBooleanWithDefault("isShockOpened", false);
    }

    public static void setShockEnabled(boolean enabled) {
        ImPreferences.putBoolean2("isShockOpened", enabled);
    }

    public static boolean isSmsEnabled() {
        return ImPreferences.getBooleanWithDefault("isSmsOpened", false);
    }

    public static void setSmsEnabled(boolean enabled) {
        ImPreferences.putBoolean2("isSmsOpened", enabled);
    }

    public static boolean isSoundEnabled() {
        return ImPreferences.getBooleanWithDefault("isSoundOpened", true);
    }

    public static void setSoundEnabled(boolean enabled) {
        ImPreferences.putBoolean2("isSoundOpened", enabled);
    }

    public static void init(Application application, IMConfig config) {
        // The config is replaced on every call, even after setup. Everything below runs once.
        setConfig(config);
        if (initialized) {
            Log.i(LOG_TAG, "IM系统已初始化");
            return;
        }
        ImPreferences.init(application);
        DraftCache.preload();
        // The name saved at the last login lets the previous user's database open before any new
        // login.
        String dbName = ImPreferences.getStringWithDefault("dbName", null);
        if (dbName != null) {
            DbHelper.init(application, dbName);
        }
        application.registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Log.i(LOG_TAG, "IM系统初始化完成");

        initialized = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isSessionActive() {
        return initialized && loggedIn;
    }

    public static void loginUser(Context context) throws IMUserLoginException, IMDatabaseException {
        IMUser user = config.userProvider.getMyUser();
        if (user == null) {
            throw new IMUserLoginException("login user is null");
        }
        // Example: a user with uid 42 gets the database "zuber_im_42".
        String dbName = DB_PREFIX + user.getUid();
        DbHelper.init(context, dbName);
        ImPreferences.putString2("dbName", dbName);
        if (sqlLoggingEnabled) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }

        // A cursor stored under the shared key is moved to a per-user entry and the shared key
        // removed, so this happens only once.
        String cursor = ImPreferences.getStringWithDefault("cursor", null);
        if (cursor != null) {
            ImPreferences.putCursor(user.getUid(), cursor);
            ImPreferences.remove2("cursor");
        }

        ContactManager.saveContact(user);
        startKeepService(context);
        ConversationManager.reloadCache();
        // Set last, so an exception earlier in login leaves isSessionActive false.
        loggedIn = true;
    }

    public static Observable<Boolean> loginAsync(Context context) {
        // Login runs when the Observable is subscribed, on the subscriber's thread. Its exceptions
        // arrive as onError.
        return Observable.just(context)
                .map(new Function<Context, Boolean>() {
                    @Override
                    public Boolean apply(Context context) throws Exception {
                        IMClient.loginUser(context);
                        return true;
                    }
                });
    }

    public static void logout(Context context) {
        stopKeepService(context);
        // unregisterReceiver throws when the receiver is not registered, and that is ignored here.
        try {
            context.unregisterReceiver(homeKeyReceiver);
        } catch (Exception e) {
        }
        DbHelper.release();
        ImPreferences.remove2("dbName");

        loggedIn = false;

        // Fill in the message type name for stored messages that still lack it
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AbstractDao<IMMessage, Long> dao = DbHelper.getInstance().getDaoSession().getMessageDao();
                    // Only when some stored message has an empty messageType are all messages
                    // loaded, renamed from their numeric type, and written back in one
                    // transaction. A failure is printed and reported through the config's logger.
                    if (dao.queryBuilder().where(IMMessageDao.Properties.messageType.eq("")).buildCount().count() > 0) {
                        List<IMMessage> messages = dao.loadAll();
                        for (IMMessage message : messages) {
                            message.setMessageType(MessageTypes.nameFromType(message.getType()));
                        }
                        dao.insertOrReplaceInTx(messages);
                        Log.i(LOG_TAG, "已处理完成所有兼容消息类型字段");
                    } else {
                        Log.i(LOG_TAG, "无需兼容消息类型字段");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    IMClient.getConfig().logger.reportError(LOG_TAG, "兼容消息类型字段失败, " + e.getMessage(), e);
                }
            }
        }).start();
    }

    public static void dispatchMessage(IMMessage message) {
        // Listeners are called in order on the caller's thread.
        if (messageListeners.isEmpty()) {
            return;
        }
        for (MessageListener listener : messageListeners) {
            listener.onMessage(message);
        }
    }

    public static void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    public static void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public static void addSocketListener(SocketStateListener listener) {
        socketListeners.add(listener);
    }

    public static void removeSocketListener(SocketStateListener listener) {
        socketListeners.remove(listener);
    }

    public static void setSqlLoggingEnabled(boolean enabled) {
        sqlLoggingEnabled = enabled;
    }

    public static void startKeepService(Context context) {
        // Starts the service only when the system does not already list it as running.
        if (!AppUtils.isServiceRunning(context, IMWebSocketKeepService.class.getName())) {
            IMWebSocketKeepService.startKeepService(context);
        }
    }

    public static void stopKeepService(Context context) {
        IMWebSocketKeepService.stopKeepService(context);
    }

    /**
     * Maps the socket state to a numeric code: CREATED 1, CONNECTING 2, OPEN 3, CLOSING 4, CLOSED
     * 5. A null state leaves the cached state as it is.
     */
    private void updateState(WebSocketState socketState, int code, String reason) {
        if (socketState == null) {
            return;
        }
        switch (socketState) {
            case CREATED: {
                webSocketState = new IMWebSocketState(1, code, reason);
                break;
            }
            case CONNECTING: {
                webSocketState = new IMWebSocketState(2, code, reason);
                break;
            }
            case OPEN: {
                webSocketState = new IMWebSocketState(3, code, reason);
                break;
            }
            case CLOSING: {
                webSocketState = new IMWebSocketState(4, code, reason);
                break;
            }
            case CLOSED: {
                webSocketState = new IMWebSocketState(5, code, reason);
                break;
            }
        }
    }

    public IMWebSocketState getWebSocketState() {
        return webSocketState;
    }

    public IMWebSocketState fetchWebSocketState() {
        // Refreshes the cache from the live socket with code -1 and no reason. Without a socket it
        // returns the last cached state, which may be null.
        WebSocket webSocket = IMWebSocketManager.getInstance().getWebSocket();
        if (webSocket != null) {
            updateState(webSocket.getState(), -1, null);
        }
        return webSocketState;
    }

    public void notifyStateChanged(WebSocketState socketState, String reason) {
        // With no listeners the cached state is not updated at all, so getWebSocketState can lag
        // behind the socket.
        if (socketListeners.isEmpty()) {
            return;
        }

        // The new state carries the previous close code, or -1 when no state has been cached.
        int code = webSocketState != null ? webSocketState.closeCode : -1;
        updateState(socketState, code, reason);
        for (SocketStateListener listener : socketListeners) {
            listener.onWebSocketStateChanged(webSocketState);
        }
    }

    public void setWebSocketState(IMWebSocketState webSocketState) {
        this.webSocketState = webSocketState;
    }

    /**
     * Where the image being sent came from ("shoot" or "select"); its upload reports it.
     */
    public final ImageSource picker = new ImageSource();

    public static class ImageSource {
        public String source;
    }
}

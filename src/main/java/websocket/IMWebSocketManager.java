/*
 * Shared manager that owns the current IMWebSocketClient, starts connections by rotating through
 * the configured host list, and turns client callbacks into IMClient state updates. connect does
 * nothing when there is no user token, when the socket is open or connecting, or when no hosts are
 * configured. Otherwise it creates a fresh client for the next host. The client's pong, connect
 * and message handlers write lastPongTime, and isPongTimeout reads it; after a timeout it is reset
 * to 0, so the next read restarts the clock.
 */
package websocket;

import android.text.TextUtils;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketState;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.models.IMWebSocketState;

import app.im2.IMClient;
import app.util.CollectionUtils;
import app.util.TextHelper;

import java.util.List;

import com.neovisionaries.ws.client.WebSocketFrame;


/**
 * IM WebSocket连接管理
 */
public class IMWebSocketManager implements WebSocketCallback {
    public static final String TAG = "IMWebSocketManager";
    /**
     * 重连延迟时长
     */
    public static final long RECONNECT_DELAY_MS = 2 * 1000;


    public static final IMWebSocketManager INSTANCE = new IMWebSocketManager();

    /**
     * 最后一次收到PONG的时间
     */
    public volatile long lastPongTime = 0L;

    /**
     * 轮播索引
     */
    public int connectIndex = 0;

    public IMWebSocketManager() {

    }

    public static IMWebSocketManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaced by each connect that passes its checks; disconnect, getState and isConnected all
     * act on the client created last.
     */
    public IMWebSocketClient client;

    @Override
    public void onClosed(WebSocketFrame closeFrame) {

        Log.d(TAG, "IMWebSocketManager#onDisconnected");

        // State code 5, with the close code and reason, is recorded for every close before any
        // filtering by code.
        IMClient.getInstance().setWebSocketState(new IMWebSocketState(5, closeFrame.getCloseCode(), closeFrame.getCloseReason()));
        // 9999 marks a client-initiated close, so only the state record above is kept and no
        // notification is sent.
        if (9999 == closeFrame.getCloseCode()) {
            return;
        }
        // 10009 and 10004 pass on the server's reason. 10001, 10002 and 10003 get a fixed
        // handshake-failure message. 10006 and any other code send no notification.
        if (10009 == closeFrame.getCloseCode()) {
            IMClient.getInstance().notifyStateChanged(getState(), closeFrame.getCloseReason());
        } else if (10004 == closeFrame.getCloseCode()) {
            IMClient.getInstance().notifyStateChanged(getState(), closeFrame.getCloseReason());
        } else if (10006 != closeFrame.getCloseCode() &&
                (10001 == closeFrame.getCloseCode() ||
                10002 == closeFrame.getCloseCode() ||
                10003 == closeFrame.getCloseCode())) {
            IMClient.getInstance().notifyStateChanged(getState(), "与服务器建立握手失败...");
        }

    }

    @Override
    public void onError(WebSocketException error) {
        //连接错误
        IMClient.getInstance().notifyStateChanged(WebSocketState.CLOSED, "正在连接...");
        // Reports CLOSED with a connecting message and records state 5; starting a retry is left
        // to other callers.
        IMClient.getInstance().setWebSocketState(new IMWebSocketState(5, "正在连接..."));
    }

    /**
     * 用于判断是否连接超时
     *
     * @return true 超时, false 暂未超时
     */
    public boolean isPongTimeout() {
        //上一次PONG时间与当前时间存在差距
        long diffInMs = System.currentTimeMillis() - IMWebSocketManager.getInstance().getLastPongTime();
        // Example: a last pong 51,000 ms ago gives a diff of 51000, which is more than 50000, so
        // the check below returns true.
        Log.d(TAG, String.format("checkPongTimeout(now-lastReceivedPongTime)=%s秒", TextHelper.flexDecimalFormat.format(diffInMs / 1000f)));
        if (diffInMs > IMWebSocketClient.PONG_TIMEOUT_MS) {
            // Zeroing makes the next getLastPongTime restart from now, so one timeout is reported
            // once and the next check starts a fresh 50-second window.
            IMWebSocketManager.getInstance().setLastPongTime(0L);
            return true;
        }
        return false;
    }


    /**
     * synchronized so that overlapping connectAsync threads cannot both create a client. Calls
     * return early while the socket is open or CONNECTING. A socket in any other state, or a
     * client whose socket was never created, is replaced.
     */
    public synchronized void connect() {

        String node = "";

        IMMyUser loginUser = IMClient.getConfig().userProvider.getMyUser();
        // An empty token is rejected as well as a missing user, since the client needs the token
        // to sign the connection URL.
        if (null == loginUser || TextUtils.isEmpty(loginUser.token)) {
            Log.e(TAG, "loginUser is null or loginUser token is null.");
            return;
        }

        if (null != client) {
            if (null != client.getWebSocket()) {
                if (!client.getWebSocket().isOpen()) {
                    Log.e(TAG, "connect but client!=null,WebSocketState= " + client.getWebSocket().getState());
                    //判断socket状态 正在连接-直接返回
                    if (client.getWebSocket().getState() == WebSocketState.CONNECTING) {
                        Log.e(TAG, "WebSocket正在连接无需再发起");
                        return;
                    }
                } else {
                    Log.w(TAG, "WebSocket已连接");
                    return;
                }
            }
        }


        if (CollectionUtils.isCollectionEmpty(IMClient.getConfig().hosts)) {
            Log.e(TAG, "连接地址不存在");
            return;
        }

        try {

            List<String> urls = IMClient.getConfig().hosts;
            // Wraps back to 0 after the last host has been used, or when the host list has shrunk
            // below the saved index.
            if (connectIndex < 0 || connectIndex >= urls.size()) {
                connectIndex = 0;
            }

            client = new IMWebSocketClient();
            // Post-increment rotates hosts: with hosts [a, b], calls use a, b, a, and so on. The
            // index advances even if this attempt fails, so the next call tries the next host.
            node = urls.get(connectIndex++).trim();
            // Blocks until the handshake finishes or fails. Failures are only logged below, and
            // the new client stays in place so the next connect sees its state.
            client.connect(node, this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage(), e);
            IMClient.getConfig().logger.error(TAG, e.getMessage(), e);
        }
    }

    private void connectInternal() {
        connect();
    }


    /**
     * 连接到服务端, 异步操作
     */
    public void connectAsync() {
        // Starts a new thread on every call; the synchronized connect makes overlapping calls run
        // one after another.
        new Thread(this::connectInternal).start();
    }

    /**
     * 销毁消息通道
     */
    public void disconnect() {
        if (client == null) {
            Log.w(TAG, "client is null.");
            return;
        }

        // 9999 marks the close as client-initiated, so onClosed records the state without
        // notifying a state change.
        client.disconnect(9999, "客户端主动断连");
    }

    public long getLastPongTime() {
        // A zero value, either initial or after a timeout, is replaced with now, so the first
        // check afterwards sees a difference near zero.
        if (lastPongTime == 0) {
            lastPongTime = System.currentTimeMillis();
        }
        return lastPongTime;
    }

    public WebSocket getWebSocket() {
        if (client == null) {
            Log.w(TAG, "client is null.");
            return null;
        }

        return client.getWebSocket();
    }

    public IMWebSocketClient getClient() {
        return client;
    }

    /**
     * 获取连接状态, 创建连接时就是CREATED
     *
     * @return ConnectionState
     */
    public final WebSocketState getState() {
        // Before any client or socket exists, this reports CREATED rather than CLOSED.
        WebSocketState state = WebSocketState.CREATED;

        if (null != client && getClient().getWebSocket() != null) {
            state = getClient().getWebSocket().getState();
        }

        return state;
    }

    /**
     * 检查socket连接状态
     */
    public boolean isConnected() {
        return client != null && client.getWebSocket() != null && client.getWebSocket().isOpen();
    }

    public void setLastPongTime(long lastPongTime) {
        this.lastPongTime = lastPongTime;
    }

    @Override
    public void onConnected() {
        IMClient.getConfig().logger.warn(TAG, "WebSocket onConnected.");
        // The client calls this from onConnected, so the reported state is normally OPEN.
        IMClient.getInstance().notifyStateChanged(getState(), "");
    }
}

/*
 * Opens one WebSocket connection to an IM host and reports how it ends to a WebSocketCallback.
 * connect builds the query URL from the user id, app config, the stored cursor and a signed auth
 * token. It then registers this object as the socket's listener and as its ping payload source.
 * The listener methods log frames and refresh the manager's last-pong time on pongs, on connect
 * and on received messages. They turn server close codes into callback.onClosed or a silent
 * return. Thread ids kept in a shared static map let onDisconnected ignore server closes that
 * arrive on a thread whose name now belongs to a newer connection.
 */
package websocket;

import android.os.Build;
import android.util.Log;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketError;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketState;
import com.ixsavex.android.imlib.exceptions.IMUserLoginException;
import com.ixsavex.android.imlib.exceptions.IMWebSocketException;
import com.ixsavex.android.imlib.models.IMDeviceInfo;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.models.IMWebSocketState;

import events.EventBus;
import app.im.ImPreferences;
import app.im.messages.IMMessageDispatcher;
import app.im2.IMClient;
import app.util.SignatureUtils;

import api.client.ApiClient;
import api.client.ClientConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.neovisionaries.ws.client.PayloadGenerator;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

public class IMWebSocketClient extends WebSocketAdapter implements PayloadGenerator {
    public static final String TAG = "IMWebSocketClient";
    /**
     * Replaced on every connect; the previous instance only loses this listener and is not closed
     * here.
     */
    public WebSocket webSocket;
    /**
     * url and callback are stored by connect so that reconnect can repeat the last attempt with
     * the same arguments.
     */
    public String url;
    public WebSocketCallback callback;

    /**
     * 超时连接时长
     */
    public static final int CONNECT_TIMEOUT_MS = 5000;


    /**
     * PING心跳上报时间间隔
     */
    public static final long PING_INTERVAL_MS = 27 * 1000;

    /**
     * PONG应答超时时长
     */
    public static final long PONG_TIMEOUT_MS = 50 * 1000;

    public static final String HEADER_WS_VERSION = "zuber-ws-version";

    public static final String HEADER_DEVICE_INFO = "zuber-device-info";

    /**
     * connect writes the same literal "3.1" into the HEADER_WS_VERSION header.
     */
    public static final String WS_VERSION = "3.1";

    /**
     * Incremented by each reconnect attempt and reset to 0 in onConnected, so it counts attempts
     * since the last successful handshake.
     */
    public int retryCount = 0;

    public static final int MAX_RETRY_COUNT = 2;

    /**
     * Static, so it is shared by every client instance. onThreadCreated fills it with thread name
     * to thread id, and a later thread with the same name overwrites the earlier entry.
     */
    public static final Map<String, Long> THREAD_IDS = new HashMap<>();

    public IMWebSocketClient() {
    }

    /**
     * Throws code 4097 if this instance's socket is already open, and reconnect treats that code
     * as already connected. Any exception inside the try, including the login check, is rewrapped:
     * IllegalArgumentException becomes code 4096 and anything else becomes 4098.
     */
    public void connect(String host, WebSocketCallback callback) throws IMUserLoginException, IMWebSocketException {


        if (null != webSocket && webSocket.isOpen()) {
            //未断开
            throw new IMWebSocketException(4097, "WebSocket已连接");
        }

        // Saved before the attempt, so reconnect can retry with them even when this call fails.
        this.url = host;
        this.callback = callback;

        try {
            IMMyUser loginUser = IMClient.getConfig().userProvider.getMyUser();
            // Without a logged-in user no token can be built, so the attempt stops before any
            // socket is created.
            if (null == loginUser) {
                throw new IMUserLoginException("用户未登陆");
            }

            ClientConfig config = ApiClient.getInstance().getConfig();
            // Query parameters in order: uid, package name, the app key sent as device_id, the
            // cursor stored for this uid, and the token from buildAuthToken.
            String fullUrl = String.format("%s?id=%s&package_name=%s&device_id=%s&platform=android&cursor=%s&token=%s", host, loginUser.getUid(),
                    config.getPackageName(), config.getAppKey(), ImPreferences.getCursor(loginUser.getUid()), buildAuthToken(loginUser));
            Log.i(TAG, "开始连接=" + host);

            // Diagnostic header carrying the host, the calling thread's name, the start time, the
            // device model and whether IMClient is ready.
            String deviceInfo = new IMDeviceInfo(host, Thread.currentThread().getName(), System.currentTimeMillis(),
                    Build.MODEL, IMClient.isReady()).toString();

            // Detaches this listener from the previous socket so that its late events do not reach
            // the handlers for the new one.
            if (null != webSocket) {
                webSocket.removeListener(this);
            }

            // The listener and the ping generator are attached before the blocking connect(), so
            // onThreadCreated, onConnected or onConnectError fire for this attempt, and every ping
            // carries the payload from generate.
            webSocket = new WebSocketFactory()
                    .createSocket(fullUrl, CONNECT_TIMEOUT_MS)
                    .addHeader(HEADER_WS_VERSION, "3.1")
                    .addHeader(HEADER_DEVICE_INFO, deviceInfo)
                    .setPingInterval(PING_INTERVAL_MS)
                    .addListener(this)
                    .setPingPayloadGenerator(this)
                    .connect();
        } catch (Exception e) {
            if (e instanceof IllegalArgumentException) {
                throw new IMWebSocketException(4096, e);
            }
            throw new IMWebSocketException(4098, e);
        }
    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
        super.onSendError(websocket, cause, frame);
        // Flush errors go only to the Android log; every other send error also goes to the
        // configured logger.
        if (cause.getError() == WebSocketError.FLUSH_ERROR) {
            Log.e(TAG, cause.getMessage(), cause);
        } else {
            IMClient.getConfig().logger.error(TAG, "onSendError=" + cause.getError().toString() + ", Exception=" + cause.getMessage(), cause);
        }
    }

    /**
     * Does nothing unless a socket exists and is open, so closing twice or before connecting only
     * logs a warning.
     */
    public void disconnect(int closeCode, String closeReason) {
        if (webSocket == null) {
            Log.w(TAG, "WebSocket is null");
            return;
        }

        if (!webSocket.isOpen()) {
            Log.w(TAG, "WebSocket is not open");
            return;
        }

        //主动断开连接
        webSocket.disconnect(closeCode, closeReason);
        // Detaching after the close request stops further events from this socket reaching this
        // object.
        webSocket.removeListener(this);
    }

    /**
     * Joins the current thread's name and id with a dash, for example "main-1", for log lines.
     */
    public final String getThreadLabel() {
        return String.format(Locale.CHINESE, "%s-%d", Thread.currentThread().getName(),
                Thread.currentThread().getId());
    }


    /**
     * 生成鉴权Token
     */
    @SuppressWarnings("SpellCheckingInspection")
    public final String buildAuthToken(IMMyUser loginUser) {
        // Layout is "timestamp=<seconds>;oauth2=<token>;signature=<sign(token+seconds)>". With
        // token "abc" at second 1700000000, the signed input is "abc1700000000". A null user gives
        // an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (loginUser != null) {
            // Seconds, not milliseconds; the same string is both sent and signed, so the two must
            // match.
            Long timestamp = System.currentTimeMillis() / 1000;
            String tsValue = timestamp.toString();
            stringBuilder.append("timestamp=").append(tsValue).append(";");
            stringBuilder.append("oauth2=").append(loginUser.token).append(";");

            String feature = SignatureUtils.sign(loginUser.token + tsValue);
            stringBuilder.append("signature=").append(feature);
        }
        return stringBuilder.toString();
    }

    public WebSocket getWebSocket() {
        return this.webSocket;
    }

    public final boolean isCurrentConnectionThread() {
        String name = Thread.currentThread().getName();
        // Threads never registered by onThreadCreated pass by default.
        if (!THREAD_IDS.containsKey(name)) {
            return true;
        }

        // A registered name passes only when its id equals the latest id stored for that name, so
        // an older thread whose name was reused is rejected.
        return Thread.currentThread().getId() == THREAD_IDS.get(name);
    }

    public final void reconnect() {
        try {
            // Raised before the attempt, so attempts are counted even when connect throws.
            retryCount++;
            this.connect(url, callback);
        } catch (IMWebSocketException e) {
            // 4097 means this socket is already open, so it is only logged. Any other code is
            // reported to the callback as a connect error.
            if (e.code == 4097) {
                Log.i(TAG, "WebSocket已连接");
            }  else {
                callback.onError(new WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR, "重连失败, " + e.getMessage(), e));
            }
        } catch (IMUserLoginException e) {
            // Reported as a close with code 9999, which the manager records as state without
            // sending a state-change notification.
            callback.onClosed(WebSocketFrame.createCloseFrame(9999, "用户未登陆"));
        }
    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        super.onThreadCreated(websocket, threadType, thread);
        // Runs for each thread the library creates for this socket; isCurrentConnectionThread
        // later checks the stored entry.
        THREAD_IDS.put(thread.getName(), thread.getId());
    }

    @Override
    public byte[] generate() {
        // Ping payload is the current epoch milliseconds as text, encoded in the platform default
        // charset.
        return String.valueOf(System.currentTimeMillis()).getBytes();
    }

    /**
     * 收到PONG确认消息
     */
    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        // Every pong moves the timestamp forward, and IMWebSocketManager.isPongTimeout compares
        // that timestamp against PONG_TIMEOUT_MS.
        super.onPongFrame(websocket, frame);
        Log.d(TAG, "onPongFrame=" + frame.toString() + ", Thread=" + Thread.currentThread().getName() + "[" + Thread.currentThread().getId() + "]");
        //更新最后一次收到pong的时间
        IMWebSocketManager.getInstance().setLastPongTime(System.currentTimeMillis());

    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        super.onCloseFrame(websocket, frame);
        String message = "onCloseFrame=" + frame.toString();
        Log.i(TAG, message);
        // Close frames go to both the Android log and the configured logger, whoever sent them.
        IMClient.getConfig().logger.info(TAG, message);
    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
        super.onFrameSent(websocket, frame);
        Log.d(TAG, "onFrameSent=" + frame.toString() + ", Thread=" + Thread.currentThread().getName() + "[" + Thread.currentThread().getId() + "]");
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
        super.onConnected(websocket, headers);

        // Order below: notify the callback, reset the retry count, reset the pong clock so timeout
        // checks count from this handshake, then publish state code 3.
        Log.i(TAG, "onConnected, Thread=" + getThreadLabel());
        //连接成功通知
        this.callback.onConnected();

        //重连次数记录清0
        retryCount = 0;

        //建连时将最后一次收到pong的时间更新为当前
        IMWebSocketManager.getInstance().setLastPongTime(System.currentTimeMillis());

        IMClient.getInstance().setWebSocketState(new IMWebSocketState(3, ""));
        // Pushes out any frames still held in the library's send queue now that the handshake is
        // done.
        websocket.flush();
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        super.onConnectError(websocket, exception);
        // Stays empty when the error enum is null, so building the message cannot fail on it.
        String exceptionMessage = "";
        if (exception.getError() != null) {
            exceptionMessage = exception.getError().toString();
        }

        String message = String.format("onConnectError=%s, Exception=%s", exceptionMessage, exception.getMessage());
        Log.e(TAG, message);

        // Every connect failure goes to the callback. The manager then records a closed state with
        // a connecting message, and no retry is started here.
        IMClient.getConfig().logger.error(TAG, message, exception);
        //连接错误
        callback.onError(exception);
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);

        Log.i(TAG, String.format(Locale.CHINESE,
                "onDisconnected[%s%d]=(closedByServer=%s, serverCloseFrame=%s, clientCloseFrame=%s)",
                Thread.currentThread().getName(),
                Thread.currentThread().getId(),
                closedByServer, serverCloseFrame, clientCloseFrame));


        // Client-side close: only code 9999 reaches the callback. Other client codes are logged
        // and then fall through without a callback.
        if (!closedByServer && clientCloseFrame != null) {
            //客户端主动断连接
            int closeCode = clientCloseFrame.getCloseCode();
            IMClient.getConfig().logger.warn(TAG, "onDisconnected=Client[closeCode=" + closeCode + ", reason=" + clientCloseFrame.getCloseReason() + "]");
            if (closeCode == 9999) {
                Log.i(TAG, "Code: " + closeCode + ", 客户端主动断连");
                callback.onClosed(clientCloseFrame);
                return;
            }

        } else if (closedByServer && serverCloseFrame != null) {
            int closeCode = serverCloseFrame.getCloseCode();
            IMClient.getConfig().logger.warn(TAG, "onDisconnected=Server[closeCode=" + closeCode + ", reason=" + serverCloseFrame.getCloseReason() + "]");

            // A server close seen on a thread whose name now maps to a different id is dropped, so
            // a stale socket cannot report a close for the current one.
            if (!isCurrentConnectionThread()) {
                Log.w(TAG, "已不属于当前连接线程");
                return;
            }

            // Codes 10001, 10004, 10009 and 10006 are forwarded to onClosed. For 10004, event 4138
            // with the server's reason is also posted first.
            if (closeCode == 10001 ||
                    closeCode == 10004 ||
                    closeCode == 10009 ||
                    closeCode == 10006) {

                if (closeCode == 10004) {
                    EventBus.getInstance().postCodeWithData(4138, serverCloseFrame.getCloseReason());
                }

                //服务端断开连接
                Log.e(TAG, "服务端断连, " + serverCloseFrame.getCloseCode() + ", " + serverCloseFrame.getCloseReason());
                callback.onClosed(serverCloseFrame);
                return;
            }

            // Codes 10005, 10003 and 10002 are only logged and never reach the callback.
            if (closeCode == 10005) {
                //心跳超时
                Log.w(TAG, "服务端心跳超时");
                return;
            }

            if (closeCode == 10003 ||
                    closeCode == 10002) {
                //注册频道或检验Token失败
                Log.w(TAG, "注册频道或检验Token失败");
                return;
            }

            // Any other server close code is logged without notifying the callback. A server close
            // with a null frame is not handled at all.
            Log.w(TAG, serverCloseFrame.toString());
        }
    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
        super.onStateChanged(websocket, newState);
        Log.i(TAG, newState.toString() + ", " + getThreadLabel());
        // Every library state transition is passed to IMClient with an empty message.
        IMClient.getInstance().notifyStateChanged(newState, "");
    }

    /**
     * 处理接收到的消息
     */
    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {

        super.onTextMessage(websocket, text);

        Log.d(TAG, "onTextMessage=" + text);

        // A text frame exactly equal to "1020" is dropped before dispatch and does not refresh the
        // pong time.
        if (String.valueOf(1020).equals(text)) {
            //PING双语消息, 直接丢弃
            return;
        }

        // Dispatch runs before the timestamp update, so if it throws, the pong time is not
        // refreshed for this message.
        IMMessageDispatcher.onMessageReceive(text);

        //每条消息的收到都要更新最后一次操作时间，防止客户端解析PONG消息超时
        IMWebSocketManager.getInstance().setLastPongTime(System.currentTimeMillis());
    }
}

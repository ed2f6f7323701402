package app.im.messages;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.exceptions.IMMessageReceiveException;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;
import com.ixsavex.android.imlib.protocol.response.IMContentResponse;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponseHandler;

import app.database.DbHelper;
import app.im.ImPreferences;
import app.im2.ConversationManager;
import app.im2.IMClient;
import app.json.JsonUtils;
import events.EventBus;
import observer.SchedulerTransformers;
import websocket.IMWebSocketManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Processes one batch of server responses on the dispatcher thread.
 */
public class IMMessageReceiveThread implements Runnable {

    public static final String TAG = "IMMessageReceiveThread";

    public List<IMMessageResponseHandler> handlers;
    public boolean retry;


    public IMMessageReceiveThread(List<IMMessageResponseHandler> list) {
        this(list, false);
    }

    public IMMessageReceiveThread(List<IMMessageResponseHandler> list, boolean retry) {
        this.handlers = list;
        this.retry = retry;
    }

    /**
     * Letters take priority; otherwise the command type picks the action. Unknown or missing types
     * raise code 4100, which the caller logs without retrying.
     */
    public void handleResponse(IMMyUser self, IMMessageResponse imMessageResponse) throws IMDatabaseException, IMMessageReceiveException {
        try {
            IMLetterResponse letterResponse = imMessageResponse.letter;
            if (letterResponse != null) {
                ConversationManager.onLetterReceived(self, letterResponse);
            } else {
                IMContentResponse commandResponse = imMessageResponse.command;
                if (commandResponse == null) { throw new IMMessageReceiveException(4100, "消息类型未知，" + imMessageResponse.toString()); }

                String responseType = commandResponse.type;
                if ("ack_letter".equals(responseType)) {
                    // Completes the waiting request registered in PendingRequests under this
                    // requestId.
                    PendingRequests.dispatchResponse(imMessageResponse.command.requestId, imMessageResponse);
                } else if ("mark_read".equals(responseType)) {
                    ConversationManager.handleMarkRead(imMessageResponse.command);
                } else if ("revoke".equals(responseType)) {
                    ConversationManager.handleRevoke(imMessageResponse.command);
                } else if ("user_info".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4112, JsonUtils.fromJson(imMessageResponse.command.content, UserInfo.class));
                } else if ("contract".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4118, 1);
                } else if ("recommend".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4119, 1);
                } else if ("visitor".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4113, 1);
                } else if ("evaluate".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4114, 1);
                } else if ("reject_room".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4116, 1);
                } else if ("update_websocketsetting".equals(responseType)) {
                    EventBus.getInstance().postCodeWithData(4117, 1);
                } else if ("unauthorized".equals(responseType)) {
                    Log.i(TAG, "收到服务器通知用户没有权限");
                    com.neovisionaries.ws.client.WebSocket webSocket = IMWebSocketManager.getInstance().getWebSocket();
                    if (webSocket != null) {
                        // Closes the socket with code 9999 when the server reports that the user
                        // has no permission.
                        webSocket.disconnect(9999,  "失去通信...");
                    }
                } else if ("user_debug".equals(responseType)) {
                    uploadConversations();
                } else {
                    throw new IMMessageReceiveException(4100, "消息类型未知，" + imMessageResponse.toString());
                }
            }
        } catch (IMDatabaseException | IMMessageReceiveException e) {
            throw e;
        } catch (Exception e2) {
            throw new IMMessageReceiveException(e2);
        }
    }

    /**
     * Sends the local conversation table, encoded with a key from the server, over the socket;
     * failures are printed or ignored.
     */
    public final void uploadConversations() {
        try {
            IMClient.getConfig().logger.getPersonaUploadTokens().compose(SchedulerTransformers.mainThreadTransformer())
                    .map(new Function<Response<List<String>>, String>() {
                        @Override
                        public String apply(Response<List<String>> response) throws Exception {
                            // Uses only the first key, and an empty list throws into the error
                            // consumer.
                            return response.result.get(0);
                        }
                    }).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String key) throws Exception {
                            List<IMMessageConversation> conversations = DbHelper.getInstance().getDaoSession().getConversationDao().loadAll();
                            Map<String, Object> map = new HashMap<>();
                            map.put("conversations", conversations);

                            IMMessageRequest imMessageRequest = new IMMessageRequest();
                            imMessageRequest.letterType = "user_debug";
                            imMessageRequest.content = IMClient.getConfig().logger.uploadBytes(key, JsonUtils.toJson(map));
                            IMWebSocketManager.getInstance().getWebSocket().sendText(JsonUtils.toJson(imMessageRequest));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception ignored) {

        }

    }


    @Override
    public void run() {
        List<IMMessageResponseHandler> retryList = null;
        IMMyUser IMMyUser = IMClient.getConfig().userProvider.getMyUser();
        // Without a user the whole batch is dropped, and its cursor is not saved either.
        if (IMMyUser == null) {
            IMClient.getConfig().logger.reportMessage(TAG, "消息处理失败, 用户信息不存在");
            return;
        } else {
            Iterator<IMMessageResponseHandler> handlers = this.handlers.iterator();
            while (true) {
                if (!handlers.hasNext()) {
                    break;
                } else {
                    IMMessageResponseHandler handler = handlers.next();
                    Log.d(TAG, handler.toString());
                    try {
                        // Counted before handling, so a handler gets three attempts before the
                        // error is reported instead of retried.
                        handler.handleNumCount++;

                        handleResponse(IMMyUser, handler);
                    } catch (Exception e) {
                        Exception error = e;
                        e.printStackTrace();
                        // Database code 4099 means the message already exists and is treated as a
                        // harmless duplicate.
                        if (!((error instanceof IMDatabaseException) && ((IMDatabaseException) error).code == 4099)) {
                            if ((error instanceof IMMessageReceiveException)
                                    && ((IMMessageReceiveException) error).code == 4100) {
                                String errMsg = error.getMessage() != null ? error.getMessage() : "未知错误信息";
                                Log.w(TAG, errMsg);
                            } else {
                                if (handler.handleNumCount < 3) {
                                    // Failed read receipts and revokes are dropped rather than
                                    // retried.
                                    if (handler.command != null && ("mark_read".equals(handler.command.type)
                                            || "revoke".equals(handler.command.type))) {
                                        // 已读消息忽略
                                        Log.w(TAG, "未能处理该条已读消息");
                                    } else {
                                        // 其他消息重发
                                        if (retryList == null) {
                                            retryList = new ArrayList<>();
                                        }
                                        Log.i(TAG, "加入错误队列处理");
                                        retryList.add(handler);
                                    }
                                } else {
                                    IMClient.getConfig().logger.reportError(TAG,
                                            "消息处理失败, " + error.getMessage() + ", " + handler.toString(), error);
                                }
                            }
                        } else {
                            String errMsg = error.getMessage() != null ? error.getMessage() : "消息已经存在";
                            Log.w(TAG, errMsg);
                        }
                    } finally {
                        // 持久化最新游标
                        if (!retry && !TextUtils.isEmpty(handler.cursor)) {
                            ImPreferences.putCursor(IMMyUser.getUid(), handler.cursor);
                        }
                    }
                }
            }
            if (retryList != null) {
                // Failed handlers go back onto the same queue, behind any work already waiting.
                IMMessageDispatcher.retryHandlers(retryList);
            }
        }
    }
}

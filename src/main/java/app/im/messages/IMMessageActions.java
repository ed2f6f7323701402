package app.im.messages;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.IMCommand;
import com.ixsavex.android.imlib.protocol.content.DeleteContent;
import com.ixsavex.android.imlib.protocol.content.MarkReadContent;
import com.ixsavex.android.imlib.protocol.content.RevokeContent;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;

import app.json.JsonUtils;
import observer.SchedulerTransformers;
import websocket.IMWebSocketManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Builds websocket commands for chat deletion, read receipts and revocation as lazy Observable streams.
 */
public class IMMessageActions {

    public static final String TAG = "IMCommonMessageHandler";

    /**
     * Message IDs whose read receipt has already been sent during this process, so each is sent at
     * most once; the set is synchronized because it can be used from several threads.
     */
    public static final Set<String> sentMarkReadIds = Collections.synchronizedSet(new HashSet<String>());


    /**
     * Argument order matters: the first argument is the conversation type and the second the target id
     * of the command.
     */
    public static Observable<Boolean> deleteConversation(String conversationType, String targetId) {
        // Nothing is sent until the result is subscribed; the command is written to the socket and
        // true is returned without waiting for a reply.
        return Observable.zip(Observable.just(conversationType), Observable.just(targetId), new io.reactivex.functions.BiFunction<String, String, Boolean>() {
            @Override
            public Boolean apply(String conversationType, String targetId) throws Exception {
                IMCommand imCommand = IMCommand.obtain(targetId, conversationType, DeleteContent.obtain(targetId));
                IMMessageRequest request = new IMMessageRequest(imCommand);
                IMWebSocketManager.getInstance().getWebSocket().sendText(JsonUtils.toJson(request));
                return (true);
            }
        });
    }

    /**
     * Deletes one message by its ID and emits the same message object on success.
     */
    public static Observable<IMMessage> deleteMessage(String conversationType, String targetId, IMMessage message) {
        return Observable.zip(Observable.just(conversationType), Observable.just(targetId), Observable.just(message), new Function3<String, String, IMMessage, IMMessage>() {
            @Override
            public IMMessage apply(String conversationType, String targetId, IMMessage message) throws Exception {
                IMCommand imCommand = IMCommand.obtain(targetId, conversationType, DeleteContent.obtainForMessageId(message.getMessageId()));
                IMMessageRequest request = new IMMessageRequest(imCommand);
                IMWebSocketManager.getInstance().getWebSocket().sendText(JsonUtils.toJson(request));
                return message;
            }
        });
    }


    /**
     * Fire-and-forget form; errors are only printed, so a receipt that fails to send is not added
     * to the sent set and can be tried again later.
     */
    public static void sendMarkRead(String messageId, String conversationType, String targetId) {
        sendMarkReadOnce(messageId, conversationType, targetId).compose(SchedulerTransformers.mainThreadTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String markReadId) throws Exception {
                        Log.i(TAG, "已发送MarkRead消息");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Parameters are messageId, conversationType and targetId, in that order.
     */
    public static Observable<String> sendMarkReadOnce(String messageId, String conversationType, String targetId) {
        return Observable.zip(Observable.just(messageId), Observable.just(conversationType), Observable.just(targetId), new Function3<String, String, String, String>() {
            @Override
            public String apply(String messageId, String conversationType, String targetId) throws Exception {
                Set<String> markReadIds = getSentMarkReadIds();
                // An ID already in the set is emitted again without sending, so subscribers still
                // succeed.
                if (markReadIds.contains(messageId)) {
                    Log.i(TAG, "该MarkRead消息[" + messageId + "]已发送");
                    return messageId;
                } else {
                    IMCommand imCommand = IMCommand.obtain(targetId, conversationType, MarkReadContent.obtain(messageId));
                    IMMessageRequest request = new IMMessageRequest(imCommand);
                    IMWebSocketManager.getInstance().getWebSocket().sendText(JsonUtils.toJson(request));
                    return messageId;
                }
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String markReadId) throws Exception {
                Set<String> markReadIds = getSentMarkReadIds();
                markReadIds.add(markReadId);
            }
        });
    }


    /**
     * Parameters are messageId, conversationType and targetId, in that order.
     */
    public static Observable<String> revokeMessage(String messageId, String conversationType, String targetId) {
        return Observable.zip(Observable.just(messageId), Observable.just(conversationType), Observable.just(targetId), new Function3<String, String, String, String>() {
            @Override
            public String apply(String messageId, String conversationType, String targetId) throws Exception {
                IMCommand imCommand = IMCommand.obtain(targetId, conversationType, RevokeContent.obtain(messageId));
                IMMessageRequest request = new IMMessageRequest(imCommand);
                IMWebSocketManager.getInstance().getWebSocket().sendText(JsonUtils.toJson(request));
                return messageId;
            }
        });
    }

    public static Set getSentMarkReadIds() {
        return sentMarkReadIds;
    }
}

package app.im.messages;

import android.text.TextUtils;
import android.util.Log;

import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;

import app.im2.IMClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.ObservableEmitter;

/**
 * Maps requestId to the emitter waiting for its ack.
 */
public final class PendingRequests {

    public static final byte[] LOCK = new byte[0];

    public static final Map<String, ObservableEmitter<IMMessageResponse>> pendingEmitters = Collections.synchronizedMap(new HashMap<String, ObservableEmitter<IMMessageResponse>>());

    public static void register(String requestId, ObservableEmitter<IMMessageResponse> emitter) {
        pendingEmitters.put(requestId, emitter);
    }

    public static String generateRequestId() {
        // The lock makes the check-and-return atomic against other ID generation; a UUID already
        // in use is regenerated.
        synchronized (LOCK) {
            String uuid = UUID.randomUUID().toString();
            if (pendingEmitters.containsKey(uuid)) {
                return generateRequestId();
            } else {
                Log.i("IMConversation", "生成RequestId=" + uuid);
                return uuid;
            }
        }
    }

    public static void dispatchResponse(String requestId, IMMessageResponse imMessageResponse) {
        if (TextUtils.isEmpty(requestId)) {
            Log.w("IMConversation", "requestId is empty");
        } else {
            ObservableEmitter<IMMessageResponse> emitter = pendingEmitters.get(requestId);
            if (null == emitter) {
                Log.w("IMConversation", "null == emitter");
                IMClient.getConfig().logger.reportMessage("IMWebSocketRequestHandler", "null == emitter");
            } else {
                // The response is still delivered after a disposed emitter is reported.
                if (emitter.isDisposed()) {
                    Log.w("IMConversation", "emitter.isDisposed");
                    IMClient.getConfig().logger.reportMessage("IMWebSocketRequestHandler", "emitter.isDisposed, " + imMessageResponse.toString());
                }
                try {
                    emitter.onNext(imMessageResponse);
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    Log.d("IMConversation", "删除RequestId[" + requestId + "]请求Handler");
                    // Each requestId is answered once; a second ack finds no emitter and is
                    // reported.
                    unregister(requestId);
                    emitter.onComplete();
                }
            }
        }
    }

    public static void unregister(String requestId) {
        pendingEmitters.remove(requestId);
    }
}

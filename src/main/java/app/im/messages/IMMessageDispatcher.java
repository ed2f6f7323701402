package app.im.messages;

import android.util.Log;

import com.ixsavex.android.imlib.protocol.response.IMMessageResponseHandler;

import app.json.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A single worker thread handles incoming batches and retries in arrival order.
 */
public class IMMessageDispatcher {

    public static final String TAG = "IMMessageReceiveHandler";
    public static final Type listType = new com.google.gson.reflect.TypeToken<List<IMMessageResponseHandler>>() {}.getType();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Retried batches are marked as retries, so they do not move the stored cursor.
     */
    public static void retryHandlers(List<IMMessageResponseHandler> msgs){
        executor.submit(new IMMessageReceiveThread(msgs, true));
    }

    public static void onMessageReceive(String message) {
        Log.d(TAG, "onMessageReceive=" + message);

        // The payload is a JSON array of handlers.
        List<IMMessageResponseHandler> msgs = JsonUtils.fromJsonGenericType(message, listType);
        dispatchHandlers(msgs);
    }

    /** 交给全局线程处理 */
    public static void dispatchHandlers(List<IMMessageResponseHandler> list) {
        executor.submit(new IMMessageReceiveThread(list));
    }
}

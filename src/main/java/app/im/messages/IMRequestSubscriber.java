package app.im.messages;

import android.os.SystemClock;
import android.util.Log;

import io.reactivex.functions.Cancellable;

import com.ixsavex.android.imlib.exceptions.IMWebSocketException;
import com.ixsavex.android.imlib.models.IMWebSocketState;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;

import app.im2.IMClient;
import app.json.JsonUtils;
import websocket.IMWebSocketManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Sends one request and emits the matching response once the ack with the same requestId arrives.
 */
public class IMRequestSubscriber implements ObservableOnSubscribe<IMMessageResponse>, Cancellable {

  public int remainingRetries = 7;
  public final IMMessageRequest request;

  public IMRequestSubscriber(IMMessageRequest request) {
    this.request = request;
  }

  @Override
  public void subscribe(ObservableEmitter<IMMessageResponse> emitter) throws Exception {
    // Registers this object for disposal, so cancelling removes the pending entry.
    emitter.setCancellable(this);

    // Blocks the subscribing thread for up to 7 one-second reconnect attempts, so it must not be
    // subscribed on the main thread.
    while (!IMWebSocketManager.getInstance().isConnected()) {
      if (remainingRetries-- > 0) {
        IMWebSocketManager.getInstance().connectAsync();
        Log.d("IMConversation", "WebSocket未连接，延迟1秒等待");
        SystemClock.sleep(1000);
      } else {
        break;
      }
    }

    if (!IMWebSocketManager.getInstance().isConnected()) {
      IMWebSocketState state = IMClient.getInstance().getWebSocketState();
      // Reports the error and then also completes the emitter.
      emitter.onError(new IMWebSocketException("WebSocket未连接，状态=" + (state != null ? state.getLogString() : "") + ", 后台=" + IMClient.isReady()));
      emitter.onComplete();
    }
    else {
      // The request is registered before it is sent, so a fast ack cannot arrive before its
      // emitter can be found.
      PendingRequests.register(request.requestId, emitter);
      IMWebSocketManager.getInstance().getClient().getWebSocket().sendText(JsonUtils.toJson(request));
    }
  }

  @Override
  public void cancel() throws Exception {
    PendingRequests.unregister(request.requestId);
  }
}

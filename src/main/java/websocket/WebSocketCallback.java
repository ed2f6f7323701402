package websocket;

import com.neovisionaries.ws.client.WebSocketException;

import com.neovisionaries.ws.client.WebSocketFrame;

/**
 * webSocket的回调接口
 */
public interface WebSocketCallback {
    //收到关闭消息
    void onClosed(WebSocketFrame webSocketFrame);

    //连接错误
    void onError(WebSocketException error);

    //连接成功
    void onConnected();

}

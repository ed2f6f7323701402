package app.listener;

import com.ixsavex.android.imlib.models.IMWebSocketState;

/**
 * Told when the chat connection's state changes.
 */
public interface SocketStateListener {

    void onWebSocketStateChanged(IMWebSocketState state);
}

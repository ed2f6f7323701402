package app.listener;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

/**
 * Told of each chat message that arrives.
 */
public interface MessageListener {

    void onMessage(IMMessage message);
}

/*
 * Lets the app order conversations by a priority per channel and react after a conversation has
 * changed.
 */
package imhooks;

import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;

/**
 * Lets the app order conversations and hear when one changes.
 */
public interface ConversationHook {

    /** Higher values sort the conversations of this channel first. */
    int getPriority(String channel);

    void onConversationUpdated(IMMessageConversation conversation);
}

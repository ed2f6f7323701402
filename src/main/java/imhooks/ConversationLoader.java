/*
 * Loads one conversation's messages as an Observable, keyed by type and target id.
 */
package imhooks;

import app.im2.ConversationMessages;

import io.reactivex.Observable;

/**
 * Opens the messages of a conversation, found by its type and target id.
 */
public interface ConversationLoader {

    Observable<ConversationMessages> load(String type, String targetId);
}

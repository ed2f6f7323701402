/*
 * Second step of a deletion, run by flatMap after IMMessageActions.deleteConversation emits. It
 * ignores the emitted Boolean and, by the listener's checked flag, calls
 * ConversationManager.deleteConversations with forUid and target id, or removeConversation with
 * the target id alone.
 */
package app.chat4;

import app.im2.ConversationManager;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

/**
 * 删除会话
 */
public class DeleteConversationFunction implements Function<Boolean, ObservableSource<Boolean>> {
    public final DeleteClickListener clickListener;
    public DeleteConversationFunction( DeleteClickListener clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
        ObservableSource<Boolean> observable;
        if (clickListener.isForUidEnabled()) {

            observable = ConversationManager.deleteConversations(clickListener.getConversationForRecipient().getForUid(), clickListener.getConversationForClick().getTargetId());
        } else {

            observable = ConversationManager.removeConversation(clickListener.getConversationForTarget().getTargetId());
        }

        return observable;
    }
}

/*
 * Click handler for the delete dialog, holding the conversation to delete and the fragment that
 * lists it. On click it deletes through IMMessageActions, then through DeleteConversationFunction,
 * and hands the result to DeleteSuccessConsumer or DeleteErrorConsumer.
 */
package app.chat4;

import android.view.View;

import app.im.messages.IMMessageActions;

import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;

import dialog.CheckedClickListener;

import observer.SchedulerTransformers;

/**
 * 删除会话
 */
public class DeleteClickListener extends CheckedClickListener<IMMessageConversation> {
     public   final ChatListFragment fragment;
    public DeleteClickListener( ChatListFragment fragment, IMMessageConversation value) {
        super(value);
        this.fragment = fragment;

    }

     /**
      * Reports the inherited checked flag; when true, both delete steps work from the
      * conversation's forUid as well as its target.
      */
     public boolean isForUidEnabled() {
         return checked;
     }

     /**
      * These three getters all return the same conversation value.
      */
     public IMMessageConversation getConversationForClick() {
         return value;
     }

     public IMMessageConversation getConversationForTarget() {
         return value;
     }

     public IMMessageConversation getConversationForRecipient() {
        return  value;
     }

     @Override
    public void onClick(View v) {
        String targetId = this.value.getTargetId();
        // Checked sends forUid to the first delete call; unchecked sends targetId.
        String deleteTargetId = isForUidEnabled() ? this.value.getForUid() : targetId;

        IMMessageActions.deleteConversation(this.value.getConversationType(), deleteTargetId)
                .compose(SchedulerTransformers.mainThreadTransformer())
                .flatMap(new DeleteConversationFunction( DeleteClickListener.this))
                .compose(SchedulerTransformers.mainThreadTransformer())
                .subscribe(new DeleteSuccessConsumer( DeleteClickListener.this), new DeleteErrorConsumer( DeleteClickListener.this));
    }
}

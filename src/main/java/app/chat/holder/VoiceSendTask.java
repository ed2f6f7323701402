/*
 * Tracks one voice message through an upload by changing its status and pushing each change to the
 * adapter. send writes the local recording path into the message's VoiceMessage JSON and marks it
 * status 1. It then saves the message through the conversation's message holder and hands the
 * saved copy to the adapter. onError marks status 0 and saves the same way, while onComplete marks
 * status 3 and only replaces the row in the adapter.
 */
package app.chat.holder;

import android.text.TextUtils;

import app.chat3.ChatMessageAdapter;
import app.im2.ConversationManager;
import app.im2.ConversationMessages;
import app.json.JsonUtils;
import app.upload.UploadCallback;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.IMMessageHelper;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import observer.SchedulerTransformers;

public class VoiceSendTask extends UploadCallback {

    public String localPath;
    public IMMessage message;
    public ChatMessageAdapter adapter;

    public VoiceSendTask(ChatMessageAdapter adapter, IMMessage message, String localPath) {
        this.adapter = adapter;
        this.message = message;
        this.localPath = localPath;
    }

    @Override
    public void onError(Throwable e) {
        // The holder is looked up by conversation type, target id and target user id. Status 0 is
        // set inside map, so only once the holder emits.
        ConversationManager.observeHolder(message.getConversationType(), message.getTargetId(), IMMessageHelper.getTargetUserId(message)).map(new Function<ConversationMessages, IMMessage>() {
            @Override
            public IMMessage apply(ConversationMessages holder) throws Exception {
                message.setStatus(0);
                return holder.updateMessage(message);
            }
        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new Consumer<IMMessage>() {
            @Override
            public void accept(IMMessage m) throws Exception {
                adapter.replaceMessage(m);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onComplete(int status) {
        // A message already at status 3 is left alone, so repeated completion calls replace the
        // adapter row only once.
        if (message.getStatus() == 3) {
            return;
        }
        message.setStatus(3);
        // Unlike send and onError, this change goes to the adapter only and is not saved through
        // the conversation holder.
        adapter.replaceMessage(message);
    }

    @Override
    public void send() {
        // Only a non-null type-3 message with non-empty content is sent; anything else returns
        // without changes.
        if (message == null || message.getType() != 3 || TextUtils.isEmpty(message.getContent())) {
            return;
        }
        VoiceMessage voice = JsonUtils.fromJson(message.getContent(), VoiceMessage.class);
        // Writing the path into the JSON keeps the local recording location in the saved message.
        voice.localPath = localPath;
        message.setContent(JsonUtils.toJson(voice));
        message.setStatus(1);
        ConversationManager.observeHolder(message.getConversationType(), message.getTargetId(), IMMessageHelper.getTargetUserId(message)).map(new Function<ConversationMessages, IMMessage>() {
            @Override
            public IMMessage apply(ConversationMessages holder) throws Exception {
                return holder.updateMessage(message);
            }
        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new Consumer<IMMessage>() {
            @Override
            public void accept(IMMessage m) throws Exception {
                adapter.replaceMessage(m);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures from the lookup or the save are only printed, and the adapter row is
                // not updated.
                throwable.printStackTrace();
            }
        });
    }

}

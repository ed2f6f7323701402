/*
 * The app's side of chat messages: rendering text, system messages and warning links into
 * TextViews, building sized image addresses, and the server calls that sync and send letters and
 * upload images and voice clips.
 */
package imhooks;

import android.widget.TextView;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.SequenceResult;
import com.ixsavex.android.beans.dto.letter.NettyLetter;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;

import app.chat3.ChatMessageAdapter;
import io.reactivex.Observable;

/**
 * The app's part in showing and sending chat messages: rendering text, image addresses, and the
 * server calls for letters, images and voice.
 */
public interface MessageProcessor {

    /**
     * Sets the message's text into textView; the adapter is passed in along with the view.
     */
    void renderTextMessage(ChatMessageAdapter adapter, TextView textView, IMMessage message);

    /**
     * Like renderTextMessage, for system messages.
     */
    void renderSystemMessage(ChatMessageAdapter adapter, TextView textView, IMMessage message);

    /**
     * Adds the message's warning links to the view's text.
     */
    void renderWarningLinks(TextView view, IMMessage message);

    /** The address of the image at no more than maxWidth pixels wide. */
    String getImageUrl(int maxWidth, ImageMessage message);

    /**
     * Fetches the letters of one family id, wrapped in the server Response.
     */
    Observable<Response<SequenceResult<NettyLetter>>> syncLetters(String familyId);

    /**
     * Sends one message request and emits the server's Response with the letter answer.
     */
    Observable<Response<IMLetterResponse>> sendLetter(IMMessageRequest message);

    /** Uploads the message's image and emits the message with its remote address. */
    Observable<IMMessage> uploadImage(IMMessage message);

    /** Uploads the message's voice clip and emits the message with its remote address. */
    Observable<IMMessage> uploadVoice(IMMessage message);
}

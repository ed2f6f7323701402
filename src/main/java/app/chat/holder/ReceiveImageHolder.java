/*
 * Displays a type-2 image message after the shared bubble binding. The source is the message's
 * local file path when one is set; otherwise the configured message processor builds a URL for the
 * view's override size. The loaded source is remembered in a view tag, so rebinding the same row
 * skips a reload.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.imkit.view.IMChatImageView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;

public class ReceiveImageHolder extends BaseMessageHolder {

    public IMChatImageView imageView;

    public ReceiveImageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.im_item_chat_receive_image);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 2) {
            return;
        }
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }
        ImageMessage imageMessage = JsonUtils.fromJson(message.getContent(), ImageMessage.class);
        if (imageMessage == null) {
            return;
        }

        String targetUrl = null;
        // A non-empty local path wins, so an image with a local copy loads from that path instead
        // of a built URL.
        if (!TextUtils.isEmpty(imageMessage.localFilePath)) {
            targetUrl = imageMessage.localFilePath;
        } else {
            targetUrl = IMClient.getConfig().messageProcessor.getImageUrl(imageView.getOverrideSize(), imageMessage);
        }

        // Reload only when the bound image has changed
        if (!targetUrl.equals(imageView.getTag(R.id.im_item_chat_receive_image))) {
            imageView.loadImage(targetUrl);
            // The tag keyed by the image view's own id holds the last loaded source for the
            // equality check above.
            imageView.setTag(R.id.im_item_chat_receive_image, targetUrl);
        }

        // Both click and long press go to the adapter, which reads the row from this position tag.
        imageView.setTag(R.id.im_item_chat_position, position);
        imageView.setOnClickListener(adapter);
        imageView.setOnLongClickListener(adapter);
    }
}

/*
 * Renders a sent image. It prefers the local file path and falls back to a URL that the configured
 * message processor builds for the view's override size, loading only when that path has changed.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;

import com.ixsavex.android.imkit.view.IMChatImageView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import app.json.JsonUtils;
import res.R;

/**
 * 发送图片
 */

public class SendImageViewHolder extends BaseMessageHolder {
    public IMChatImageView imageView;

    public SendImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.im_item_chat_send_image);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);

        if (message.getType() != 2) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        ImageMessage img = JsonUtils.fromJson(message.getContent(), ImageMessage.class);
        if (img == null) return;
        String path;
        // A non-empty local path wins, so a just-sent image is shown from disk and no remote URL
        // is built.
        if(!TextUtils.isEmpty(img.localFilePath)) {
            path = img.localFilePath;
        } else {
            path = IMClient.getConfig().messageProcessor.getImageUrl(imageView.getOverrideSize(), img);
        }
        // 路径未变化时不重复加载
        if (!path.equals(imageView.getTag(R.id.im_item_chat_send_image))) {
            imageView.loadImage(path);
            imageView.setTag(R.id.im_item_chat_send_image, path);
        }

        imageView.setTag(R.id.im_item_chat_position, position);
        imageView.setOnClickListener(adapter);
        imageView.setOnLongClickListener(adapter);
    }
}

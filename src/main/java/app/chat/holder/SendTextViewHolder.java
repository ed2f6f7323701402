/*
 * Renders a sent text message. The raw content is either plain text or a JSON object with a
 * content field, its <br> tags become line breaks, and the configured message processor renders
 * last onto the view.
 */
package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.TextContent;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import app.json.JsonUtils;
import res.R;

/**
 * 消息列表，发送 Text 文本消息
 */
public class SendTextViewHolder extends BaseMessageHolder {
    public TextView textView;

    public SendTextViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.im_item_chat_send_text);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);

        if (message.getType() != 1) return;

        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        String s = message.getContent();
        // 内容可能是包含 content 字段的 JSON
        if (s.startsWith("{") && s.endsWith("}") && s.indexOf("content") > 0) {
            TextContent c = JsonUtils.fromJsonOrNull(s, TextContent.class);
            if (c != null && c.content != null) {
                s = c.content;
            } else {
                s = "";
            }
        }
        String text = s.replaceAll("<br>", "\n");

        textView.setTag(R.id.im_item_chat_position, position);
        textView.setText(text);
        textView.setOnLongClickListener(adapter);
        // This runs after setText, so the processor works on the text already set in the view.
        IMClient.getConfig().messageProcessor.renderTextMessage(adapter, textView, message);
    }
}

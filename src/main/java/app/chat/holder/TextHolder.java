/*
 * Renders type-1 text messages after the shared bubble binding, unwrapping JSON bodies and turning
 * <br> into line breaks. Messages sent by the current user go through the processor's text
 * rendering, and all others go through its system rendering. For any other type, a fixed notice is
 * written into the message's content.
 */
package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.TextContent;

public class TextHolder extends BaseMessageHolder {

    public TextView textView;

    public TextHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.im_item_chat_receive_text);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        switch (message.getType()) {
            case 1: {
                if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
                    return;
                }
                // Trimming first lets the brace check below match bodies wrapped in whitespace.
                String rawContent = message.getContent().trim();
                if (rawContent.startsWith("{") && rawContent.endsWith("}")) {
                    // JSON without a "content" field is shown as unsupported
                    if (rawContent.contains("content")) {
                        // Example: {"content":"a<br>b"} shows a and b on two lines. A body that
                        // fails to parse, or whose content is null, shows as empty.
                        TextContent text = JsonUtils.fromJsonOrNull(rawContent, TextContent.class);
                        if (text != null && text.content != null) {
                            rawContent = text.content;
                        } else {
                            rawContent = "";
                        }
                    } else {
                        rawContent = "暂不支持该类型消息显示，请升级App";
                    }
                }
                rawContent = rawContent.replaceAll("<br>", "\n");
                textView.setTag(R.id.im_item_chat_position, position);
                textView.setText(rawContent);
                textView.setOnLongClickListener(adapter);
                // The sender check compares fromUid with the uid of the user from the configured
                // user provider.
                if (message.getFromUid().equals(IMClient.getConfig().userProvider.getMyUser().getUid())) {
                    IMClient.getConfig().messageProcessor.renderTextMessage(adapter, textView, message);
                } else {
                    IMClient.getConfig().messageProcessor.renderSystemMessage(adapter, textView, message);
                }
                break;
            }
            default:
                // Only the message's content changes here; the text view is not set.
                message.setContent("暂不支持该类型消息显示，请升级App");
                break;
        }

    }
}

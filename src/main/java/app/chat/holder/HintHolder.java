/*
 * Shows a type-7 hint row whose body is either plain text or JSON with a content field, plus the
 * same time header rule as the other holders. The configured message processor then adds warning
 * links to the finished text.
 */
package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import imkit.R;
import app.json.JsonUtils;
import app.time.TimeFormatter;
import app.util.DateTime;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.HintContent;

public class HintHolder extends MessageHolder {

    public TextView hintText;
    public TextView timeView;

    public HintHolder(View itemView) {
        super(itemView);
        hintText = (TextView) itemView.findViewById(R.id.im_item_chat_hint_text);
        timeView = (TextView) itemView.findViewById(R.id.im_item_chat_time);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        // Any other type returns before any view is touched.
        if (message.getType() != 7) {
            return;
        }
        String content = message.getContent();
        // Only brace-wrapped bodies that mention "content" are parsed. For example,
        // {"content":"hi"} shows hi, a body that fails to parse shows an empty string, and any
        // other body shows unchanged.
        if (content.startsWith("{") && content.endsWith("}") && content.indexOf("content") > 0) {
            HintContent hintContent = JsonUtils.fromJsonOrNull(content, HintContent.class);
            if (hintContent != null) {
                content = hintContent.content;
            } else {
                content = "";
            }
        }

        hintText.setText(content);

        IMMessage lastMessage = null;
        if (position > 0) {
            lastMessage = adapter.getItem(position - 1);
        }
        if (message.getCreateTime() != null &&
                (lastMessage == null || (lastMessage.getCreateTime() != null && isDifferentDay(message.getCreateTime(), lastMessage.getCreateTime())))) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeFormatter.format(message.getCreateTime()));
        } else {
            timeView.setVisibility(View.GONE);
        }

        // This runs after setText so that the processor works on the final text.
        IMClient.getConfig().messageProcessor.renderWarningLinks(hintText, message);
    }

    public final boolean isDifferentDay(long t1, long t2) {
        DateTime a = DateTime.ofMillis(t1);
        DateTime b = DateTime.ofMillis(t2);
        return !a.isSameDate(b) || a.getYear() != b.getYear();
    }
}

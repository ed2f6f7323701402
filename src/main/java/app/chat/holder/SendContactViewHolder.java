/*
 * Renders a sent contact-exchange card. The parsed content's type chooses between the phone-number
 * label and the other account label inside a fixed invitation sentence, and the card forwards
 * clicks and long clicks to the adapter.
 */
package app.chat.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ContactContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

/**
 * 消息列表，发送名片
 */
public class SendContactViewHolder extends BaseMessageHolder {
    public LinearLayout contactLayout;
    public TextView contactText;

    public SendContactViewHolder(View itemView) {
        super(itemView);
        contactLayout = itemView.findViewById(R.id.im_item_chat_send_contact);
        contactText = itemView.findViewById(R.id.im_item_chat_send_contact_text);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        // The base bind runs before these guards, so a wrong type, a revoked message or unparsable
        // content still gets the base rendering but no card text.
        if (message.getType() != 12) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        ContactContent content = JsonUtils.fromJson(message.getContent(), ContactContent.class);
        if (content == null) return;
        // Any type other than "phone" is shown as WeChat, including a null type.
        contactText.setText(String.format("我想和你交换%s，点击进行交换", "phone".equals(content.type) ? "手机号" : "微信号"));

        // The position is stored on the layout, the view that the adapter's handlers receive.
        contactLayout.setTag(R.id.im_item_chat_position, position);
        contactLayout.setOnClickListener(adapter);
        contactLayout.setOnLongClickListener(adapter);
    }
}

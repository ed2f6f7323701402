/*
 * Shows a type-12 contact exchange request as a tappable prompt after the shared bubble binding.
 * The ContactContent type picks which of two labels fills the prompt. The adapter handles both
 * taps and long presses on the layout and finds the row through its position tag.
 */
package app.chat.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ContactContent;

public class ReceiveContactHolder extends BaseMessageHolder {

    public LinearLayout layout;

    public TextView contactText;

    public ReceiveContactHolder(View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.im_item_chat_receive_contact);
        contactText = itemView.findViewById(R.id.im_item_chat_receive_contact_text);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 12) {
            return;
        }
        // Revoked messages stop here, since super.bind has already swapped in the revoke notice.
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }
        ContactContent conent = JsonUtils.fromJson(message.getContent(), ContactContent.class);
        if (conent == null) {
            return;
        }
        // Any type other than "phone" is shown as the WeChat variant, including a null type.
        contactText.setText(String.format("我想和你交换%s，点击进行交换", "phone".equals(conent.type) ? "手机号" : "微信号"));
        layout.setTag(R.id.im_item_chat_position, position);
        layout.setOnClickListener(adapter);
        layout.setOnLongClickListener(adapter);
    }
}

/*
 * Renders a received bed-list message: it parses the message JSON into room content, fills the
 * list view with it and wires the send button to the adapter as its click listener.
 */
package app.chat.holder;

import android.view.View;
import android.widget.Button;

import com.ixsavex.android.imkit.view.ChatBedListView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

public class ReceiveBedListViewHolder extends MessageHolder {
    public ChatBedListView roomList;
    public Button sendButton;

    public ReceiveBedListViewHolder(View itemView) {
        super(itemView);
        this.roomList = itemView.findViewById(R.id.im_view_chat_room_layout);
        this.sendButton = itemView.findViewById(R.id.im_view_chat_btn_send);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        // Unlike the other holders here, this bind calls no superclass bind and checks no type
        // code, so only a revoked message or content that fails to parse stops it, leaving the
        // views as they were.
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1)
            return;
        RoomContent content = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        if (content == null)
            return;
        roomList.setData(content);
        sendButton.setTag(content.snapshot);
        sendButton.setOnClickListener(adapter);
    }
}

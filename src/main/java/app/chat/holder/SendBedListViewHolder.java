/*
 * Renders a sent bed-list message by parsing the message JSON into room content and handing it to
 * the list view with a true second flag. The list then forwards clicks and long clicks to the
 * adapter.
 */
package app.chat.holder;

import android.view.View;

import com.ixsavex.android.imkit.view.ChatBedListView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

/**
 * 发送 床列表消息
 */
public class SendBedListViewHolder extends BaseMessageHolder {
    public ChatBedListView roomList;

    public SendBedListViewHolder(View itemView) {
        super(itemView);
        roomList = itemView.findViewById(R.id.im_item_chat_send_room);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);

        if (message.getType() != 6) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        RoomContent content = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        if (content == null) return;

        roomList.setData(content, true);
        // The position is stored on the list view, the view that the adapter's click and
        // long-click handlers receive.
        roomList.setTag(R.id.im_item_chat_position, position);
        roomList.setOnClickListener(adapter);
        roomList.setOnLongClickListener(adapter);
    }
}

/*
 * Renders a sent single-bed message. The bed snapshot from the parsed room content goes to the
 * room view, which passes clicks and long clicks to the adapter with its row position as a tag.
 */
package app.chat.holder;

import android.view.View;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

/**
 * 发送床消息 bed
 */
public class SendBedRoomViewHolder extends BaseMessageHolder {
    public ChatBedRoomView roomView;

    public SendBedRoomViewHolder(View itemView) {
        super(itemView);
        roomView = itemView.findViewById(R.id.im_item_chat_send_room);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);

        if (message.getType() != 9) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        RoomContent content = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        if(content == null) return;
        BedItem bed = content.snapshot;
        // Content without a snapshot skips setRoom, so the view keeps what it showed before, but
        // the position tag and listeners below are still set.
        if (bed != null) {
            roomView.setRoom(bed, false, false, true);
        }
        roomView.setTag(R.id.im_item_chat_position, position);
        roomView.setOnClickListener(adapter);
        roomView.setOnLongClickListener(adapter);
    }
}

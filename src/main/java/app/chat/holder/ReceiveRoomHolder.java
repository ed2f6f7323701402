/*
 * Shows a type-9 message as a room card after the shared bubble binding, using the bed snapshot
 * decoded from RoomContent. Wrong types, revoked messages and undecodable bodies return without
 * touching the card.
 */
package app.chat.holder;

import android.view.View;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

public class ReceiveRoomHolder extends BaseMessageHolder {

    public ChatBedRoomView roomView;

    public ReceiveRoomHolder(View itemView) {
        super(itemView);
        roomView = itemView.findViewById(R.id.im_item_chat_receive_room);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 9) {
            return;
        }
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }
        RoomContent roomContent = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        if (roomContent == null) {
            return;
        }

        BedItem bed = roomContent.snapshot;
        // BedRoomHolder passes true as the first flag; here it is false, and the other two flags
        // match.
        roomView.setRoom(bed, false, false, true);
        // Click and long press both reach the adapter, which finds the row through this position
        // tag.
        roomView.setTag(R.id.im_item_chat_position, position);
        roomView.setOnClickListener(adapter);
        roomView.setOnLongClickListener(adapter);
    }
}

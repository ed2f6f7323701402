/*
 * Renders a bed card decoded from a RoomContent JSON body, with a no-video hint, a send button and
 * a time header. It does not extend BaseMessageHolder, so it repeats that class's header rule and
 * isDifferentDay itself. The send button carries the bed snapshot as its tag, and the adapter, set
 * as its listener, handles the tap.
 */
package app.chat.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import app.time.TimeFormatter;
import app.util.DateTime;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

public class BedRoomHolder extends MessageHolder {

    public ChatBedRoomView roomView;
    public View noVideoHint;
    public Button sendButton;
    public TextView timeView;

    public BedRoomHolder(View itemView) {
        super(itemView);

        roomView = itemView.findViewById(R.id.im_view_chat_room_layout);
        noVideoHint = itemView.findViewById(R.id.im_view_chat_novideo_hint);
        sendButton = itemView.findViewById(R.id.im_view_chat_btn_send_bed);
        timeView = itemView.findViewById(R.id.im_item_chat_time);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        // A revoked message shows no bed card, time header or send button.
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            roomView.setVisibility(View.GONE);
            noVideoHint.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            // Clearing the tag as well means a reused row carries no earlier bed snapshot behind
            // its hidden button.
            sendButton.setTag(null);
            timeView.setVisibility(View.GONE);
            return;
        }
        RoomContent roomContent = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        // A body that decodes to null returns here, leaving every view as the last bind left it.
        if (roomContent == null) {
            return;
        }

        BedItem bed = roomContent.snapshot;
        // The hint shows only when the snapshot has no video.
        noVideoHint.setVisibility(bed.hasVideo ? View.GONE : View.VISIBLE);
        roomView.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        // ReceiveRoomHolder passes false as the first flag; here it is true.
        roomView.setRoom(bed, true, false, true);

        sendButton.setTag(roomContent.snapshot);
        sendButton.setOnClickListener(adapter);

        IMMessage lastMessage = null;
        if (position > 0) {
            lastMessage = adapter.getItem(position - 1);
        }
        // The header shows for the first row or on a day change from the previous item. It is
        // hidden when this message has no create time, or when a previous item exists without one.
        if (message.getCreateTime() != null &&
                (lastMessage == null || (lastMessage.getCreateTime() != null && isDifferentDay(message.getCreateTime(), lastMessage.getCreateTime())))) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeFormatter.format(message.getCreateTime()));
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    public final boolean isDifferentDay(long t1, long t2) {
        DateTime a = DateTime.ofMillis(t1);
        DateTime b = DateTime.ofMillis(t2);
        return !a.isSameDate(b) || a.getYear() != b.getYear();
    }
}

/*
 * Fills a bed list view from a type-6 message's RoomContent body after the shared bubble binding.
 * Wrong types and revoked messages return after super.bind, which has already shown the revoke
 * notice.
 */
package app.chat.holder;

import android.util.Log;
import android.view.View;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.imkit.view.ChatBedListView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.RoomContent;

public class ReceiveBedListHolder extends BaseMessageHolder {

    public ChatBedListView bedList;

    public ReceiveBedListHolder(View itemView) {
        super(itemView);
        bedList = itemView.findViewById(R.id.im_item_chat_receive_room);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, final int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 6) {
            return;
        }
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }
        RoomContent roomContent = JsonUtils.fromJson(message.getContent(), RoomContent.class);
        if (roomContent == null) {
            // A body that decodes to null is logged raw under the IMClient tag, and the list is
            // left as it was.
            Log.d("IMClient", "body: " + message.getContent());
            return;
        }

        bedList.setData(roomContent, true);
        // The position tag lets the adapter, as click listener, find this row.
        bedList.setTag(R.id.im_item_chat_position, position);
        bedList.setOnClickListener(adapter);
    }
}

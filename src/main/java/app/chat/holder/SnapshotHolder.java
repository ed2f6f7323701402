/*
 * Binds a type-11 message after the shared bubble binding by decoding SnapshotContent and handing
 * its snapshot to the snapshot view. Wrong types, revoked messages and undecodable bodies return
 * early.
 */
package app.chat.holder;

import android.view.View;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import com.ixsavex.android.imkit.view.IMSnapshotView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;

public class SnapshotHolder extends BaseMessageHolder {

    public IMSnapshotView snapshotView;

    public SnapshotHolder(View itemView) {
        super(itemView);
        snapshotView = itemView.findViewById(R.id.im_item_chat_receive_snapshot);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 11) {
            return;
        }
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }
        SnapshotContent content = JsonUtils.fromJson(message.getContent(), SnapshotContent.class);
        if (content == null) {
            return;
        }

        snapshotView.bindSnapshot(content.snapshot);
        // Click and long press both go to the adapter, which finds the row through this position
        // tag.
        snapshotView.setTag(R.id.im_item_chat_position, position);
        snapshotView.setOnClickListener(adapter);
        snapshotView.setOnLongClickListener(adapter);
    }
}

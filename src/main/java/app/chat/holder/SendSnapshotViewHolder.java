/*
 * Renders a sent snapshot message by parsing the content JSON and binding its snapshot to the
 * snapshot view. That view then sends clicks and long clicks to the adapter, with the row position
 * as a tag.
 */
package app.chat.holder;

import android.view.View;

import com.ixsavex.android.imkit.view.IMSnapshotView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.models.Snapshot;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

/**
 * 发送快照
 */
public class SendSnapshotViewHolder extends BaseMessageHolder {
    public IMSnapshotView snapshotView;

    public SendSnapshotViewHolder(View itemView) {
        super(itemView);
        snapshotView = itemView.findViewById(R.id.im_item_chat_send_snapshot);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 11) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        SnapshotContent content = JsonUtils.fromJson(message.getContent(), SnapshotContent.class);
        if (content == null) return;
        // The snapshot field is passed on as it is, including null; only a failed parse of the
        // whole content stops binding above.
        Snapshot ss = content.snapshot;

        snapshotView.bindSnapshot(ss);
        snapshotView.setTag(R.id.im_item_chat_position, position);
        snapshotView.setOnClickListener(adapter);
        snapshotView.setOnLongClickListener(adapter);
    }
}

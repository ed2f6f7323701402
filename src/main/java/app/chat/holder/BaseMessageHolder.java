/*
 * Binds the parts that every bubble-style chat row shares, before a subclass fills in its own
 * content. bind sets the more button, the time header (judged against the previous adapter item),
 * and the status view with its tap handler. For a revoked message it swaps the content layout for
 * a revoke notice. Subclasses call super.bind first and then return early on revoked messages,
 * relying on the state set here.
 */
package app.chat.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.time.TimeFormatter;
import app.util.DateTime;
import com.ixsavex.android.base.views.MaterialCircleView;
import com.ixsavex.android.imkit.view.IMMessageStatusView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;

public abstract class BaseMessageHolder extends MessageHolder {

    public TextView timeView;
    public MaterialCircleView moreButton;
    public ViewGroup contentLayout;
    public TextView revokeView;
    public IMMessageStatusView statusView;

    public BaseMessageHolder(View itemView) {
        super(itemView);

        timeView = itemView.findViewById(R.id.im_item_chat_time);
        moreButton = itemView.findViewById(R.id.im_item_chat_more);
        statusView = (IMMessageStatusView) itemView.findViewById(R.id.im_view_message_status);
        revokeView = (TextView) itemView.findViewById(R.id.im_item_chat_revoke);
        contentLayout = (ViewGroup) itemView.findViewById(R.id.im_item_chat_send_content);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {

        // Only the first row gets the more button, and only while the adapter's scrollToBottom
        // flag is set; every other row hides it, so a reused view never keeps it.
        if (position == 0 && adapter.scrollToBottom) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }

        // The time header shows on the first message and whenever the day changes
        IMMessage lastMessage = null;
        if (position > 0) {
            lastMessage = adapter.getItem(position - 1);
        }
        // Example: the first row (no previous item) shows its time whenever it has one, while a
        // row whose previous item has a null create time hides the header.
        if (message.getCreateTime() != null &&
                (lastMessage == null || (lastMessage.getCreateTime() != null && isDifferentDay(message.getCreateTime(), lastMessage.getCreateTime())))) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeFormatter.format(message.getCreateTime()));
        } else {
            timeView.setVisibility(View.GONE);
        }

        if (statusView != null) {
            statusView.bindMessage(message, adapter, position);

            // A tap handler goes only on a message with direct 1 and status 0, the status
            // VoiceSendTask.onError assigns. The position tag lets the adapter, as listener, find
            // the row, and other rows clear the handler because holders are reused.
            if (message.getStatus() == 0 && message.getDirect() == 1) {
                statusView.setTag(R.id.im_item_chat_position, position);
                statusView.setOnClickListener(adapter);
            } else {
                statusView.setOnClickListener(null);
            }
        }

        // The notice text depends on direction: direct 1 gets the send string, and any other value
        // gets the receive string.
        if (revokeView != null && message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
            revokeView.setVisibility(View.VISIBLE);
            revokeView.setText((1 == message.getDirect()) ? R.string.im_revoke_send : R.string.im_revoke_receive);
        } else {
            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);
            }
            if (revokeView != null) {
                revokeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when DateTime.isSameDate says the two millisecond times differ, or when their years
     * differ.
     */
    public final boolean isDifferentDay(long t1, long t2) {
        DateTime a = DateTime.ofMillis(t1);
        DateTime b = DateTime.ofMillis(t2);
        return !a.isSameDate(b) || a.getYear() != b.getYear();
    }

}

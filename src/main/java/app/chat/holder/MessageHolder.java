/*
 * Base view holder for every chat row; the adapter calls bind with itself, the message and that
 * message's adapter position.
 */
package app.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.ChatMessageAdapter;
import com.ixsavex.android.imlib.database.pojo.IMMessage;

public abstract class MessageHolder extends RecyclerView.ViewHolder {

    public MessageHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ChatMessageAdapter adapter, IMMessage message, int position);
}

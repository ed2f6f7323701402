package app.chat3;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.protocol.content.TextContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding2.SearchChatListItemBinding;
import app.database.DbHelper;
import app.im2.ContactManager;
import app.im2.ConversationManager;
import app.json.JsonUtils;

/**
 * Rows of the conversation list, one per row of the conversation cursor: the other user's avatar
 * and name, the last message and its time.
 */
public class ConversationAdapter extends CursorAdapter {

    public ConversationAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    /**
     * Replaces the rows; the cursor shown before is closed.
     */
    public void setCursor(Cursor cursor) {
        changeCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        SearchChatListItemBinding binding = SearchChatListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        SearchChatListItemBinding binding = (SearchChatListItemBinding) view.getTag();
        IMMessageConversation conversation = DbHelper.getInstance().getDaoSession().getConversationDao().readEntity(cursor, 0);

        IMUser user = null;
        try {
            user = ContactManager.queryContact(conversation.getForUid());
        } catch (Exception ignored) {
        }
        binding.userName.binding.name.setText(user != null ? user.getUserName() : conversation.getForUid());
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            binding.imAvatar.setAvatar(user.getAvatar());
        } else {
            binding.imAvatar.setAvatar(null);
        }

        IMMessage last = ConversationManager.cachedHolder(conversation).queryLastMessage();
        binding.messageText.setText(last != null ? summary(last) : "");
        Long time = conversation.getLastUpdateTime();
        binding.timeView.setText(time != null && time > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)) : "");
    }

    /**
     * The text of a text message; other kinds show their kind.
     */
    public static String summary(IMMessage message) {
        String content = message.getContent();
        if (content != null && content.startsWith("{") && content.endsWith("}")) {
            TextContent text = JsonUtils.fromJsonOrNull(content, TextContent.class);
            if (text != null && text.content != null) {
                return text.content;
            }
        }
        if (message.getType() != null && message.getType() != 1) {
            return "[" + message.getMessageType() + "]";
        }
        return content != null ? content : "";
    }
}

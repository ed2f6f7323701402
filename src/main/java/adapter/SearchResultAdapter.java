/*
 * Binds chat search results. Each row shows the other user's name and avatar, the message text
 * with every keyword hit coloured, and the month-day time. The text is read from the content,
 * which is either plain or a JSON TextContent, and highlight then spans the keyword. Paging state
 * is in the base adapter: resetPage restarts it and isLastPage ends loading.
 */
package adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.protocol.content.TextContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.adapter2.PagedListAdapter;
import app.binding2.SearchChatListItemBinding;
import app.json.JsonUtils;

/**
 * Rows of the chat message search: the other user of each message, the message text with the
 * search keyword coloured, and its time.
 */
public class SearchResultAdapter extends PagedListAdapter<IMMessage> {

    public String keyword;

    public SearchResultAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void resetPage() {
        reset();
    }

    public boolean isLastPage() {
        return !hasNextPage();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchChatListItemBinding binding;
        // The binding is kept in the tag so recycled rows are rebound without inflating.
        if (convertView == null) {
            binding = SearchChatListItemBinding.inflate(getInflater(), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (SearchChatListItemBinding) convertView.getTag();
        }
        IMMessage message = getItem(position);
        // Direct 1 is a message this user sent, so the row shows the recipient.
        IMUser other = message.getDirect() == 1 ? message.getToUser() : message.getFromUser();
        // A message without that user clears the name and avatar, so a recycled row shows nothing
        // stale.
        if (other != null) {
            binding.userName.binding.name.setText(other.getUserName());
            if (!TextUtils.isEmpty(other.getAvatar())) {
                binding.imAvatar.setAvatar(other.getAvatar());
            } else {
                binding.imAvatar.setAvatar(null);
            }
        } else {
            binding.userName.binding.name.setText("");
            binding.imAvatar.setAvatar(null);
        }
        binding.messageText.setText(highlight(text(message)));
        Long time = message.getCreateTime();
        // A null or non-positive time leaves the field empty. A new formatter is made per row, and
        // 15 March at 14:05 reads 03-15 14:05.
        binding.timeView.setText(time != null && time > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)) : "");
        return binding.getRoot();
    }

    /**
     * The search finds text messages only; their content may be wrapped in JSON.
     */
    private static String text(IMMessage message) {
        String content = message.getContent() != null ? message.getContent() : "";
        // Only content wrapped in braces is parsed. JSON that fails to parse or has no content
        // shows as empty, and any other content is shown as it is.
        if (content.startsWith("{") && content.endsWith("}")) {
            TextContent text = JsonUtils.fromJsonOrNull(content, TextContent.class);
            return text != null && text.content != null ? text.content : "";
        }
        return content;
    }

    private CharSequence highlight(String text) {
        // With no keyword there is nothing to mark, and the check also keeps an empty keyword out
        // of the loop below, where indexOf would keep returning the same index.
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        int color = ContextCompat.getColor(contextRef.get(), R.color.colorPhoneLink);
        // Each search resumes after the previous hit, so hits never overlap: keyword aa in aaaa
        // marks 0–2 and 2–4.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}

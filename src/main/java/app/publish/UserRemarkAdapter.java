/*
 * Renders user remarks in a list view, each row showing an item's remark text and its createTime
 * string exactly as stored on the UserRemarkParamBuilder, with no formatting.
 */
package app.publish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.UserRemarkParamBuilder;

import app.adapter2.BaseListAdapter;

public class UserRemarkAdapter extends BaseListAdapter<UserRemarkParamBuilder> {

    public UserRemarkAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final UserRemarkViewHolder holder;
        // A row view is inflated only when the list offers none to recycle; the holder kept in the
        // tag limits the two findViewById calls to one per row view.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_user_remark, parent, false);
            holder = new UserRemarkViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (UserRemarkViewHolder) convertView.getTag();
        }
        UserRemarkParamBuilder data = getItem(position);
        // Both texts are reset on every call because a recycled row still shows the previous
        // item's values.
        holder.contentView.setText(data.remark);
        holder.dateView.setText(data.createTime);
        return convertView;
    }

    public static class UserRemarkViewHolder {
        public TextView contentView;
        public TextView dateView;

        public UserRemarkViewHolder(View rootView) {
            contentView = rootView.findViewById(R.id.user_remark_content);
            dateView = rootView.findViewById(R.id.user_remark_date);
        }
    }
}

/*
 * Renders each UpgraderRecord as a list row with an avatar, the user's name and a text line, in a
 * paged list adapter. The text line joins the formatted creation time and the label with a space,
 * and leaves out either part when it is empty. Row views are reused through a holder kept in the
 * view's tag.
 */
package app.ui.bed2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.refresh.UpgraderRecord;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.views.AvatarView;

import app.adapter2.PagedListAdapter;

public class UpgradeRecordAdapter extends PagedListAdapter<UpgraderRecord> {

    public UpgradeRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpgradeRecordViewHolder viewHolder;

        // A new row is inflated with its holder stored as the tag; a recycled row reads the holder
        // back from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_update_record, parent, false);
            viewHolder = new UpgradeRecordViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UpgradeRecordViewHolder) convertView.getTag();
        }

        UpgraderRecord record = getItem(position);
        // avatar & name
        User user = record.user;
        // A record with no user hides the avatar and clears the name, so a recycled row does not
        // show the previous user's values.
        if (null != user) {
            // The avatar is made visible again because a recycled row may have hidden it;
            // INVISIBLE in the else branch keeps the row's layout space.
            viewHolder.avatarView.setVisibility(View.VISIBLE);
            viewHolder.avatarView.setAvatar(user.avatar.getAvatarUrl());
            viewHolder.nameView.setText(record.user.username);
        } else {
            viewHolder.avatarView.setVisibility(View.INVISIBLE);
            viewHolder.nameView.setText("");
        }
        // time & text
        String text = "";
        if (!TextUtils.isEmpty(record.formatCreateTime)) {
            text += record.formatCreateTime + " ";
        }
        if (!TextUtils.isEmpty(record.label)) {
            text += record.label;
        }
        viewHolder.textView.setText(text);

        return convertView;
    }

    public class UpgradeRecordViewHolder {

        public AvatarView avatarView;

        public TextView nameView;

        public TextView textView;

        /**
         * The three child views are looked up once per inflated row and then reused on every bind.
         */
        public UpgradeRecordViewHolder(View convertView) {
            avatarView = (AvatarView) convertView.findViewById(R.id.item_update_record_avatar);
            nameView = (TextView) convertView.findViewById(R.id.item_update_record_name);
            textView = (TextView) convertView.findViewById(R.id.item_update_record_text);
        }
    }
}

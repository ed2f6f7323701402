/*
 * Binds one RefreshRecordBean row. init caches the avatar, name, action and time views from the
 * inflated layout, and bindData fills all four from the bean and its user.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.refresh.RefreshRecordBean;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.views.AvatarView;

public class RoomRefreshRecordItemView extends BaseItemBlockView<RefreshRecordBean> {

    public TextView actionText;
    public AvatarView avatarView;
    public TextView nameText;
    public TextView timeText;

    public RoomRefreshRecordItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.room_refresh_record_item, this, true);
        avatarView = (AvatarView) rootView.findViewById(R.id.user_img);
        nameText = (TextView) rootView.findViewById(R.id.room_refresh_record_user_name);
        actionText = (TextView) rootView.findViewById(R.id
                .room_refresh_record_action);
        timeText = (TextView) rootView.findViewById(R.id.room_refresh_record_time);
    }

    @Override
    public void bindData(RefreshRecordBean refreshRecordBean) {
        User user = refreshRecordBean.user;
        // Without a user nothing is written, so a reused row keeps its earlier content.
        // user.avatar is read without a check.
        if (user != null) {
            avatarView.setAvatar(user.avatar.getAvatarUrl());
            timeText.setText(refreshRecordBean.formatCreateTime);
            // The action text comes from the bean's getLabel(), unlike the friend row, which
            // leaves its action text untouched.
            actionText.setText(refreshRecordBean.getLabel());
            nameText.setText(user.username);
            // Applied on every bind, after the text is set, limiting the name view to five ems of
            // width.
            nameText.setMaxEms(5);
        }

    }

    public RoomRefreshRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomRefreshRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}

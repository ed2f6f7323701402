/*
 * Binds one SpeedFriendBean row. init inflates the row and caches its avatar and text views, then
 * bindData fills the avatar, name and time from the bean and its user.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.refresh.SpeedFriendBean;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.views.AvatarView;

public class RoomRefreshFreindItemView extends BaseItemBlockView<SpeedFriendBean> {

    public AvatarView avatarView;
    public TextView nameText;
    public TextView timeText;
    /**
     * Looked up in init but never written by bindData, so it keeps whatever text its layout gives
     * it.
     */
    public TextView actionText;

    public RoomRefreshFreindItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // Inflating with attach set to true adds the row under this view; the children are then
        // found through the returned root.
        View rootView = LayoutInflater.from(context).inflate(R.layout.room_refresh_friend_item, this, true);
        avatarView = (AvatarView) rootView.findViewById(R.id.user_img);
        nameText = (TextView) rootView.findViewById(R.id.room_refresh_record_user_name);
        actionText = (TextView) rootView.findViewById(R.id
                .room_refresh_record_action);
        timeText = (TextView) rootView.findViewById(R.id.room_refresh_record_time);
    }

    @Override
    public void bindData(SpeedFriendBean speedFriendBean) {
        User user = speedFriendBean.user;
        // With no user nothing is set, so a reused row keeps the previous row's avatar, name and
        // time. user.avatar is dereferenced without a check and must be present.
        if (user != null) {
            avatarView.setAvatar(user.avatar.getAvatarUrl());
            timeText.setText(speedFriendBean.formatCreateTime);
            nameText.setText(user.username);
        }

    }

    public RoomRefreshFreindItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomRefreshFreindItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}

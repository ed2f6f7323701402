/*
 * Displays a chat partner's avatar, name, gender, agent tag and a subtitle line at the top of a
 * chat. initViews inflates the layout and looks up the child views, and bindUser then fills them
 * from a User. The user whose id is "73" is a special case that gets no gender and a fixed
 * service-hours subtitle. The getters expose three of the child views so callers can adjust them
 * after binding.
 */
package com.ixsavex.agent.controller.views.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 聊天顶部用户基本信息View
 */

public class ChatTitleUserView extends LinearLayout {
    public AvatarView avatarView;
    public GenderView genderView;
    public UserNameWithAuthView userNameView;
    public TextView lastLoginView;
    public TextView agentTagView;

    public ChatTitleUserView(Context context) {
        super(context);
        initViews();
    }

    public ChatTitleUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatTitleUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChatTitleUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_title_user, this, true);
        avatarView = (AvatarView) findViewById(R.id.view_chat_title_avatar);
        genderView = (GenderView) findViewById(R.id.user_gender);
        userNameView = (UserNameWithAuthView) findViewById(R.id.view_chat_title_user);
        lastLoginView = (TextView) findViewById(R.id.view_chat_title_last_login);
        agentTagView = (TextView) findViewById(R.id.view_chat_title_agent);

        // Gender is drawn by the separate genderView, so the name view is told not to show it as
        // well.
        userNameView.setShowGender(false);
    }

    /**
     * The name is always updated; a user without an avatar gets the default avatar.
     */
    public void bindUser(User user) {

        // Without an avatar the view is reset, so a reused view does not keep the previous user's
        // picture.
        if (user.avatar != null) {
            avatarView.setAvatar(user.avatar.getAvatarUrl());
        } else {
            avatarView.resetAvatar();
        }
        userNameView.setUser(user);

        // user.id must be non-null, since equals is called on it here and again below.
        if (user.id.equals("73"))
            genderView.setGender(null);
        else
            genderView.setGender(user.gender);

        // Visibility follows showAgentFlag on every bind, so rebinding to a user without the flag
        // hides the tag.
        agentTagView.setVisibility(user.showAgentFlag ? VISIBLE : GONE);

        // The fixed text for id "73" wins over any nickname, and a user with neither gets the
        // subtitle hidden. The "73" branch sets text but leaves visibility as it was.
        if (user.id.equals("73")) {
            lastLoginView.setText("(9:30~21:00人工在线服务）");
        } else if (!TextUtils.isEmpty(user.customerNickname)) {
            lastLoginView.setText(user.customerNickname);
            lastLoginView.setVisibility(VISIBLE);
        } else {
            lastLoginView.setVisibility(GONE);
        }
    }

    /**
     * Returned as ImageView, so AvatarView is an ImageView subtype.
     */
    public ImageView getAvatarView() {
        return avatarView;
    }

    public TextView getLastLoginView() {
        return lastLoginView;
    }

    public UserNameWithAuthView getUserNameView() {
        return userNameView;
    }
}

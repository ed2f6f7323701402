/*
 * Fills the header of a user profile with the avatar, gender and name. For non-biz users it also
 * shows the xingzuo text and an info line built from born city, college and company. setViewUser
 * does all the filling, and every constructor first runs initView to cache the child views.
 * Buttons depend on identity: the current user gets an edit button that opens UserInfoActivity,
 * while anyone else gets a chat button unless the user is biz.
 */
package com.ixsavex.agent.controller.views.user;

import app.chat2.UserManager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.auth.UserInfoActivity;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.ViewUser;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

import androidx.annotation.RequiresApi;

import app.navigation.ActivityNavigator;

public class UserHeaderView extends RelativeLayout {

    public AvatarView avatarView;
    public GenderView genderView;
    public UserNameWithAuthView userNameView;
    public TextView constellationView;
    public TextView editButton;
    public TextView infoView;
    public TextView chatButton;
    public LinearLayout userLayout;

    public AvatarView getAvatarView() {
        return avatarView;
    }

    public UserHeaderView(Context context) {
        super(context);
        initView();
    }

    public UserHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    /**
     * Every constructor calls this before setViewUser can use the cached views.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_header, this, true);
        avatarView = findViewById(R.id.avatar_view);
        genderView = findViewById(R.id.gender_view);
        userNameView = findViewById(R.id.text_user_name);
        constellationView = findViewById(R.id.view_user_header_xingzuo);
        infoView = findViewById(R.id.view_user_header_info);
        editButton = findViewById(R.id.fragment_edit_btn);
        chatButton = findViewById(R.id.book_chatbtn);
        userLayout = findViewById(R.id.user_layout_ll);
    }

    public void setViewUser(ViewUser viewUser) {
        // A null viewUser returns early and leaves the previous contents. Otherwise viewUser.user
        // and its avatar are read without checks, so both must be non-null.
        if (viewUser == null) {
            return;
        }
        User user = viewUser.user;
        avatarView.setAvatar(user.avatar.getAvatarUrl());
        genderView.setGender(user.gender);
        userNameView.setOrientation(LinearLayout.HORIZONTAL);
        userNameView.setUser(user);
        // For biz users the xingzuo and info views are not touched. They keep whatever visibility
        // the layout or an earlier call gave them.
        if (!user.isBiz) {

            if (!TextUtils.isEmpty(user.xingzuo)) {
                constellationView.setVisibility(View.VISIBLE);
                constellationView.setText(user.xingzuo);
            } else {
                constellationView.setVisibility(GONE);
            }
            // Each present part is prefixed by its string resource. A full-width comma goes in
            // only when text already precedes it. Example: bornCity set, college empty and company
            // set give laizi plus the city, a comma, then xianjiuzhi plus the company.
            StringBuffer info = new StringBuffer("");
            if (!TextUtils.isEmpty(user.bornCity)) {
                info.append(getResources().getString(R.string.laizi));
                info.append(user.bornCity);
            }

            if (!TextUtils.isEmpty(user.college)) {
                if (info.length() > 0) {
                    info.append("，");
                }
                info.append(getResources().getString(R.string.biyeyu));
                info.append(user.college);
            }

            // Company must also contain non-whitespace, so "   " is skipped. bornCity and college
            // are only checked for null or empty.
            if (!TextUtils.isEmpty(user.company) && user.company.trim().length() > 0) {
                if (info.length() > 0) {
                    info.append("，");
                }
                info.append(getResources().getString(R.string.xianjiuzhi));
                info.append(user.company);
            }

            // When all three parts are missing, the info view is hidden.
            if (!TextUtils.isEmpty(info.toString())) {
                infoView.setVisibility(View.VISIBLE);
                infoView.setText(info.toString());
            } else {
                infoView.setVisibility(View.GONE);
            }
        }
        // Gender is shown for every user that reaches this point, biz or not.
        genderView.setVisibility(View.VISIBLE);
        // The current-user check compares by id through UserManager's shared instance.
        if (UserManager.getInstance().isCurrentUserId(user.id)) {
            editButton.setVisibility(View.VISIBLE);
            // Each call sets a new listener, replacing the one from the previous call.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.from(getContext()).setTarget(UserInfoActivity.class).start();
                }
            });
            chatButton.setVisibility(View.GONE);
        } else {
            editButton.setVisibility(View.GONE);
            // Other users get the chat button only when they are not biz, and the edit button is
            // always hidden for them.
            chatButton.setVisibility(user.isBiz ? View.GONE : View.VISIBLE);
        }

    }
}

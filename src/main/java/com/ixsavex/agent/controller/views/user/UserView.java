/*
 * Block view that shows one User as avatar, gender, name with tag, and description, and opens that
 * user's homepage when tapped. initView inflates the layout and wires the click listener. setData
 * stores the user and spreads its fields across the child views, so the listener acts on whichever
 * user was set last.
 */
package com.ixsavex.agent.controller.views.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

import app.navigation.ActivityNavigator;

public class UserView extends BaseBlockView<User> {
    public AvatarView avatarView;
    public GenderView genderView;
    public UserNameWithAuthView nameView;
    public TextView jobDescView;
    /**
     * Set only by setData and stays null until a non-null user arrives, so taps before then do
     * nothing.
     */
    public User user;

    public UserView(Context context) {
        super(context);
    }

    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public UserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_roomdetail_user, this, true);
        avatarView = findViewById(R.id.roomdetail_person_image);
        genderView = findViewById(R.id.roomdetail_gender);
        nameView = findViewById(R.id.roomdetail_person_name);
        jobDescView = findViewById(R.id.roomdetail_person_job_des);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time instead of capturing a user, so a later setData
                // changes the target.
                if (user != null)
                    ActivityNavigator.openUserHomepage(getContext(), user.id);
            }
        });
    }


    @Override
    public void setData(User user) {
        // A null user is ignored, so the previous user and the values it displayed remain.
        if (user != null) {
            this.user = user;
            genderView.setGender(user.gender);
            avatarView.setAvatar(this.user.avatar.getAvatarUrl());
            // Name text and auth-tag visibility are handled by UserNameWithAuthView.setUser.
            nameView.setUser(this.user);
            jobDescView.setText(this.user.getPersonDesc());
        }
    }
}

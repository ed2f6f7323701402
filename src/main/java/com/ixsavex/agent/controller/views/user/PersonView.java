/*
 * Shows a user's summary row: it inflates its layout into itself, caches the child views, and
 * fills them from each non-null User given to setData. Whether the official tag or the gender
 * shows is decided later, when InitConfig's setting arrives on the main thread. The stored user
 * also drives the homepage tap in onClick, so initView must run before either of them.
 */
package com.ixsavex.agent.controller.views.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

import api.observer.ErrorLogConsumer;

import app.chat2.InitConfig;

import io.reactivex.functions.Consumer;

import app.navigation.ActivityNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PersonView extends BaseBlockView<User>
        implements View.OnClickListener {

    /**
     * Child views looked up in initView; they stay null until it runs.
     */
    public AvatarView avatar;
    public UserNameWithAuthView userName;
    public GenderView gender;
    public TextView officialTag;

    public LinearLayout usernameLayout;
    public TextView jobDesc;

    @Override
    public void initView(Context context) {
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_roomdetail_person, this, true);

        avatar = (AvatarView) findViewById(R.id.roomdetail_person_image);
        gender = (GenderView) findViewById(R.id.roomdetail_gender);
        userName = (UserNameWithAuthView) findViewById(R.id.roomdetail_person_name);
        officialTag = (TextView) findViewById(R.id.roomdetail_person_offical);

        usernameLayout = (LinearLayout) findViewById(R.id.roomdetail_username_layout);
        jobDesc = (TextView) findViewById(R.id.roomdetail_person_job_des);

        // Both click targets route to this view's onClick.
        findViewById(R.id.roomdetail_rl).setOnClickListener(this);
        findViewById(R.id.break_record).setOnClickListener(this);
    }

    /**
     * Last non-null user passed to setData; read by onClick and by the asynchronous visibility
     * callback.
     */
    public User user;

    @Override
    public void onClick(View v) {
        // Taps that arrive before any setData are ignored. Only roomdetail_rl has a case, so other
        // ids leave the switch with no action.
        if (null == user) return;
        switch (v.getId()) {
            case R.id.roomdetail_rl:
                ActivityNavigator.openUserHomepage(getContext(), user.id);
                break;
        }
    }

    public PersonView(Context context) {
        super(context);
    }


    public PersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public PersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The four-argument View constructor, which takes defStyleRes, exists only from API 21.
     */
    @RequiresApi(api = 21)
    public PersonView(Context context, AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setData(User user) {
        // A null user is ignored, leaving whatever the view showed last.
        if (user != null) {
            this.user = user;
            gender.setGender(user.gender);
            avatar.setAvatar(this.user.avatar.getAvatarUrl());
            userName.setUser(this.user);
            jobDesc.setText(this.user.getPersonDesc());
            // Official accounts show the official tag instead of the gender
            InitConfig.loadInitSetting().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InitSetting>() {
                @Override
                public void accept(InitSetting initSetting) throws Exception {
                    // The callback reads the user field when it fires, so if setData ran again in
                    // the meantime it checks the newer user. It runs on the main thread because
                    // Android views may only be changed there.
                    officialTag.setVisibility(initSetting.isOfficialAccount(PersonView.this.user.id) ? View.VISIBLE : View.GONE);
                    gender.setVisibility(initSetting.isOfficialAccount(PersonView.this.user.id) ? View.GONE : View.VISIBLE);
                }
            },new ErrorLogConsumer<>(PersonView.class));
        }
    }

}

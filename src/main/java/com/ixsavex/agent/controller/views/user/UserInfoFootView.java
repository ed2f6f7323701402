/*
 * Shows the footer of a user's profile with follow, contact and evaluate areas. initView inflates
 * the layout, routes each area's click to its handler method and starts the footer hidden. setData
 * stores the viewed user and then decides visibility: the footer appears only for someone other
 * than the current user, contact appears only for biz users, and follow and evaluate stay hidden.
 * onContactClick requires a passing checkUserInfo and then opens a private chat with the viewed
 * user.
 */
package com.ixsavex.agent.controller.views.user;

import app.chat2.UserManager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.im.IMUserConverter;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.beans.dto.user.ViewUser;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

import app.navigation.ActivityNavigator;

public class UserInfoFootView extends BaseBlockView<ViewUser> {

    /**
     * Null until setData runs, and onContactClick does nothing while it is null.
     */
    public ViewUser viewUser;
    public RelativeLayout followLayout;
    public RelativeLayout contactLayout;
    public TextView followText;
    public RelativeLayout evaluateLayout;


    public UserInfoFootView(Context context) {
        super(context);
    }

    public UserInfoFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UserInfoFootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setData(ViewUser viewUser) {
        this.viewUser = viewUser;
        // Both viewUser and its user must be non-null here, because they are dereferenced without
        // checks.
        boolean isCurrent = UserManager.getInstance().isCurrentUser(this.viewUser.user);
        if (isCurrent) {
            setVisibility(GONE);

        } else {
            setVisibility(VISIBLE);
        }

        // Contact visibility is set independently, but for the current user the whole footer is
        // already gone.
        contactLayout.setVisibility(this.viewUser.user.isBiz ? VISIBLE : GONE);


        // Follow and evaluate are hidden on every setData call, whoever the user is.
        followLayout.setVisibility(GONE);
        evaluateLayout.setVisibility(GONE);


    }


    @Override
    public void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.itemview_user_footer, this, true);
        followLayout = findViewById(R.id.footer_follow_rl);
        contactLayout = findViewById(R.id.footer_contact_rl);
        followText = findViewById(R.id.follow_tx);
        evaluateLayout = findViewById(R.id.footer_evaluate_rl);
        // Each area's click simply calls its public handler, so the same action can be triggered
        // from outside the view.
        findViewById(R.id.footer_follow_rl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClick();
            }
        });

        findViewById(R.id.footer_contact_rl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactClick();
            }
        });


        findViewById(R.id.footer_evaluate_rl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvaluateClick();
            }
        });

        // The footer stays hidden until setData decides whether to show it.
        setVisibility(GONE);
    }


    /**
     * Switches the text, text color and background between the followed and not-followed looks.
     */
    public final void updateFollowState(boolean isFollowed) {
        if (isFollowed) {
            followText.setText(R.string.focused);
            followText.setTextColor(getResources().getColor(R.color.gray_888));
            followLayout.setBackground(getResources().getDrawable(R.drawable.button_gray_bg));
        } else {
            followText.setText(R.string.focus);
            followText.setTextColor(getResources().getColor(R.color.colorPrimary));
            followLayout.setBackground(getResources().getDrawable(R.drawable.button_primary_boder_light));
        }
    }

    public void onContactClick() {
        // If checkUserInfo returns false, nothing else runs.
        if (!ActivityNavigator.from(getContext()).checkUserInfo()) {
            return;
        }
        if (viewUser != null) {
            if (!ActivityNavigator.from(getContext()).checkUserInfo()) {
                return;
            }
            // The user is converted to an IMUser. Its uid and the user's own id both go to the
            // chat launch with the "PRIVATE" type.
            IMUser imUser = IMUserConverter.fromUser(viewUser.user);
            ChatActivity.launchChat(getContext(), viewUser.user.id, ChatActivity.createChatIntent(getContext(), "PRIVATE", imUser.getUid(), imUser), false);
        }
    }

    public void onEvaluateClick() {

    }

    public void onFollowClick() {
        if (!ActivityNavigator.from(getContext()).checkUserInfo()) {
            return;
        }
    }
}

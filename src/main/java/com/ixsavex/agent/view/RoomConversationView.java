/*
 * Holds the target id, conversation type and user of the current chat in public fields and shows a
 * hint the user can close. setConversation only stores these values, while updateConversation
 * stores them and also sets visibility. The close button hides the bar without clearing them.
 */
package com.ixsavex.agent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsavex.android.beans.dto.user.User;

import app.binding2.ViewChatRoomHintBinding;

/**
 * Hint bar above a chat about the rooms of the conversation with one user. It keeps which
 * conversation the chat shows; its close button hides it.
 */
public class RoomConversationView extends LinearLayout {
    public ViewChatRoomHintBinding binding;
    /**
     * Kept for code that reads the bar later; nothing in this class uses them.
     */
    public String targetId;
    public String conversationType;
    public User targetUser;

    public RoomConversationView(Context context) {
        super(context);
        initViews();
    }

    public RoomConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RoomConversationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = ViewChatRoomHintBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.viewChatRoomHintBtnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the bar; a later updateConversation with show true brings it back.
                setVisibility(GONE);
            }
        });
    }

    public void setConversation(String targetId, String conversationType, User targetUser) {
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.targetUser = targetUser;
    }

    /**
     * Takes the conversation again, for instance once the user is loaded; show decides whether the
     * hint stays on screen.
     */
    public void updateConversation(String targetId, String conversationType, User targetUser, boolean show) {
        // The values are stored first, so the fields are current by the time the bar appears.
        setConversation(targetId, conversationType, targetUser);
        setVisibility(show ? VISIBLE : GONE);
    }
}

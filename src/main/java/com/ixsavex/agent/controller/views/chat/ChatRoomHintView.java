/*
 * Shows a closable hint banner in a chat room. The close button only notifies the registered
 * ChatRoomHintListener, and the view does not hide itself, so hiding is left to the listener.
 */
package com.ixsavex.agent.controller.views.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixsavex.agent.R;

import androidx.annotation.RequiresApi;

public class ChatRoomHintView extends RelativeLayout {
    /**
     * Read at click time, so a listener set after inflation still receives the close; while it is
     * null, clicks are ignored.
     */
    public ChatRoomHintListener hintListener;

    public ChatRoomHintView(Context context) {
        super(context);
        initViews();
    }

    public ChatRoomHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatRoomHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChatRoomHintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_hint, this, true);
        findViewById(R.id.view_chat_room_hint_btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintListener != null) {
                    hintListener.onClose();
                }
            }
        });

    }

    public void setOnChatRoomHintViewListener(ChatRoomHintListener listener) {
        this.hintListener = listener;
    }

    /**
     * Callback fired each time the close button is pressed.
     */
    public interface ChatRoomHintListener {
        void onClose();
    }
}

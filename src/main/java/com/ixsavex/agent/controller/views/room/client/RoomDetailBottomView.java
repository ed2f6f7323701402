package com.ixsavex.agent.controller.views.room.client;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding2.RoomDetailFooterBinding;

/**
 * Bottom bar of the room detail screen, with the edit, state, submit and exit buttons.
 */
public class RoomDetailBottomView extends LinearLayout {
    public RoomDetailFooterBinding binding;

    public RoomDetailBottomView(Context context) {
        super(context);
        initView(context);
    }

    public RoomDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = RoomDetailFooterBinding.inflate(LayoutInflater.from(context), this, true);
    }
}

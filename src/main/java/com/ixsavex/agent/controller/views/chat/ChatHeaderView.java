/*
 * Provides a chat header with a visit entry and an unread dot. Clicking the visit button opens
 * VisitListActivity and hides the dot, and setChatVisitDotCount shows or hides the dot from a
 * count. Both write the same visitDot, so whichever runs last decides its visibility.
 */
package com.ixsavex.agent.controller.views.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.chat.VisitListActivity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.navigation.ActivityNavigator;

public class ChatHeaderView extends LinearLayout {
    public ImageView visitIcon;
    public View visitDot;

    public ChatHeaderView(Context context) {
        super(context);
        initViews();
    }

    public ChatHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChatHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_header, this, true);
        this.visitIcon = (ImageView) findViewById(R.id.fragment_chat_visit);
        this.visitDot = findViewById(R.id.fragment_chat_visit_dot);
        // The click target is a separate button; visitIcon is only kept as a field and gets no
        // listener here.
        findViewById(R.id.fragment_chat_btn_visit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.from(getContext())
                        .setTarget(VisitListActivity.class)
                        .start();
                // Opening the list hides the dot until setChatVisitDotCount is next called with a
                // positive count.
                if (visitDot != null) {
                    visitDot.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setChatVisitDotCount(int count) {
        // Any positive count shows the dot, so 3 shows it, while 0 or a negative count hides it;
        // the number itself is never displayed.
        visitDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}

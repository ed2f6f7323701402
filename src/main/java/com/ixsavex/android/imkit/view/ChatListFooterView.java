/*
 * Builds a centred vertical column in code: a spinner above a grey message line. It switches
 * between three states: loading with the caller's message, an empty notice with no spinner, and
 * fully hidden. Each state method sets the visibility of both children and the vertical padding
 * together, so only the last call decides what shows. The view starts hidden because initViews
 * ends with hideAll.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State row of the conversation list: loading with a message, empty, or nothing at all once the
 * list has rows.
 */
public class ChatListFooterView extends LinearLayout {
    public ProgressBar progressBar;
    public TextView messageView;

    public ChatListFooterView(Context context) {
        super(context);
        initViews();
    }

    public ChatListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(getContext());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hideAll();
    }

    public void showLoading(String message) {
        setPaddingVisible(true);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        // The message is whatever the caller passes; the empty state uses its own fixed text
        // instead.
        messageView.setText(message);
    }

    public void showEmpty() {
        setPaddingVisible(true);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText("暂无消息");
    }

    /**
     * Takes no room in the list.
     */
    public void hideAll() {
        setPaddingVisible(false);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(GONE);
    }

    private void setPaddingVisible(boolean visible) {
        // The padding is 24dp converted to pixels for the current screen and applied above and
        // below; at a density of 2.0 that is 48 pixels on each side. When hidden it is 0, so with
        // both children GONE the row collapses to zero height.
        int padding = visible ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()) : 0;
        setPadding(0, padding, 0, padding);
    }
}

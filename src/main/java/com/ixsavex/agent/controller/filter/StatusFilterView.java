/*
 * Shows five status buttons from a layout as a filter panel and reports the chosen one to a
 * StatusListener. initViews runs in every constructor, binds the buttons and gives them one shared
 * click handler. A tap hides the panel, leaves the tapped button selected and sends that button's
 * tag string, then onDismiss. setStatus pre-marks a button from a status string, and setListener
 * returns this so calls can chain.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ViewUtils;

public class StatusFilterView extends FilterLayout {

    public TextView allButton;
    public TextView waitCheckinButton;
    public TextView checkinButton;
    public TextView waitExpireButton;
    public TextView expireButton;
    /**
     * The five buttons in layout order, which setStatus relies on: index 1 is waitCheckinButton
     * and index 3 is waitExpireButton.
     */
    public TextView[] statusButtons;

    /**
     * May stay null; each callback site checks it first, so the panel still hides on a tap without
     * one.
     */
    public StatusListener listener;

    public StatusFilterView(Context context) {
        super(context);
        initViews();
    }

    public StatusFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StatusFilterView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StatusFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_status_filter, this, true);
        allButton = (TextView) findViewById(R.id.view_status_filter_1);
        waitCheckinButton = (TextView) findViewById(R.id.view_status_filter_2);
        checkinButton = (TextView) findViewById(R.id.view_status_filter_3);
        waitExpireButton = (TextView) findViewById(R.id.view_status_filter_4);
        expireButton = (TextView) findViewById(R.id.view_status_filter_5);
        statusButtons = new TextView[]{allButton, waitCheckinButton, checkinButton, waitExpireButton, expireButton};

        // One lambda serves all five buttons; onItemClick tells them apart by the view it is
        // passed.
        View.OnClickListener listener = v -> onItemClick(v);
        for (TextView b : statusButtons) {
            b.setOnClickListener(listener);
        }
    }

    private void onItemClick(View v) {
        setVisibility(GONE);

        // Runs before setSelected(true) on the tapped view, so the tapped button ends selected
        // even though the whole array was just set to false.
        ViewUtils.setSelectedAllArray(statusButtons, false);
        v.setSelected(true);

        if (listener != null) {
            TextView textView = (TextView) v;
            // each button's tag holds its status value
            Object tag = textView.getTag();
            // The status is reported before onDismiss, so the listener already has the new value
            // when it handles the dismissal.
            listener.onStatusSelected(tag.toString());
            listener.onDismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (listener != null)
            listener.onDismiss();
    }

    public interface StatusListener extends DismissListener {
        void onStatusSelected(String type);
    }

    public void setStatus(String status) {
        // Null or empty input returns at once and leaves every button as it was.
        if (TextUtils.isEmpty(status))
            return;

        // Strings other than these five select nothing, and this method only ever sets one button
        // selected without clearing the others.
        switch (status) {
            case "all":
                statusButtons[0].setSelected(true);
                break;
            case "checkin":
                statusButtons[2].setSelected(true);
                break;
            case "expire":
                statusButtons[4].setSelected(true);
                break;
            case "wait_checkin":
                statusButtons[1].setSelected(true);
                break;
            case "wait_expire":
                statusButtons[3].setSelected(true);
                break;
        }
    }

    public StatusFilterView setListener(StatusListener listener) {
        this.listener = listener;
        return this;
    }
}

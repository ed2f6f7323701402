/*
 * Notification prompt like the hint banner, with an extra text line and a login condition.
 * initViews inflates view_open_notification, keeps the text view, wires the enter button to
 * PushHelper's settings screen and runs updateVisibility once. notificationText must be found
 * before that first call, and later state changes need another updateVisibility call.
 */
package com.ixsavex.common.views;

import app.chat2.PushHelper;
import app.chat2.UserManager;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.ixsavex.common.R;

public class OpenNotificationView extends RelativeLayout {

    public TextView notificationText;

    public OpenNotificationView(Context context) {
        super(context);
        initViews();
    }

    public OpenNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OpenNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OpenNotificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_open_notification, this, true);
        notificationText = findViewById(R.id.open_notification_text);
        findViewById(R.id.btn_enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PushHelper.openNotificationSettings(getContext());
            }
        });
        updateVisibility();
    }

    /**
     * Three checks run in order and the last one wins. Disabled notifications show the view. The
     * text line then appears only when PushHelper says push is unsupported. A logged-out user
     * hides the whole view, whatever the first check chose.
     */
    public void updateVisibility() {
        boolean notifyEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!notifyEnabled) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        // The text line's visibility is set even when the whole view is gone, so it is already
        // right if the view becomes visible later.
        if (!PushHelper.isPushSupported(getContext())) {
            notificationText.setVisibility(VISIBLE);
        } else {
            notificationText.setVisibility(GONE);
        }

        if (!UserManager.getInstance().isLogin()) {
            setVisibility(GONE);
        }
    }
}

/*
 * Banner that appears only while the app's notifications are disabled; its enter button opens the
 * notification settings through PushHelper. Each constructor inflates view_notification_hint into
 * this layout, wires the button and checks the state once. The check does not repeat by itself, so
 * a host must call updateVisibility again to reflect a change made in settings.
 */
package com.ixsavex.common.views;

import app.chat2.PushHelper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.ixsavex.common.R;

public class NotificationHintView extends LinearLayout {

    public NotificationHintView(Context context) {
        super(context);
        initViews();
    }

    public NotificationHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NotificationHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NotificationHintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_notification_hint, this, true);
        // The listener reads getContext at click time and opens the settings with this view's
        // context.
        findViewById(R.id.btn_enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PushHelper.openNotificationSettings(getContext());
            }
        });
        updateVisibility();
    }

    /**
     * Visible when NotificationManagerCompat reports notifications off, gone when they are on.
     */
    public void updateVisibility() {
        boolean notifyEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!notifyEnabled) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}

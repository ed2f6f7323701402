/*
 * Shows the footer of a chat message: the time as HH:mm, a failure icon, or a read or unread
 * label. bindMessage resets both indicators each time and then shows one of them based on the
 * message's status. The label texts are loaded once from resources by initView, which each
 * constructor calls.
 */
package com.ixsavex.android.imkit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.DateTime;

import app.json.JsonUtils;

import app.im2.IMClient;

import res.R;

import app.chat3.ChatMessageAdapter;

/**
 *
 * 消息状态控件
 */

public class IMMessageStatusView extends LinearLayout {

    // 发送失败的时候的图标
    public ImageView failIcon;
    // 对方的读取状态
    public TextView readStatusText;
    // 时间
    public TextView timeText;
    /**
     * Label texts resolved once in initView, so bindMessage does no resource lookups.
     */
    public String unreadText;
    public String readText;

    public IMMessageStatusView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.im_view_message_status, this, true);

        timeText = (TextView) findViewById(R.id.im_view_message_status_time);
        failIcon = (ImageView) findViewById(R.id.im_view_message_status_fail);
        readStatusText = (TextView) findViewById(R.id.im_view_message_status_receive_read);
        readText = getContext().getString(R.string.im_read);
        unreadText = getContext().getString(R.string.im_unread);
    }

    /**
     * 设置数据
     */
    public void bindMessage(IMMessage message, ChatMessageAdapter adapter, int position) {

        // A null message leaves the previous time and indicators unchanged.
        if (message == null) return;

        // 时间
        if (timeText != null && message.getCreateTime() != null) {
            // createTime is read as epoch milliseconds and shown as hours and minutes only.
            timeText.setText(DateTime.ofMillis(message.getCreateTime()).format2("HH:mm"));
        }
        // Both indicators are hidden first, so a status other than 1 or 0, or a status-1 message
        // that misses the read-label condition, shows neither.
        failIcon.setVisibility(View.GONE);
        readStatusText.setVisibility(View.GONE);

        // Logs the whole message as JSON on every bind.
        Log.d("IMChatAdapter", JsonUtils.toJson(message));

        // The read label shows only under status 1, for a normal-user config and a message with
        // direct equal to 1, and reads "read" only when isReceiveRead is 1.
        if (message.getStatus() == 1) {
            // 对方是否阅读状态

            if (IMClient.getConfig().options.isNormalUser() && message.getDirect() == 1) {
                readStatusText.setVisibility(View.VISIBLE);
                if (message.getIsReceiveRead() == 1) {
                    readStatusText.setText(readText);
                } else {
                    readStatusText.setText(unreadText);
                }
            }
        } else if (message.getStatus() == 0) {
            // Status 0 shows the failure icon instead of any read label.
            failIcon.setVisibility(View.VISIBLE);
        }
    }

    public IMMessageStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IMMessageStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IMMessageStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}

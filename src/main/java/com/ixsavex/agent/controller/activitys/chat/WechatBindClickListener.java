/*
 * Click handler that walks dealCallback.choiceDialog.callback.activity back to the ChatActivity
 * and starts WechatBindActivity from it, so the bind screen opens over the chat.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.controller.activitys.auth.WechatBindActivity;

public class WechatBindClickListener implements View.OnClickListener {
    final ExchangeDealCallback dealCallback;

    public WechatBindClickListener(ExchangeDealCallback dealCallback) {
        this.dealCallback = dealCallback;
    }

    @Override
    public void onClick(View v) {
        ChatActivity activity = dealCallback.choiceDialog.callback.activity;
        activity.startActivity(new Intent(activity, WechatBindActivity.class));
    }
}

/*
 * Handles the reply to the exchange-status query started when a type 12 message is tapped. For
 * status 0, a message whose direct is 1 shows a waiting toast; otherwise ExchangeChoiceDialog
 * offers the two answers. Any nonzero status shows one of two fixed toasts, chosen by whether it
 * equals 1. Errors show the server message after the base logError. The activity, message and
 * parsed content it keeps are later read through it by the choice dialog and the bind listeners.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.app.Dialog;

import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ContactContent;

import api.observer.DialogDataObserver;

import app.util.ToastUtils;

public class ExchangeCallback extends DialogDataObserver<LettersExchangeParamBuilder> {

    final ChatActivity activity;
    final IMMessage message;
    final ContactContent content;

    public ExchangeCallback(ChatActivity activity, Dialog dialog, IMMessage message, ContactContent content) {
        super(dialog);
        this.activity = activity;
        this.message = message;
        this.content = content;
    }

    @Override
    public void logError(int code, String msg) {
        super.logError(code, msg);
        ToastUtils.showLongToast(activity, msg);
    }

    @Override
    public void onData(LettersExchangeParamBuilder data) {
        int status = data.status;
        if (status == 0) {
            if (message.getDirect().intValue() == 1) {
                ToastUtils.showLongToast(activity, "请等待对方回复");
            } else {
                ExchangeChoiceDialog choiceDialog = new ExchangeChoiceDialog(this, activity);
                choiceDialog.show();
                choiceDialog.hideTitle();
            }
        } else {
            String msg = status == 1 ? "已同意过交换" : "已拒绝过交换";
            ToastUtils.showLongToast(activity, msg);
        }
    }
}

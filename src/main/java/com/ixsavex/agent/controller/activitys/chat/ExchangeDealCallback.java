/*
 * Observes the dealExchange reply. On success it toasts a fixed prefix followed by the chosen
 * label. On error it first calls the base logError. Code 20004 builds a confirm dialog whose
 * positive button uses PhoneBindClickListener, code 20005 one that uses WechatBindClickListener,
 * and any other code toasts the server message. The activity comes from the chain
 * choiceDialog.callback.activity.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.app.Dialog;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;

import ui.dialog.CommonConfirmDialog;

import app.util.ToastUtils;

import api.observer.DialogDataObserver;

public class ExchangeDealCallback extends DialogDataObserver<LettersExchangeParamBuilder> {

    final ExchangeChoiceDialog choiceDialog;
    final String choice;

    public ExchangeDealCallback(ExchangeChoiceDialog choiceDialog, Dialog dialog, String choice) {
        super(dialog);
        this.choiceDialog = choiceDialog;
        this.choice = choice;
    }

    @Override
    public void logError(int code, String msg) {
        super.logError(code, msg);
        if (code == 20004) {
            CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(choiceDialog.callback.activity);
            builder.setTitle("你尚未绑定手机号");
            builder.setPositiveButton("去绑定", new PhoneBindClickListener(this));
            builder.setNegativeButtonRes(R.string.cancel, null);
            builder.create();
        } else if (code == 20005) {
            CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(choiceDialog.callback.activity);
            builder.setTitle("你尚未绑定微信号");
            builder.setPositiveButton("去绑定", new WechatBindClickListener(this));
            builder.setNegativeButtonRes(R.string.cancel, null);
            builder.create();
        } else {
            ToastUtils.showLongToast(choiceDialog.callback.activity, msg);
        }
    }

    @Override
    public void onData(LettersExchangeParamBuilder data) {
        ToastUtils.showLongToast(choiceDialog.callback.activity, "已" + choice);
    }
}

/*
 * Handles the result of submitting an answer: on success it writes the answer into the row's
 * consult and redraws the list, and on error it shows the message.
 */
package com.ixsavex.agent.controller.activitys.consult;

import com.ixsavex.android.beans.dto.consult.ConsultBean;

import api.observer.DialogDataObserver;

import app.util.DateTime;
import app.util.ToastUtils;

public class AnswerCallback extends DialogDataObserver<Object> {

    final public AnswerDialog dialog;
    final public String content;

    public AnswerCallback(final AnswerDialog dialog, final String content) {
        this.dialog = dialog;
        this.content = content;
    }


    @Override
    public void onData(Object data) {
        // The bean is updated in place rather than reloaded, so once isAnswered is true, the next
        // submit from this row goes through updateAnswer.
        ConsultBean bean = dialog.clickListener.item;
        bean.isAnswered = true;
        bean.answer = content;
        bean.answerTime = DateTime.getInstance().format("yyyy-MM-dd HH:mm:ss");
        dialog.clickListener.adapter.notifyDataSetChanged();
        ToastUtils.showSuccessToast(dialog.clickListener.adapter.activity, "提交成功");
    }

    @Override
    public void logError(int errorType, String msg) {
        super.logError(errorType, msg);
        ToastUtils.showError(dialog.clickListener.adapter.activity, msg);
    }
}

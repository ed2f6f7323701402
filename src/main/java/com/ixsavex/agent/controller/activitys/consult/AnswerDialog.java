/*
 * Input dialog that sends the typed answer for one consult and hands the result to AnswerCallback.
 */
package com.ixsavex.agent.controller.activitys.consult;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.android.api.params.consult.ConsultParamBuilder;

import api.client.ApiClient;

import observer.SchedulerTransformers;

import com.ixsavex.agent.controller.activitys.consult.InputDialog;

public class AnswerDialog extends InputDialog {
    final public AnswerClickListener clickListener;

    public AnswerDialog(final AnswerClickListener clickListener, Context context) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void submitAnswer(int type, String content) {
        // Uses the consult id together with the type and text given to submitAnswer. The chain is
        // bound to the list activity's DESTROY event, so it ends when that activity is destroyed.
        // The content also goes to the callback, which writes it into the row on success.
        ConsultParamBuilder builder = new ConsultParamBuilder(clickListener.item.id, type, content);
        // An answered consult gets its answer updated, otherwise a new answer is posted
        (clickListener.item.isAnswered
                ? ApiClient.getInstance().consultApi().updateAnswer(builder)
                : ApiClient.getInstance().consultApi().createAnswer(builder))
                .compose(clickListener.adapter.activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new AnswerCallback(this,content));
    }
}

/*
 * Handles the positive button of the delete confirmation. It reads the prospect at the stored list
 * position and sends that prospect's id to the delete API, tied to the list activity's lifecycle,
 * and DeleteResultCallback receives the outcome.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import android.view.View;

import api.client.ApiClient;

import com.ixsavex.android.api.params.bed.ProspectBean;

import observer.SchedulerTransformers;

public class DeleteClickListener implements View.OnClickListener {
    final DeleteConfirmListener confirmListener;
    final int position;

    public DeleteClickListener(DeleteConfirmListener confirmListener, int position) {
        this.confirmListener = confirmListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter is read at click time, using the position captured when the confirmation
        // dialog was built.
        ProspectBean bean = confirmListener.activity.adapter.getItem(position);
        ApiClient.getInstance().prospectApi()
                .deleteProspect(bean.id + "")
                .compose(confirmListener.activity.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribeWith(new DeleteResultCallback(this));
    }
}

/*
 * Receives the delete API result for one row, reaching the activity, adapter and refresh layout
 * through the click listener's confirm listener. On success it removes the row at the stored
 * position and shows a toast; on error it shows the message and finishes the refresh layout state.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import api.observer.DialogDataObserver;

import app.util.ToastUtils;

public class DeleteResultCallback extends DialogDataObserver<Boolean> {
    private final DeleteClickListener clickListener;

    public DeleteResultCallback(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void logError(int code, String message) {
        super.logError(code, message);
        ToastUtils.showToast(ProspectListActivity.getDialogContext(clickListener.confirmListener.activity), message);
        // noMoreData is the negation of adapter.hasMore(), the same rule loadProspects uses after
        // a page arrives.
        ProspectListActivity.updateRefreshState(clickListener.confirmListener.activity, clickListener.confirmListener.activity.refreshLayout, true, !clickListener.confirmListener.activity.adapter.hasMore());
    }

    @Override
    public void onData(Boolean result) {
        clickListener.confirmListener.activity.adapter.removeItem(clickListener.position);
        ToastUtils.showToast(ProspectListActivity.getToastContext(clickListener.confirmListener.activity), "删除成功!");
    }
}

/*
 * Receives the adapter's delete request for a row and shows a confirmation dialog. Its positive
 * button gets a DeleteClickListener carrying this activity and the same position, and its negative
 * button has no handler.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import com.ixsavex.agent.R;

import ui.dialog.DialogUtils;

import adapters.ProspectAdapter;

public class DeleteConfirmListener implements ProspectAdapter.OnDeleteListener {
    final ProspectListActivity activity;

    public DeleteConfirmListener(ProspectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        new DialogUtils.DialogBuilder(activity)
                .setMessage("确定要删除吗?")
                .setPositiveButton(R.string.enter, new DeleteClickListener(this, position))
                .setNegativeButton(R.string.cancel, null).show();
    }
}

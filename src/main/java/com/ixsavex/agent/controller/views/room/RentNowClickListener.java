/*
 * Click handler for switching a bed to available-now that only opens a confirmation dialog. The
 * positive button is labelled cancel and has no listener. The negative button, labelled confirm,
 * runs ConfirmRentNowListener with this handler's view and bed.
 */
package com.ixsavex.agent.controller.views.room;

import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;

import ui.dialog.CommonConfirmDialog;

public class RentNowClickListener implements View.OnClickListener {
    public final RoomManageLeaveTimeView leaveTimeView;
    public final BedItem bedItem;

    public RentNowClickListener(RoomManageLeaveTimeView roomManageLeaveTimeView, final BedItem item) {
        this.leaveTimeView = roomManageLeaveTimeView;
        this.bedItem = item;
    }

    @Override
    public void onClick(View v) {
        new CommonConfirmDialog.Builder(this.leaveTimeView.getContext())
                .setMessage("确定要改为现房吗？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButtonRes(R.string.queding, new ConfirmRentNowListener(this))
                .show();
    }
}

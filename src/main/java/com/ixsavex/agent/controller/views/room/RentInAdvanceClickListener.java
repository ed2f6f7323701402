/*
 * Click handler for switching a bed to pre-rent. A missing leaveTime, or a yyyy-MM-dd date whose
 * moment has already been reached, counts as overdue. In that case a dialog asks the user to
 * change the date first through ConfirmChangeListener. Otherwise it calls changeLeaveTime with
 * type 2 and the existing date.
 */
package com.ixsavex.agent.controller.views.room;

import android.text.TextUtils;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;

import ui.dialog.CommonConfirmDialog;

import app.util.DateTime;

public class RentInAdvanceClickListener implements View.OnClickListener {
    public final RoomManageLeaveTimeView leaveTimeView;
    public final BedItem bedItem;

    public RentInAdvanceClickListener(RoomManageLeaveTimeView roomManageLeaveTimeView, BedItem item) {
        leaveTimeView = roomManageLeaveTimeView;
        bedItem = item;
    }

    @Override
    public void onClick(View v) {
        boolean isOverTime;
        if (TextUtils.isEmpty(bedItem.leaveTime)) {
            isOverTime = true;
        } else {
            DateTime dateTime = DateTime.parseWithFormat(bedItem.leaveTime, "yyyy-MM-dd");
            long leaveTime = dateTime.getTimeMillis();
            // The comparison includes equality, so a leave time equal to the current millisecond
            // already counts as overdue.
            isOverTime = System.currentTimeMillis() >= leaveTime;
        }
        if (isOverTime) {
            new CommonConfirmDialog.Builder(leaveTimeView.getContext())
                    .setMessage("改为预租需先修改可入住时间")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButton("立即修改", new ConfirmChangeListener(this))
                    .show();
        } else {
            leaveTimeView.changeLeaveTime(Integer.parseInt(bedItem.id), bedItem.leaveTime, 2);
        }
    }
}

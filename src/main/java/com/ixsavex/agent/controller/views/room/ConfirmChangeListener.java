/*
 * Handles the "change now" button of the pre-rent confirmation dialog. It opens the date picker of
 * the owning RentInAdvanceClickListener's view for that listener's bed, so the user picks a new
 * available date before switching.
 */
package com.ixsavex.agent.controller.views.room;

import android.view.View;

public class ConfirmChangeListener implements View.OnClickListener {
    public final RentInAdvanceClickListener rentInAdvanceClickListener;

    public ConfirmChangeListener(RentInAdvanceClickListener rentInAdvanceClickListener) {
        this.rentInAdvanceClickListener = rentInAdvanceClickListener;
    }

    @Override
    public void onClick(View v) {
        RoomManageLeaveTimeView roomLeaveTimeView = this.rentInAdvanceClickListener.leaveTimeView;
        roomLeaveTimeView.showDatePicker(this.rentInAdvanceClickListener.bedItem);
    }
}

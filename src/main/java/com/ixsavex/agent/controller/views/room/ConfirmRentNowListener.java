/*
 * Confirms the switch to available-now. It calls changeLeaveTime on the owning
 * RentNowClickListener's view with the bed id parsed as an int, the bed's current leaveTime and
 * type 1. Integer.parseInt throws NumberFormatException if the id is not numeric.
 */
package com.ixsavex.agent.controller.views.room;

import android.view.View;

public class ConfirmRentNowListener implements View.OnClickListener {
    public final RentNowClickListener rentNowClickListener;

    public ConfirmRentNowListener(RentNowClickListener rentNowClickListener) {
        this.rentNowClickListener = rentNowClickListener;
    }

    @Override
    public void onClick(View v) {
        RoomManageLeaveTimeView roomLeaveTimeView = this.rentNowClickListener.leaveTimeView;
        roomLeaveTimeView.changeLeaveTime(
                Integer.parseInt(this.rentNowClickListener.bedItem.id), this.rentNowClickListener.bedItem.leaveTime, 1);
    }
}

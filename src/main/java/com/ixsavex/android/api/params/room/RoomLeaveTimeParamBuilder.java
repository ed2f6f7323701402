package com.ixsavex.android.api.params.room;

import m8.c_2;

/**
 * bedId is sent under the key "id" together with leave_time and free.
 */
public class RoomLeaveTimeParamBuilder {
    @c_2("id")
    public int bedId;
    @c_2("leave_time")
    public String leaveTime;
    public int free;
    public RoomLeaveTimeParamBuilder(int bedId,String leaveTime ,int free) {
        this.bedId = bedId;
        this.leaveTime = leaveTime;
        this.free = free;
    }
}

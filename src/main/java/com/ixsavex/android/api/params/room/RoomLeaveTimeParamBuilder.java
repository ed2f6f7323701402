/*
 * bedId is sent under the key id, alongside leave_time and free. All three are set by the
 * constructor, and the ints are primitives that cannot be null.
 */
package com.ixsavex.android.api.params.room;

import com.google.gson.annotations.SerializedName;

public class RoomLeaveTimeParamBuilder {
    @SerializedName("id")
    public int bedId;
    @SerializedName("leave_time")
    public String leaveTime;
    public int free;
    public RoomLeaveTimeParamBuilder(int bedId,String leaveTime ,int free) {
        this.bedId = bedId;
        this.leaveTime = leaveTime;
        this.free = free;
    }
}

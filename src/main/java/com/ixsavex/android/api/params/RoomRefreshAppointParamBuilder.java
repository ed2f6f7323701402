/*
 * Serialized by Gson; the three values are sent as the given strings, unparsed and unchecked.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that schedules refreshes of a room: the first refresh time and the gap between
 * refreshes in minutes.
 */
public class RoomRefreshAppointParamBuilder {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("start_time")
    public String startTime;
    /**
     * The gap is a String, so 30 minutes must be passed as "30".
     */
    @SerializedName("gap")
    public String gap;

    public RoomRefreshAppointParamBuilder(String roomId, String startTime, String gap) {
        this.roomId = roomId;
        this.startTime = startTime;
        this.gap = gap;
    }
}

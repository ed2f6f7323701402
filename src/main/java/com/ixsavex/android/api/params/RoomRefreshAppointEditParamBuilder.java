/*
 * Has the same fields as RoomRefreshAppointParamBuilder, except that setting_id names an existing
 * schedule where room_id named a room.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that changes a refresh schedule, keyed by its setting id: the first refresh time
 * and the gap between refreshes in minutes.
 */
public class RoomRefreshAppointEditParamBuilder {
    @SerializedName("setting_id")
    public String settingId;
    @SerializedName("start_time")
    public String startTime;
    /**
     * Sent as a string, not a number, so the minutes reach the server exactly as the caller
     * formatted them.
     */
    @SerializedName("gap")
    public String gap;

    public RoomRefreshAppointEditParamBuilder(String settingId, String startTime, String gap) {
        this.settingId = settingId;
        this.startTime = startTime;
        this.gap = gap;
    }
}

/*
 * Describes splitting a house into rooms: department, floor, layout, the fgj_house_id value, the
 * owner, and a list of rooms.
 */
package com.ixsavex.android.api.params.bed;

import com.ixsavex.android.beans.dto.SplitRoom;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HouseSplitParam {
    public String department;
    @SerializedName(value = "floor")
    public int floor;
    public int layout;
    @SerializedName(value = "fgj_house_id")
    public String fgjHouseId;
    // 所属权人
    @SerializedName(value = "property_user")
    public PropertyUserWraper propertyUser;

    /**
     * Starts as an empty list rather than null, so callers can add to it directly, and Gson sends
     * [] when nothing is added.
     */
    public List<SplitRoom> rooms = new ArrayList<>();
}

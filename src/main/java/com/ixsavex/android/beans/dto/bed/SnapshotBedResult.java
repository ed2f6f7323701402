/*
 * Gson-only holder for a saved bed snapshot with its ids and creation time. It is not Parcelable.
 */
package com.ixsavex.android.beans.dto.bed;

import com.google.gson.annotations.SerializedName;

public class SnapshotBedResult {

    public Long id;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("bed_id")
    public String bedId;
    @SerializedName("create_time")
    public String createTime;
    public SnapshotBed snapshot;
}

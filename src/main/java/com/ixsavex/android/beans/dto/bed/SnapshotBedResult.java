package com.ixsavex.android.beans.dto.bed;

import m8.c_2;

/**
 * The snapshot data for one bed, tied to its room and bed ids.
 */
public class SnapshotBedResult {

    public Long id;
    @c_2("room_id")
    public String roomId;
    @c_2("bed_id")
    public String bedId;
    @c_2("create_time")
    public String createTime;
    public SnapshotBed snapshot;
}

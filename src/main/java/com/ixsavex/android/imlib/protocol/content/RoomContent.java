/*
 * Payload carrying a BedItem snapshot together with its id parsed to a number, encoded as JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomContent extends MessageContent {
    public Long bedId;
    public Long snapshotId;
    @SerializedName(value = "snapshot", alternate = "letterRoom")
    public BedItem snapshot;

    /**
     * Parses the string id, e.g. "42" gives bedId 42; a non-numeric id throws
     * NumberFormatException, and snapshotId stays null.
     */
    public static RoomContent obtain(BedItem snapshot) {
        RoomContent m = new RoomContent();
        m.bedId = Long.parseLong(snapshot.id);
        m.snapshot = snapshot;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}

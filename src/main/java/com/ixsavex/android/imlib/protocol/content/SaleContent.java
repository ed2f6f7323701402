/*
 * Chat message content for a sale: obtain fills both ids and the snapshot, and encode turns the
 * whole object into JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import com.google.gson.annotations.SerializedName;

import app.json.JsonUtils;

public class SaleContent extends MessageContent {
    public Long snapshotId;
    public Long saleId;

    /**
     * On parsing, either a "snapshot" or a "letterRoom" key fills this field; output always uses
     * "snapshot".
     */
    @SerializedName(value = "snapshot", alternate = "letterRoom")
    public Snapshot snapshot;

    public static SaleContent obtain(long id, Snapshot snapshot) {
        SaleContent bed = new SaleContent();
        bed.snapshotId = id;
        // The sale id is parsed from targetParam, so a non-numeric or null value throws
        // NumberFormatException here.
        bed.saleId = Long.valueOf(snapshot.targetParam);
        bed.snapshot = snapshot;
        return bed;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}

/*
 * Payload pairing a bed id string and a snapshot id with a Snapshot object, encoded as JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import com.ixsavex.android.imlib.models.Snapshot;

public class SnapshotContent extends MessageContent {
    public String bedId;
    public Long snapshotId;
    public Snapshot snapshot;

    /**
     * Takes a primitive long, so snapshotId set here is never null, unlike on a default instance.
     */
    public static SnapshotContent obtain(String bedId, long snapshotId, Snapshot snapshot) {
        SnapshotContent m = new SnapshotContent();
        m.bedId = bedId;
        m.snapshotId = snapshotId;
        m.snapshot = snapshot;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}

/*
 * A plain pair of an id and a remark text, set together through the constructor.
 */
package com.ixsavex.android.api.params.seekroom;

public class RoomRemark {
    public String id;
    public String remark;

    public RoomRemark(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }
}

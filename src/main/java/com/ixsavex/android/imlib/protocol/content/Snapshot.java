/*
 * A listing card carried inside a message, with snake_case JSON keys mapped to its fields. It can
 * be copied from a SnapshotBed or built empty for a JSON parser to fill.
 */
package com.ixsavex.android.imlib.protocol.content;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.bed.SnapshotBed;

public class Snapshot {

    public String photo;

    @SerializedName("has_video")
    public Boolean hasVideo;

    public String title;

    @SerializedName("sub_title_1")
    public String subTitle1;

    @SerializedName("sub_title_2")
    public String subTitle2;

    @SerializedName("target_action")
    public String targetAction;

    /**
     * SaleContent.obtain parses this as a long, so it must hold decimal digits, for example "42",
     * when used there.
     */
    @SerializedName("target_param")
    public String targetParam;

    @SerializedName("address_title")
    public String addressTitle;

    /**
     * Each field is copied by plain assignment, so a null snapshotBed throws NullPointerException.
     */
    public Snapshot(SnapshotBed snapshotBed) {
        this.photo = snapshotBed.photo;
        this.hasVideo = snapshotBed.hasVideo;
        this.title = snapshotBed.title;
        this.subTitle1 = snapshotBed.subTitle1;
        this.subTitle2 = snapshotBed.subTitle2;
        this.targetAction = snapshotBed.targetAction;
        this.targetParam = snapshotBed.targetParam;
        this.addressTitle = snapshotBed.addressTitle;
    }

    public Snapshot() {
    }
}

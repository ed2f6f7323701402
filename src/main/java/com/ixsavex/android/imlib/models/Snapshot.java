/*
 * Gson-mapped card for a shared listing message. The multi-word fields use snake_case JSON keys.
 * The second constructor copies all eight fields from a SnapshotBed, so older bed data can be
 * shown in the same shape.
 */
package com.ixsavex.android.imlib.models;

import com.ixsavex.android.beans.dto.bed.SnapshotBed;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 用于分享房源消息 之前bed类 snapshot类的兼容
 */
public class Snapshot {
    public String photo;

    @SerializedName("has_video")
    public Boolean hasVideo;

    public String title;

    @SerializedName("sub_title_1")
    public String subTitle1;
    @SerializedName("sub_title_2")
    public String subTitle2;
    @SerializedName("address_title")
    public String addressTitle;

    @SerializedName("target_action")
    public String targetAction;
    @SerializedName("target_param")
    public String targetParam;

    public Snapshot() {

    }

    /**
     * bed must be non-null. Each field is assigned directly, so hasVideo keeps a null Boolean as
     * null.
     */
    public Snapshot(SnapshotBed bed) {
        this.photo = bed.photo;
        this.hasVideo = bed.hasVideo;
        this.title = bed.title;
        this.subTitle1 = bed.subTitle1;
        this.subTitle2 = bed.subTitle2;
        this.targetAction = bed.targetAction;
        this.targetParam = bed.targetParam;
        this.addressTitle = bed.addressTitle;
    }
}

/*
 * Holds one punishment or audit record as Gson binds it from snake_case JSON keys, and passes it
 * through a Parcel. Only id and status are ints; every other field is a string, and that includes
 * the times, dates and category. The Parcel constructor and writeToParcel must keep the same field
 * order. A field moved in only one of them would shift every field read after it.
 */
package com.ixsavex.android.beans.dto.accuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PunishedRecord implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("object_uid")
    public String objectUid;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("category")
    public String category;
    @SerializedName("file_ids")
    public String fileIds;
    @SerializedName("content")
    public String content;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("audit_time")
    public String auditTime;
    @SerializedName("audit_type")
    public String auditType;
    @SerializedName("status")
    public int status;
    @SerializedName("audit_remark")
    public String auditRemark;
    @SerializedName("audit_result")
    public String auditResult;
    @SerializedName("audit_author")
    public String auditAuthor;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("audit_date")
    public String auditDate;

    public PunishedRecord() {
    }

    /**
     * Reads in the order writeToParcel writes: id as int, nine strings, status as int, then five
     * more strings. status sits between auditType and auditRemark, so its position must not drift.
     */
    public PunishedRecord(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        objectUid = in.readString();
        roomId = in.readString();
        category = in.readString();
        fileIds = in.readString();
        content = in.readString();
        createTime = in.readString();
        auditTime = in.readString();
        auditType = in.readString();
        // This is the only int after the first field, so it must be read with readInt here to stay
        // in step with writeInt.
        status = in.readInt();
        auditRemark = in.readString();
        auditResult = in.readString();
        auditAuthor = in.readString();
        createDate = in.readString();
        auditDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(objectUid);
        dest.writeString(roomId);
        dest.writeString(category);
        dest.writeString(fileIds);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(auditTime);
        dest.writeString(auditType);
        dest.writeInt(status);
        dest.writeString(auditRemark);
        dest.writeString(auditResult);
        dest.writeString(auditAuthor);
        dest.writeString(createDate);
        dest.writeString(auditDate);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Rebuilds PunishedRecord objects and arrays from a Parcel by calling the Parcel constructor.
     */
    public static final Creator<PunishedRecord> CREATOR = new Creator<PunishedRecord>() {
        @Override
        public PunishedRecord createFromParcel(Parcel in) {
            return new PunishedRecord(in);
        }

        @Override
        public PunishedRecord[] newArray(int size) {
            return new PunishedRecord[size];
        }
    };
}

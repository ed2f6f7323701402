package com.ixsavex.android.beans.dto.accuse;

import android.os.Parcel;
import android.os.Parcelable;

import json.FieldAlias;

/**
 * Parcelable DTO; every field except id and status is a String, so nulls survive the parcel round
 * trip unchanged.
 */
public class PunishedRecord implements Parcelable {

    @FieldAlias("id")
    public int id;
    @FieldAlias("uid")
    public String uid;
    @FieldAlias("object_uid")
    public String objectUid;
    @FieldAlias("room_id")
    public String roomId;
    @FieldAlias("category")
    public String category;
    @FieldAlias("file_ids")
    public String fileIds;
    @FieldAlias("content")
    public String content;
    @FieldAlias("create_time")
    public String createTime;
    @FieldAlias("audit_time")
    public String auditTime;
    @FieldAlias("audit_type")
    public String auditType;
    @FieldAlias("status")
    public int status;
    @FieldAlias("audit_remark")
    public String auditRemark;
    @FieldAlias("audit_result")
    public String auditResult;
    @FieldAlias("audit_author")
    public String auditAuthor;
    @FieldAlias("create_date")
    public String createDate;
    @FieldAlias("audit_date")
    public String auditDate;

    public PunishedRecord() {
    }

    /**
     * Must mirror writeToParcel field for field; the two ints id and status sit at fixed positions
     * among the strings, so a mismatch misreads everything after them.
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
        status = in.readInt();
        auditRemark = in.readString();
        auditResult = in.readString();
        auditAuthor = in.readString();
        createDate = in.readString();
        auditDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format read by the Parcel constructor; keep both lists identical
        // when editing.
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
        return 0;
    }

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

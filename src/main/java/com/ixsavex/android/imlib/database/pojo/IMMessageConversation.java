/*
 * Plain holder for one conversation row, passed between components as a Parcelable. Unlike the
 * message entity it has no session link, so it cannot save or reload itself; that work goes
 * through its DAO.
 */
package com.ixsavex.android.imlib.database.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会话
 */
public class IMMessageConversation implements Parcelable {

    private Long id;
    private String conversationType;
    private String targetId;
    /**
     * 会话排序
     */
    private Integer sort;
    /**
     * Stored as an integer; the seeded service conversation uses 0 here and 99 for sort.
     */
    private Integer isTop;
    /**
     * 会话所属用户
     */
    private String forUid;
    /**
     * Set to 0 in the seeded service conversation row.
     */
    private Long lastUpdateTime;

    public IMMessageConversation(Parcel in) {
        // Reads in the same order writeToParcel writes: id, type, target, sort, isTop, forUid,
        // time; readValue restores nulls for the boxed fields.
        id = (Long) in.readValue(Long.class.getClassLoader());
        conversationType = in.readString();
        targetId = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        isTop = (Integer) in.readValue(Integer.class.getClassLoader());
        forUid = in.readString();
        lastUpdateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor.
        dest.writeValue(id);
        dest.writeString(conversationType);
        dest.writeString(targetId);
        dest.writeValue(sort);
        dest.writeValue(isTop);
        dest.writeString(forUid);
        dest.writeValue(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IMMessageConversation> CREATOR = new Creator<IMMessageConversation>() {
        @Override
        public IMMessageConversation createFromParcel(Parcel in) {
            return new IMMessageConversation(in);
        }

        @Override
        public IMMessageConversation[] newArray(int size) {
            return new IMMessageConversation[size];
        }
    };

    public IMMessageConversation(Long id) {
        this.id = id;
    }

    /**
     * Full constructor in column order; stored rows only have forUid from schema version 3 on, and
     * rows that were upgraded received targetId as its value.
     */
    public IMMessageConversation(Long id, String conversationType, String targetId,
                                 Integer sort, Integer isTop, String forUid, Long lastUpdateTime) {
        this.id = id;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.sort = sort;
        this.isTop = isTop;
        this.forUid = forUid;
        this.lastUpdateTime = lastUpdateTime;
    }

    public IMMessageConversation() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConversationType() {
        return this.conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsTop() {
        return this.isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public String getForUid() {
        return this.forUid;
    }

    public void setForUid(String forUid) {
        this.forUid = forUid;
    }

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}

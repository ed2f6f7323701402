/*
 * Models a group record that Gson reads from JSON and that passes between Android components as a
 * Parcelable. id, isOwner and userCount are boxed types written with writeValue, so a null comes
 * back as null instead of becoming 0 or false. readFromParcel and the Parcel constructor read the
 * same fields in the same order as writeToParcel, so all three must change together.
 */
package com.ixsavex.android.beans.dto.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Group implements Parcelable {

    public Integer id;

    @SerializedName("owner_uid")
    public String ownerUid;

    public String notice;

    @SerializedName("create_time")
    public String createTime;

    public String name;

    @SerializedName("is_owner")
    public Boolean isOwner;

    @SerializedName("user_count")
    public Integer userCount;

    public Group() {
    }

    /**
     * Refills an existing instance from a parcel. It mirrors the Parcel constructor and must
     * consume fields in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ownerUid = source.readString();
        this.notice = source.readString();
        this.createTime = source.readString();
        this.name = source.readString();
        this.isOwner = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.userCount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, which is what lets readValue return
        // either null or the boxed Integer.
        dest.writeValue(this.id);
        dest.writeString(this.ownerUid);
        dest.writeString(this.notice);
        dest.writeString(this.createTime);
        dest.writeString(this.name);
        dest.writeValue(this.isOwner);
        dest.writeValue(this.userCount);
    }

    public Group(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ownerUid = in.readString();
        this.notice = in.readString();
        this.createTime = in.readString();
        this.name = in.readString();
        this.isOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}

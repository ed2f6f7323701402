/*
 * Models one member of a group, with the member's User nested inside; Gson parses it and it
 * travels as a Parcelable. Boxed fields go through writeValue and readValue, so nulls come back as
 * null. user travels through writeParcelable and is read back with User's class loader.
 * readFromParcel, the Parcel constructor and writeToParcel share one field order: id, groupId,
 * uid, hasPrivilege, isParticipate, isOwner, createTime, user.
 */
package com.ixsavex.android.beans.dto.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class GroupUser implements Parcelable {
    public Integer id;

    @SerializedName("group_id")
    public Integer groupId;

    public String uid;

    @SerializedName("has_privilege")
    public Boolean hasPrivilege;

    @SerializedName("is_participate")
    public Boolean isParticipate;

    @SerializedName("is_owner")
    public Boolean isOwner;

    @SerializedName("create_time")
    public String createTime;

    /**
     * Has no SerializedName, so Gson fills it from the JSON key user.
     */
    public User user;

    public GroupUser() {
    }

    /**
     * Refills this instance in place, reading the same sequence the Parcel constructor reads. A
     * field added to any one of the three parcel methods must be added to the other two at the
     * same position.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.groupId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uid = source.readString();
        this.hasPrivilege = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isParticipate = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isOwner = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.createTime = source.readString();
        // The User class loader lets the parcel locate the User class when it rebuilds the nested
        // object.
        this.user = (User) source.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.groupId);
        dest.writeString(this.uid);
        dest.writeValue(this.hasPrivilege);
        dest.writeValue(this.isParticipate);
        dest.writeValue(this.isOwner);
        dest.writeString(this.createTime);
        dest.writeParcelable(this.user, flags);
    }

    public GroupUser(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = in.readString();
        this.hasPrivilege = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isParticipate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createTime = in.readString();
        this.user = (User) in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupUser> CREATOR = new Parcelable.Creator<GroupUser>() {
        @Override
        public GroupUser createFromParcel(Parcel source) {
            return new GroupUser(source);
        }

        @Override
        public GroupUser[] newArray(int size) {
            return new GroupUser[size];
        }
    };
}

/*
 * Holds one user row and carries it between components as a Parcelable. uid is the key that
 * IMMessage passes to the user DAO's load when it resolves a message's sender or recipient. The
 * open helper seeds one row with the custom-user and identity flags set to 1.
 */
package com.ixsavex.android.imlib.database.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class IMUser implements Parcelable {
    private String uid;
    private String userName;
    private String avatar;
    private Integer isCustomUser;
    /**
     * 实名验证
     */
    private Integer isIdentityValidate;
    /**
     * Set to 0 in the seeded user row.
     */
    private Long updateTime;

    public IMUser(Parcel in) {
        // Reads in the order writeToParcel writes: uid, name, avatar, then the three boxed values,
        // which readValue can restore as null.
        uid = in.readString();
        userName = in.readString();
        avatar = in.readString();
        isCustomUser = (Integer) in.readValue(Integer.class.getClassLoader());
        isIdentityValidate = (Integer) in.readValue(Integer.class.getClassLoader());
        updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor; IMMessage writes its sender and
        // recipient through this method.
        dest.writeString(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeValue(isCustomUser);
        dest.writeValue(isIdentityValidate);
        dest.writeValue(updateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IMUser> CREATOR = new Creator<IMUser>() {
        @Override
        public IMUser createFromParcel(Parcel in) {
            return new IMUser(in);
        }

        @Override
        public IMUser[] newArray(int size) {
            return new IMUser[size];
        }
    };

    /**
     * Key-only constructor, leaving the other fields null.
     */
    public IMUser(String uid) {
        this.uid = uid;
    }

    /**
     * Full constructor in column order, matching the six columns that the seed insert in the open
     * helper fills.
     */
    public IMUser(String uid, String userName, String avatar, Integer isCustomUser, Integer isIdentityValidate,
            Long updateTime) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        this.isCustomUser = isCustomUser;
        this.isIdentityValidate = isIdentityValidate;
        this.updateTime = updateTime;
    }

    public IMUser() {
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getIsCustomUser() {
        return this.isCustomUser;
    }

    public void setIsCustomUser(Integer isCustomUser) {
        this.isCustomUser = isCustomUser;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getIsIdentityValidate() {
        return this.isIdentityValidate;
    }

    public void setIsIdentityValidate(Integer isIdentityValidate) {
        this.isIdentityValidate = isIdentityValidate;
    }
    @Override
    public String toString() {
        return "IMUser{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isCustomUser=" + isCustomUser +
                ", isIdentityValidate=" + isIdentityValidate +
                ", updateTime=" + updateTime +
                '}';
    }
}

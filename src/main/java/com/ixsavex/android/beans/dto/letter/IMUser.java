/*
 * Holds sender or receiver user info carried inside ConversationResponse across parcels. Its
 * numeric fields are boxed and written with writeValue, so null values survive the round trip. It
 * has two read paths: the Parcel constructor, used by CREATOR, and readFromParcel, which refills
 * an existing object. Both read in writeToParcel's order.
 */
package com.ixsavex.android.beans.dto.letter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发送人接收人用户信息
 */

public class IMUser implements Parcelable {

    /**用户UID*/
    public String uid;

    /**用户名*/
    public String userName;

    /**用户头像*/
    public String avatar;

    /**
     * Boxed Integer that stays null when absent, as do isIdentityValidate and updateTime.
     */
    public Integer isCustomUser;
    /**是否有身份验证*/
    public Integer isIdentityValidate;


    public Long updateTime;

    /**
     * Overwrites every field of this existing object in the same order as the Parcel constructor.
     * When a field is added, writeToParcel, this method and the constructor must all change
     * together.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.userName = source.readString();
        this.avatar = source.readString();
        // readValue returns Object. The cast holds because writeValue tagged the value as an
        // Integer, and null comes back as null.
        this.isCustomUser = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isIdentityValidate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.updateTime = (Long) source.readValue(Long.class.getClassLoader());
    }

    public IMUser() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        // writeValue tags each boxed value with its type, which is why the read side can cast it
        // back.
        dest.writeValue(this.isCustomUser);
        dest.writeValue(this.isIdentityValidate);
        dest.writeValue(this.updateTime);
    }

    public IMUser(Parcel in) {
        this.uid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.isCustomUser = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isIdentityValidate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<IMUser> CREATOR = new Parcelable.Creator<IMUser>() {
        @Override
        public IMUser createFromParcel(Parcel source) {
            return new IMUser(source);
        }

        @Override
        public IMUser[] newArray(int size) {
            return new IMUser[size];
        }
    };
}

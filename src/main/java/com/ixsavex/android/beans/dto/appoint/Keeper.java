/*
 * Holds the person who keeps a room as Gson binds them: id, phone, username and creation time. It
 * carries them through a Parcel, with id written as a long and the rest as strings. The
 * constructor and writeToParcel must keep the same order.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Keeper implements Parcelable {
    public long id;
    public String phone;
    @SerializedName("create_time")
    public String createTime;
    public String username;

    public Keeper() {

    }

    /**
     * Reads id with readLong to match writeLong, then phone, createTime and username in write
     * order.
     */
    public Keeper(Parcel in) {
        id = in.readLong();
        phone = in.readString();
        createTime = in.readString();
        username = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(phone);
        dest.writeString(createTime);
        dest.writeString(username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Keeper> CREATOR = new Creator<Keeper>() {
        @Override
        public Keeper createFromParcel(Parcel in) {
            return new Keeper(in);
        }

        @Override
        public Keeper[] newArray(int size) {
            return new Keeper[size];
        }
    };
}

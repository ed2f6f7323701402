/*
 * Holds one preference, read from the JSON key receive_sms and parceled as a single byte.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserSetting implements Parcelable {

    @SerializedName(value = "receive_sms")
    public boolean receiveSms;

    public UserSetting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as 1 or 0 because the byte form is what the Parcel constructor reads back.
        dest.writeByte(this.receiveSms ? (byte) 1 : (byte) 0);
    }

    public UserSetting(Parcel in) {
        // Any nonzero byte reads as true, so only 0 maps to false.
        this.receiveSms = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserSetting> CREATOR = new Parcelable.Creator<UserSetting>() {
        @Override
        public UserSetting createFromParcel(Parcel source) {
            return new UserSetting(source);
        }

        @Override
        public UserSetting[] newArray(int size) {
            return new UserSetting[size];
        }
    };
}

/*
 * Carries six boolean flags, an int dealStatus, a url string and a nested RightTypeBean, filled
 * from JSON through the SerializedName keys, and passes them between Android components as a
 * Parcelable. The writer encodes each boolean as one byte, and the Parcel constructor reads the
 * fields back in the identical order, so the two must be edited together.
 */
package com.ixsavex.android.beans.dto.contracts.netsign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NetSignAuth implements Parcelable {

    @SerializedName(value = "city")
    public boolean city;
    @SerializedName(value = "user")
    public boolean user;
    @SerializedName(value = "right_type")
    public RightTypeBean rightType;
    @SerializedName(value = "right_verification")
    public boolean rightVerification;
    @SerializedName(value = "deal_complete")
    public boolean dealComplete;
    @SerializedName(value = "deal_exist")
    public boolean dealExist;
    @SerializedName(value = "deal_status")
    public int dealStatus;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "show_button")
    public boolean showButton;

    public NetSignAuth() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes byte 1 for true or 0 for false.
        dest.writeByte(this.city ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.rightType, flags);
        dest.writeByte(this.rightVerification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dealComplete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dealExist ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dealStatus);
        dest.writeString(this.url);
        dest.writeByte(this.showButton ? (byte) 1 : (byte) 0);
    }

    public NetSignAuth(Parcel in) {
        // Any nonzero byte reads as true, so 1 from writeToParcel gives true and 0 gives false.
        this.city = in.readByte() != 0;
        this.user = in.readByte() != 0;
        // Uses RightTypeBean's class loader so that readParcelable can find that type's CREATOR.
        this.rightType = in.readParcelable(RightTypeBean.class.getClassLoader());
        this.rightVerification = in.readByte() != 0;
        this.dealComplete = in.readByte() != 0;
        this.dealExist = in.readByte() != 0;
        this.dealStatus = in.readInt();
        this.url = in.readString();
        this.showButton = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of this
     * type.
     */
    public static final Creator<NetSignAuth> CREATOR = new Creator<NetSignAuth>() {
        @Override
        public NetSignAuth createFromParcel(Parcel source) {
            return new NetSignAuth(source);
        }

        @Override
        public NetSignAuth[] newArray(int size) {
            return new NetSignAuth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds a boolean result and a message string taken from JSON, and parcels them as one byte
 * followed by a string, read back in that order.
 */
package com.ixsavex.android.beans.dto.contracts.netsign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RightTypeBean implements Parcelable {

    @SerializedName(value = "result")
    public boolean result;
    @SerializedName(value = "message")
    public String message;


    public RightTypeBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as byte 1 and false as 0, and the Parcel constructor reads any nonzero
        // byte as true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    /**
     * Must read the byte before the string to match writeToParcel.
     */
    public RightTypeBean(Parcel in) {
        this.result = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Creator<RightTypeBean> CREATOR = new Creator<RightTypeBean>() {
        @Override
        public RightTypeBean createFromParcel(Parcel source) {
            return new RightTypeBean(source);
        }

        @Override
        public RightTypeBean[] newArray(int size) {
            return new RightTypeBean[size];
        }
    };
}

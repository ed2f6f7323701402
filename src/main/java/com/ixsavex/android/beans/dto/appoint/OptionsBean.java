/*
 * One appointment time slot: its timestamp, whether it is already reserved, how many people have
 * booked it, and whether it has expired. isCanSelect combines the two flags into the single test a
 * picker needs. Booleans are parcelled as bytes, and both Parcel methods must keep the same field
 * order.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptionsBean implements Parcelable {


    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("reserved")
    public boolean reserved; // 是否已被预约
    @SerializedName("count")
    public int count; // 已预约人数
    @SerializedName("expired")
    public boolean expired;

    /**
     * A slot is selectable only when it is neither expired nor reserved; count plays no part. For
     * example, count 3 with both flags false is selectable, while count 0 with expired true is
     * not.
     */
    public boolean isCanSelect() {
        return !this.expired && !this.reserved;
    }

    public OptionsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        // A boolean is written as byte 1 or 0 and read back with "nonzero is true".
        dest.writeByte(this.reserved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
    }

    public OptionsBean(Parcel in) {
        this.timestamp = in.readLong();
        this.reserved = in.readByte() != 0;
        this.count = in.readInt();
        this.expired = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OptionsBean> CREATOR = new Parcelable.Creator<OptionsBean>() {
        @Override
        public OptionsBean createFromParcel(Parcel source) {
            return new OptionsBean(source);
        }

        @Override
        public OptionsBean[] newArray(int size) {
            return new OptionsBean[size];
        }
    };
}

/*
 * Holds a station's id and name from the server, plus a local select flag. All three go into the
 * parcel, so the selection survives being handed to another screen.
 */
package com.ixsavex.android.beans.dto.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One subway station of a line; select marks it as chosen in the filter (not sent by the
 * server). An id of 0 stands for the whole line.
 */
public class StationData implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    /**
     * Starts false for a new station; only the parcel path restores a true value.
     */
    public boolean select = false;

    public StationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The flag is stored as a byte: 1 for true and 0 for false. Any non-zero byte reads back
        // as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public StationData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StationData> CREATOR = new Parcelable.Creator<StationData>() {
        @Override
        public StationData createFromParcel(Parcel source) {
            return new StationData(source);
        }

        @Override
        public StationData[] newArray(int size) {
            return new StationData[size];
        }
    };
}

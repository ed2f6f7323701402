/*
 * Gson fills the two fields from room_id and room_info. Parcelable lets the object be put into an
 * Intent or Bundle.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A sublet room registered for a house's property: its id in the property register and the text
 * that describes it.
 */
public class HouseSplitRoomProperty implements Parcelable {

    @SerializedName("room_id")
    public String roomId;
    @SerializedName("room_info")
    public String roomInfo;

    public HouseSplitRoomProperty() {
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are written as strings, nulls included. The reading constructor must read
        // the same types in the same order, or values land in the wrong field.
        dest.writeString(this.roomId);
        dest.writeString(this.roomInfo);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public HouseSplitRoomProperty(Parcel in) {
        this.roomId = in.readString();
        this.roomInfo = in.readString();
    }

    /**
     * The platform finds this creator by the name CREATOR when rebuilding the object from a
     * parcel.
     */
    public static final Parcelable.Creator<HouseSplitRoomProperty> CREATOR = new Parcelable.Creator<HouseSplitRoomProperty>() {
        @Override
        public HouseSplitRoomProperty createFromParcel(Parcel source) {
            return new HouseSplitRoomProperty(source);
        }

        @Override
        public HouseSplitRoomProperty[] newArray(int size) {
            return new HouseSplitRoomProperty[size];
        }
    };
}

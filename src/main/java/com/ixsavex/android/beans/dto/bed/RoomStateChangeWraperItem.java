/*
 * Pairs a state-change log entry with the BedItem it concerns, as Gson reads them from a
 * "state_change_log" and "house" JSON object. Both are stored in a Parcel as nested Parcelables,
 * written and read in the same order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomStateChangeWraperItem implements Parcelable {

    @SerializedName("state_change_log")
    public RoomStateChangeItem stateChangeLog;
    @SerializedName("house")
    public BedItem house;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object writes its own class name and fields. The constructor must read them
        // back in this order.
        dest.writeParcelable(this.stateChangeLog, flags);
        dest.writeParcelable(this.house, flags);
    }

    public RoomStateChangeWraperItem() {
    }

    public RoomStateChangeWraperItem(Parcel in) {
        // Each read passes the loader of the expected class so that Parcel can find that class's
        // CREATOR. A null written here reads back as null.
        this.stateChangeLog = in.readParcelable(RoomStateChangeItem.class.getClassLoader());
        this.house = in.readParcelable(BedItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoomStateChangeWraperItem> CREATOR = new Parcelable.Creator<RoomStateChangeWraperItem>() {
        @Override
        public RoomStateChangeWraperItem createFromParcel(Parcel source) {
            return new RoomStateChangeWraperItem(source);
        }

        @Override
        public RoomStateChangeWraperItem[] newArray(int size) {
            return new RoomStateChangeWraperItem[size];
        }
    };
}

/*
 * Groups the room state change entries for one date, so an expandable list adapter can show the
 * date as a group header and the entries returned by getChilds as its children. getChilds hands
 * out the stored list itself, not a copy. The list is parcelled after the date with
 * writeTypedList.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.adapter2.BaseExpandableAdapter;

public class HouseStateChangResultItem implements BaseExpandableAdapter.GroupItem<RoomStateChangeWraperItem>, Parcelable {

    public String date;
    public List<RoomStateChangeWraperItem> items;

    public HouseStateChangResultItem() {

    }

    @Override
    public List<RoomStateChangeWraperItem> getChilds() {
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeTypedList(this.items);
    }

    public HouseStateChangResultItem(Parcel parcel) {
        this.date = parcel.readString();
        // Rebuilds each child through RoomStateChangeWraperItem.CREATOR; a list written as null is
        // read back as null.
        this.items = parcel.createTypedArrayList(RoomStateChangeWraperItem.CREATOR);
    }

    public static final Creator<HouseStateChangResultItem> CREATOR = new Creator<HouseStateChangResultItem>() {
        @Override
        public HouseStateChangResultItem createFromParcel(Parcel parcel) {
            return new HouseStateChangResultItem(parcel);
        }

        @Override
        public HouseStateChangResultItem[] newArray(int i) {
            return new HouseStateChangResultItem[i];
        }
    };
}

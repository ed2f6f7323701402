/*
 * Parcelable address entry for the room selector, holding a key, an address and an optional house
 * id. The key identifies an entry when it is deleted. An entry with no linked house id counts as
 * custom, which makes its address editable in the selector row.
 */
package com.ixsavex.agent.controller.widget.selector.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomSelectorItem implements Parcelable {
    public Long key;
    public String address;
    public String houseId;

    /**
     * The key is the creation time in milliseconds, so two entries made in the same millisecond
     * share a key. The address starts empty rather than null, and houseId stays null, so a new
     * entry is custom.
     */
    public RoomSelectorItem() {
        key = System.currentTimeMillis();
        address = "";
    }

    /**
     * True for a null or empty id and for "0". For example, houseId "123" marks a linked house.
     */
    public boolean isCustom() {
        return TextUtils.isEmpty(houseId) || "0".equals(houseId);
    }


    public static final Parcelable.Creator<RoomSelectorItem> CREATOR = new Parcelable.Creator<RoomSelectorItem>() {
        @Override
        public RoomSelectorItem createFromParcel(Parcel in) {
            return new RoomSelectorItem(in);
        }

        @Override
        public RoomSelectorItem[] newArray(int size) {
            return new RoomSelectorItem[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: key, address, houseId. Changing one order
     * without the other misreads the parcel.
     */
    public void readFromParcel(Parcel in) {
        key = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        houseId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used so that a null key survives the round trip.
        dest.writeValue(key);
        dest.writeString(address);
        dest.writeString(houseId);
    }

    /**
     * Mirrors readFromParcel, so both must follow writeToParcel's field order.
     */
    public RoomSelectorItem(Parcel in) {
        key = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        houseId = in.readString();
    }
}

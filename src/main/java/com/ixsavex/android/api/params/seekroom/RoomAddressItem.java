/*
 * Pairs an address with a house id and an optional BedItem, and makes the pair Parcelable so it
 * can travel in Intents or Bundles. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order: address, houseId, then house.
 */
package com.ixsavex.android.api.params.seekroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomAddressItem implements Parcelable {
    public String address;
    @SerializedName("house_id")
    public String houseId;

    public BedItem house;

    public RoomAddressItem(String address, String houseId) {
        this.address = address;
        this.houseId = houseId;
    }

    public RoomAddressItem(String address, String houseId, BedItem house) {
        this.address = address;
        this.houseId = houseId;
        this.house = house;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Changing either side alone
     * would shift the values into the wrong fields.
     */
    public RoomAddressItem(Parcel in) {

        this.address = in.readString();
        this.houseId = in.readString();
        // BedItem's own class loader is passed so the nested Parcelable can be rebuilt. house may
        // come back null if it was null when written.
        this.house = in.readParcelable(BedItem.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.address);
        parcel.writeString(this.houseId);
        // The flags passed in are forwarded so the nested BedItem is written under the same flags.
        parcel.writeParcelable(this.house, i);
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<RoomAddressItem> CREATOR = new Creator<RoomAddressItem>() {
        @Override
        public RoomAddressItem createFromParcel(Parcel parcel) {
            return new RoomAddressItem(parcel);
        }

        @Override
        public RoomAddressItem[] newArray(int i) {
            return new RoomAddressItem[i];
        }
    };

}

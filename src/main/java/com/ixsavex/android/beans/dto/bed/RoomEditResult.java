/*
 * Returns the edited room as a BedItem together with a flag, read from the JSON key
 * has_similar_house, that tells whether a similar house exists. The house is parcelled first and
 * the flag second, as one byte, 1 for true. The Parcel constructor reads them in the same order
 * and treats any nonzero byte as true.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomEditResult implements Parcelable {

    public BedItem house;

    @SerializedName("has_similar_house")
    public boolean hasSimilarHouse;

    public RoomEditResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.house, i);
        parcel.writeByte(hasSimilarHouse ? (byte) 1 : (byte) 0);
    }

    public RoomEditResult(Parcel parcel) {
        this.house = parcel.readParcelable(BedItem.class.getClassLoader());
        hasSimilarHouse = parcel.readByte() != 0;
    }

    public static final Creator<RoomEditResult> CREATOR = new Creator<RoomEditResult>() {
        @Override
        public RoomEditResult createFromParcel(Parcel parcel) {
            return new RoomEditResult(parcel);
        }

        @Override
        public RoomEditResult[] newArray(int i) {
            return new RoomEditResult[i];
        }
    };
}

/*
 * Carries a region's name from the server's JSON to the filter and across screens as a Parcelable.
 * The name is the only field and the only value in the parcel.
 */
package com.ixsavex.android.beans.dto.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A region (district) of a city that listings can be filtered by.
 */
public class RegionData implements Parcelable {

    @SerializedName("name")
    public String name;

    public RegionData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this single string back. Any new field must be appended in
        // both places in the same order.
        dest.writeString(this.name);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public RegionData(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<RegionData> CREATOR = new Parcelable.Creator<RegionData>() {
        @Override
        public RegionData createFromParcel(Parcel source) {
            return new RegionData(source);
        }

        @Override
        public RegionData[] newArray(int size) {
            return new RegionData[size];
        }
    };
}

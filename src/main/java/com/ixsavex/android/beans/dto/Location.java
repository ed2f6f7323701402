/*
 * Holds two doubles that Gson fills from lat and lng and that are written to a parcel as two
 * doubles in that order.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A point on the map: latitude and longitude.
 */
public class Location implements Parcelable {

    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;

    /**
     * Both fields default to 0.0, so a location that was never set reads as 0,0 rather than as
     * absent.
     */
    public Location() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Location(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    /**
     * The platform finds this creator by name; Poi reads its nested Location through it.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}

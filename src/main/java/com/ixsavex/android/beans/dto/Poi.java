/*
 * The nested Location makes this a two-level parcel. writeToParcel hands the location to its own
 * writeToParcel, and the reading constructor rebuilds it with Location's class loader.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A place found by a map search: its name, address and position.
 */
public class Poi implements Parcelable {

    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("location")
    public Location location;

    public Poi() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        // writeParcelable stores the class name before the data and writes a null marker for a
        // null location, so a Poi with no position survives the round trip.
        dest.writeParcelable(this.location, flags);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Poi(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        // The class loader lets the parcel find Location's creator by name.
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel source) {
            return new Poi(source);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };
}

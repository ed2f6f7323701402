/*
 * Wraps a single address string so it can come from JSON through Gson and be sent between screens
 * as a Parcelable. The parcel holds just that one string, written and then read back in the same
 * place.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A place named by its address, such as one of a tenant's work addresses.
 */
public class PlaceBean implements Parcelable {

    @SerializedName("address")
    public String address;

    public PlaceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null address is written as null and read back as null by the Parcel string calls.
        dest.writeString(this.address);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public PlaceBean(Parcel in) {
        this.address = in.readString();
    }

    public static final Parcelable.Creator<PlaceBean> CREATOR = new Parcelable.Creator<PlaceBean>() {
        @Override
        public PlaceBean createFromParcel(Parcel source) {
            return new PlaceBean(source);
        }

        @Override
        public PlaceBean[] newArray(int size) {
            return new PlaceBean[size];
        }
    };
}

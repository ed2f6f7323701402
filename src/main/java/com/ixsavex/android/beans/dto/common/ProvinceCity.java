/*
 * Pairs one province name with its list of city names so the pair can travel through an Android
 * Parcel; writeToParcel and the Parcel constructor handle the two fields in the same order.
 */
package com.ixsavex.android.beans.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProvinceCity implements Parcelable {

    public String       province;
    public ArrayList<String> city;

    public static final Parcelable.Creator<ProvinceCity> CREATOR = new Parcelable.Creator<ProvinceCity>() {
        public ProvinceCity createFromParcel(Parcel in) {
            return new ProvinceCity(in);
        }
        public ProvinceCity[] newArray(int size) {
            return new ProvinceCity[size];
        }
    };

    public ProvinceCity() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        // A null city list is written as a null marker and comes back as null from
        // createStringArrayList, not as an empty list.
        dest.writeStringList(city);
    }
    /**
     * Reads the province first and then the list, matching the write order; swapping either side
     * would corrupt the result.
     */
    public ProvinceCity(Parcel in) {
        province = in.readString();
        city = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

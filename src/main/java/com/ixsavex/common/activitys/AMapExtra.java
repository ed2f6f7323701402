/*
 * Carries a map point and its address texts between screens as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, LatLng first. A
 * field added to one method must therefore be added at the same place in the other.
 */
package com.ixsavex.common.activitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * What a map screen is opened on: the point, the title and subtitle of its marker, and for
 * picking a room's position also the city, the estate (departmentUrl) and the road it belongs to.
 */
public class AMapExtra implements Parcelable {

    /**
     * AMapActivity closes at once when this is null; every other field may be null.
     */
    public LatLng latLng;
    public String addressTitle;
    public String addressSubTitle;
    public String city;
    public String departmentUrl;
    public String road;

    public AMapExtra() {
    }

    public AMapExtra(Parcel in) {
        // LatLng's class loader is passed so its parceled form can be rebuilt; a null point
        // written by writeParcelable reads back as null.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        addressTitle = in.readString();
        addressSubTitle = in.readString();
        city = in.readString();
        departmentUrl = in.readString();
        road = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latLng, flags);
        dest.writeString(addressTitle);
        dest.writeString(addressSubTitle);
        dest.writeString(city);
        dest.writeString(departmentUrl);
        dest.writeString(road);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AMapExtra{latLng=" + latLng + ", addressTitle='" + addressTitle + "', addressSubTitle='"
                + addressSubTitle + "', city='" + city + "', departmentUrl='" + departmentUrl + "', road='" + road + "'}";
    }

    public static final Creator<AMapExtra> CREATOR = new Creator<AMapExtra>() {
        @Override
        public AMapExtra createFromParcel(Parcel in) {
            return new AMapExtra(in);
        }

        @Override
        public AMapExtra[] newArray(int size) {
            return new AMapExtra[size];
        }
    };
}

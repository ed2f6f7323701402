/*
 * Holds one address record that Gson fills from JSON and that is passed between Android components
 * as a Parcelable. getAddress joins its parts into one display string. writeToParcel and the
 * Parcel constructor must keep the same field order so that each value reads back into its own
 * field.
 */
package com.ixsavex.android.beans.dto.insurance;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 地址
 */
public class InsuranceAddress implements Parcelable {
    public String id;

    public String city;
    /**
     * Boxed Long, so an absent code stays null. writeValue tags the type, which lets null survive
     * the parcel round trip.
     */
    @SerializedName("city_code")
    public Long cityCode;

    /**
     * 地址对应的类型
     */
    public String type;
    /**
     * 道路信息
     */
    public String road;
    public String region;
    public String street;

    @SerializedName("create_time")
    public String createTime;

    /**
     * Concatenates city, region, road and street in that order, with no separators. Null or empty
     * parts become "", so the result is never null. For example, city "A", region null, road "B"
     * and street "" give "AB".
     */
    public String getAddress() {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(city) ? "" : city);
        sb.append(TextUtils.isEmpty(region) ? "" : region);
        sb.append(TextUtils.isEmpty(road) ? "" : road);
        sb.append(TextUtils.isEmpty(street) ? "" : street);
        return sb.toString();
    }

    /**
     * Android calls this to rebuild instances and arrays when unparcelling, so the field must be
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<InsuranceAddress> CREATOR = new Parcelable.Creator<InsuranceAddress>() {
        @Override
        public InsuranceAddress createFromParcel(Parcel source) {
            return new InsuranceAddress(source);
        }

        @Override
        public InsuranceAddress[] newArray(int size) {
            return new InsuranceAddress[size];
        }
    };

    public InsuranceAddress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, city, cityCode, type, road, region, street, createTime. Adding or
        // moving a field here needs the same change in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.city);
        dest.writeValue(this.cityCode);
        dest.writeString(this.type);
        dest.writeString(this.road);
        dest.writeString(this.region);
        dest.writeString(this.street);
        dest.writeString(this.createTime);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch shifts every later value into the
     * wrong field.
     */
    public InsuranceAddress(Parcel in) {
        this.id = in.readString();
        this.city = in.readString();
        this.cityCode = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.road = in.readString();
        this.region = in.readString();
        this.street = in.readString();
        this.createTime = in.readString();
    }
}

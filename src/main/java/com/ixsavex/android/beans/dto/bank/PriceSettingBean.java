/*
 * Carries two arrays of price values that Gson decodes from JSON arrays. They are parceled as
 * double arrays in a fixed order, living first and then service.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceSettingBean implements Parcelable {
    @SerializedName("self_operated_living_price_setting")
    public double[] selfOperatedLivingPriceSetting;
    @SerializedName("self_operated_service_price_setting")
    public double[] selfOperatedServicePriceSetting;

    public PriceSettingBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDoubleArray stores the length before the elements and stores a null array as length
        // -1. createDoubleArray reads that back as null, so an absent JSON array comes back as
        // null rather than as an empty array.
        dest.writeDoubleArray(this.selfOperatedLivingPriceSetting);
        dest.writeDoubleArray(this.selfOperatedServicePriceSetting);
    }

    public PriceSettingBean(Parcel in) {
        this.selfOperatedLivingPriceSetting = in.createDoubleArray();
        this.selfOperatedServicePriceSetting = in.createDoubleArray();
    }

    public static final Creator<PriceSettingBean> CREATOR = new Creator<PriceSettingBean>() {
        @Override
        public PriceSettingBean createFromParcel(Parcel source) {
            return new PriceSettingBean(source);
        }

        @Override
        public PriceSettingBean[] newArray(int size) {
            return new PriceSettingBean[size];
        }
    };
}

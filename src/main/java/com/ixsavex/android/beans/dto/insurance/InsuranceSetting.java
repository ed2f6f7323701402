/*
 * Holds an insurance price, product name, plan URL and an optional previous order (old_order)
 * taken from JSON. It is passed as a Parcelable in which the nested InsuranceItem is written last
 * and read last.
 */
package com.ixsavex.android.beans.dto.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsuranceSetting implements Parcelable {

    public double price;

    @SerializedName("old_order")
    public InsuranceItem oldOrder;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("plan_url")
    public String planUrl;

    public static final Creator<InsuranceSetting> CREATOR = new Creator<InsuranceSetting>() {
        @Override
        public InsuranceSetting createFromParcel(Parcel source) {
            return new InsuranceSetting(source);
        }

        @Override
        public InsuranceSetting[] newArray(int size) {
            return new InsuranceSetting[size];
        }
    };

    public InsuranceSetting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.price);
        dest.writeString(this.productName);
        dest.writeString(this.planUrl);
        // Nests InsuranceItem's own parcel layout, so any change to that layout is carried here. A
        // null oldOrder reads back as null.
        dest.writeParcelable(oldOrder, flags);
    }

    public InsuranceSetting(Parcel in) {
        this.price = in.readDouble();
        this.productName = in.readString();
        this.planUrl = in.readString();
        // The InsuranceItem class loader lets readParcelable resolve InsuranceItem.CREATOR for the
        // nested data.
        this.oldOrder = in.readParcelable(InsuranceItem.class.getClassLoader());
    }
}

/*
 * Holds a payment order number, its amount, a path and whether the buyer pays the fee; it is read
 * from JSON and passed between components as a Parcelable. path has no SerializedName, so it binds
 * by field name.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonOrder implements Parcelable {

    /** 是否是租客付手续费，定金/签约保证金的手续费*/
    @SerializedName("is_buyer_pay_fee")
    public boolean isBuyerPayFee;
    @SerializedName("pay_order_no")
    public String payOrderNo;
    @SerializedName("payment_amount")
    public double paymentAmount;
    public String path;

    public boolean isBuyerPayFee() {
        return isBuyerPayFee;
    }

    public CommonOrder(){

    }

    /**
     * The parcel order is isBuyerPayFee, payOrderNo, path, paymentAmount, which differs from the
     * field declaration order. writeToParcel uses this same order, so the two methods must always
     * change together.
     */
    public CommonOrder(Parcel in) {
        this.isBuyerPayFee = in.readByte() != 0;
        this.payOrderNo = in.readString();
        this.path = in.readString();
        this.paymentAmount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isBuyerPayFee ? (byte) 1 : (byte) 0);
        dest.writeString(this.payOrderNo);
        dest.writeString(this.path);
        dest.writeDouble(this.paymentAmount);
    }

    public static final Parcelable.Creator<CommonOrder> CREATOR = new Parcelable.Creator<CommonOrder>() {
        @Override
        public CommonOrder createFromParcel(Parcel source) {
            return new CommonOrder(source);
        }

        @Override
        public CommonOrder[] newArray(int size) {
            return new CommonOrder[size];
        }
    };
}

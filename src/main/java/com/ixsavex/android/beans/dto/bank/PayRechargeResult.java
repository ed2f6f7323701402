/*
 * Pairs a BankWallet with a RechargeOrder in one Parcelable so the two travel together. Each is
 * written as a nested Parcelable inside this one.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class PayRechargeResult implements Parcelable {
    public BankWallet wallet;
    public RechargeOrder order;


    public PayRechargeResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If wallet or order is null, writeParcelable writes a null marker, and the matching read
        // returns null.
        dest.writeParcelable(this.wallet, flags);
        dest.writeParcelable(this.order, flags);
    }

    public PayRechargeResult(Parcel in) {
        // Each read passes the nested class's own class loader so the Parcel can resolve that
        // type. The order must stay wallet first, then order, as written.
        this.wallet = in.readParcelable(BankWallet.class.getClassLoader());
        this.order = in.readParcelable(RechargeOrder.class.getClassLoader());
    }

    public static final Creator<PayRechargeResult> CREATOR = new Creator<PayRechargeResult>() {
        @Override
        public PayRechargeResult createFromParcel(Parcel source) {
            return new PayRechargeResult(source);
        }

        @Override
        public PayRechargeResult[] newArray(int size) {
            return new PayRechargeResult[size];
        }
    };
}

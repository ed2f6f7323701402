/*
 * Pairs a QRScanData with a RechargeOrder and writes each as a nested Parcelable, so both pass
 * between components as one object. With no annotations, Gson fills the fields from the JSON keys
 * data and order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class QRScanPayRechargeResult implements Parcelable {
    public QRScanData data;
    public RechargeOrder order;


    public QRScanPayRechargeResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.order, flags);
    }

    public QRScanPayRechargeResult(Parcel in) {
        // Each nested type is read with its own class loader, in the order it was written. A null
        // written earlier comes back as null.
        this.data = in.readParcelable(QRScanData.class.getClassLoader());
        this.order = in.readParcelable(RechargeOrder.class.getClassLoader());
    }

    public static final Creator<QRScanPayRechargeResult> CREATOR = new Creator<QRScanPayRechargeResult>() {
        @Override
        public QRScanPayRechargeResult createFromParcel(Parcel source) {
            return new QRScanPayRechargeResult(source);
        }

        @Override
        public QRScanPayRechargeResult[] newArray(int size) {
            return new QRScanPayRechargeResult[size];
        }
    };
}

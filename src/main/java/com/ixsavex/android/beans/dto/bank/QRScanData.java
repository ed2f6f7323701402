/*
 * Holds a url and a qr string and parcels them in that order. The fields carry no Gson
 * annotations, so the JSON keys must match the field names url and qr exactly.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class QRScanData implements Parcelable {
    public String url;
    public String qr;


    public QRScanData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.qr);
    }

    public QRScanData(Parcel in) {
        // Both values are strings, so reading them in a different order than they were written
        // would swap them with no error.
        this.url = in.readString();
        this.qr = in.readString();
    }

    public static final Creator<QRScanData> CREATOR = new Creator<QRScanData>() {
        @Override
        public QRScanData createFromParcel(Parcel source) {
            return new QRScanData(source);
        }

        @Override
        public QRScanData[] newArray(int size) {
            return new QRScanData[size];
        }
    };
}

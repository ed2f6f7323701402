/*
 * Holds the fields of a server-signed WeChat Pay order exactly as received, parsed by Gson from
 * the lowercase keys. It is Parcelable so the order can be passed between screens. Nothing here
 * computes or checks the sign; it is carried as sent.
 */
package com.ixsavex.android.beans.dto.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat Pay order the server prepares for a payment; rechargePackage is the
 * "package" value WeChat asks for.
 */
public class RechargeData implements Parcelable {

    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("noncestr")
    public String noncestr;
    /**
     * Kept as a long, so it travels in the parcel through writeLong rather than as text.
     */
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("sign")
    public String sign;
    /**
     * package is a Java keyword, so the JSON key is mapped onto a field with another name.
     */
    @SerializedName("package")
    public String rechargePackage;

    public RechargeData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: six strings and one long, with the timestamp fifth. The
        // Parcel constructor must read in the same sequence.
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.noncestr);
        dest.writeLong(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.rechargePackage);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public RechargeData(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readLong();
        this.sign = in.readString();
        this.rechargePackage = in.readString();
    }

    public static final Parcelable.Creator<RechargeData> CREATOR = new Parcelable.Creator<RechargeData>() {
        @Override
        public RechargeData createFromParcel(Parcel source) {
            return new RechargeData(source);
        }

        @Override
        public RechargeData[] newArray(int size) {
            return new RechargeData[size];
        }
    };
}

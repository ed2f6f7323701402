/*
 * Carries the same period and price fields as BookTimeResult plus selectMode, passed between
 * components as a Parcelable, without any display helpers.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookTimeSelectResult implements Parcelable {
    /**
     * selectMode, months and days have no SerializedName, so Gson binds them to JSON keys with
     * exactly these names.
     */
    public int selectMode;
    @SerializedName("start_time")
    public String startTime;
    public int months;
    public int days;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("rent_price")
    public double rentPrice;
    @SerializedName("earnest_money")
    public double earnestMoney;
    @SerializedName("rent_deposit")
    public double rentDeposit;

    /* ---------------------------- MARK Parcelable --------------------------*/
    public BookTimeSelectResult() {

    }

    /**
     * selectMode comes first because writeToParcel writes it first. The remaining fields follow
     * the same order as in BookTimeResult, and both sides must change together.
     */
    public BookTimeSelectResult(Parcel in) {
        this.selectMode = in.readInt();
        this.startTime = in.readString();
        this.months = in.readInt();
        this.days = in.readInt();
        this.endTime = in.readString();
        this.rentPrice = in.readDouble();
        this.earnestMoney = in.readDouble();
        this.rentDeposit = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectMode);
        dest.writeString(this.startTime);
        dest.writeInt(this.months);
        dest.writeInt(this.days);
        dest.writeString(this.endTime);
        dest.writeDouble(this.rentPrice);
        dest.writeDouble(this.earnestMoney);
        dest.writeDouble(this.rentDeposit);
    }

    public static final Creator<BookTimeSelectResult> CREATOR = new Creator<BookTimeSelectResult>() {
        @Override
        public BookTimeSelectResult createFromParcel(Parcel source) {
            return new BookTimeSelectResult(source);
        }

        @Override
        public BookTimeSelectResult[] newArray(int size) {
            return new BookTimeSelectResult[size];
        }
    };
}

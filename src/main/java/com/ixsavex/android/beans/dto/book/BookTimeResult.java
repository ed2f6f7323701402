/*
 * Holds the result of choosing a start time: the period in months and days, its end time, and the
 * rent, earnest money and deposit. getEndTime and getMonthDayStr turn the period into display
 * text.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Rental period and prices for a chosen start time. months and days have no SerializedName key, so they bind
 * by field name.
 */
public class BookTimeResult implements Parcelable {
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

    public BookTimeResult() {

    }

    /**
     * A months value above 100 returns the no-limit text instead of endTime. For example, 120
     * returns that text, while 100 still returns endTime.
     */
    public String getEndTime() {
        if (months > 100) {
            return "不限";
        }
        return endTime;
    }

    /**
     * Picks the format by which parts are positive. Months 2 and days 5 give 2个月5天, months 0 and
     * days 3 give 3天, and months 6 and days 0 give 6个月. If both parts are zero or either part is
     * negative, no branch matches and the result is the empty string.
     */
    public String getMonthDayStr() {
        String str = "";
        if (months > 0 && days > 0) {
            str = String.format("%d个月%d天", months, days);
        } else if (months == 0 && days > 0) {
            str = String.format("%d天", days);
        } else if (months > 0 && days == 0) {
            str = String.format("%d个月", months);
        }
        return str;
    }

    /* ---------------------------- MARK Parcelable --------------------------*/
    public BookTimeResult(Parcel in) {
        // Reads fields in the order writeToParcel writes them, which is also the order the fields
        // are declared.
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
        dest.writeString(this.startTime);
        dest.writeInt(this.months);
        dest.writeInt(this.days);
        dest.writeString(this.endTime);
        dest.writeDouble(this.rentPrice);
        dest.writeDouble(this.earnestMoney);
        dest.writeDouble(this.rentDeposit);
    }

    public static final Creator<BookTimeResult> CREATOR = new Creator<BookTimeResult>() {
        @Override
        public BookTimeResult createFromParcel(Parcel source) {
            return new BookTimeResult(source);
        }

        @Override
        public BookTimeResult[] newArray(int size) {
            return new BookTimeResult[size];
        }
    };
}

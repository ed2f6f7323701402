/*
 * Carries a booking together with one pay order, both in JSON and as a Parcelable, so the two
 * travel as a single value between components.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 合并成的支付信息
 */
public class BookPayOrderWraper implements Parcelable {
    @SerializedName("book_order")
    public BookInfo bookOrder;
    @SerializedName("pay_order")
    public PayOrderInfo payOrder;

    public BookPayOrderWraper(){

    }

    /**
     * Reads bookOrder before payOrder, the same order writeToParcel uses. Either value may be
     * null, because writeParcelable and readParcelable carry null through unchanged.
     */
    public BookPayOrderWraper(Parcel in) {
        this.bookOrder = in.readParcelable(BookInfo.class.getClassLoader());
        this.payOrder = in.readParcelable(PayOrderInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bookOrder, flags);
        dest.writeParcelable(this.payOrder, flags);
    }

    public static final Creator<BookPayOrderWraper> CREATOR = new Creator<BookPayOrderWraper>() {
        @Override
        public BookPayOrderWraper createFromParcel(Parcel source) {
            return new BookPayOrderWraper(source);
        }

        @Override
        public BookPayOrderWraper[] newArray(int size) {
            return new BookPayOrderWraper[size];
        }
    };
}

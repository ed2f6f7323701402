/*
 * Pairs one booking order with one payment order, read from the JSON keys book_order and
 * pay_order. Both fields are nested Parcelables, so passing this object carries the whole booking
 * along with it.
 */
package com.ixsavex.android.beans.dto.book.self;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookPaySelfOrderWraper implements Parcelable {

    @SerializedName("book_order")
    public BookInfoForSelf bookOrder;

    @SerializedName("pay_order")
    public PayOrderInfoWrapper payOrder;

    public BookPaySelfOrderWraper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents, and writes a null
        // marker for a null field, which the reader returns as null.
        dest.writeParcelable(this.bookOrder, flags);
        dest.writeParcelable(this.payOrder, flags);
    }

    /**
     * Reads bookOrder and then payOrder, matching the write order.
     */
    public BookPaySelfOrderWraper(Parcel in) {
        this.bookOrder = in.readParcelable(BookInfoForSelf.class.getClassLoader());
        this.payOrder = in.readParcelable(PayOrderInfo.class.getClassLoader());
    }

    public static final Creator<BookPaySelfOrderWraper> CREATOR = new Creator<BookPaySelfOrderWraper>() {
        @Override
        public BookPaySelfOrderWraper createFromParcel(Parcel source) {
            return new BookPaySelfOrderWraper(source);
        }

        @Override
        public BookPaySelfOrderWraper[] newArray(int size) {
            return new BookPaySelfOrderWraper[size];
        }
    };
}

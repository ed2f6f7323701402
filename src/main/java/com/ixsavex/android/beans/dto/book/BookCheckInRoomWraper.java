/*
 * Bundles a booking, its room and its check-in info, as Gson reads them from the "book_order",
 * "room" and "checkin" keys. It passes through a Parcel as three nested Parcelables.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class BookCheckInRoomWraper implements Parcelable {

    @SerializedName("book_order")
    public BookInfo bookOrder;
    @SerializedName("room")
    public BedItem room;
    @SerializedName("checkin")
    public CheckInUserInfo checkIn;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order booking, room, check-in; the constructor reads them back in that
        // order.
        dest.writeParcelable(this.bookOrder, flags);
        dest.writeParcelable(this.room, flags);
        dest.writeParcelable(this.checkIn, flags);
    }

    public BookCheckInRoomWraper() {
    }

    /**
     * Each read uses the loader of its own class so Parcel can locate that class's CREATOR. Null
     * parts written by writeParcelable read back as null.
     */
    public BookCheckInRoomWraper(Parcel in) {
        this.bookOrder = in.readParcelable(BookInfo.class.getClassLoader());
        this.room = in.readParcelable(BedItem.class.getClassLoader());
        this.checkIn = in.readParcelable(CheckInUserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<BookCheckInRoomWraper> CREATOR = new Parcelable.Creator<BookCheckInRoomWraper>() {
        @Override
        public BookCheckInRoomWraper createFromParcel(Parcel source) {
            return new BookCheckInRoomWraper(source);
        }

        @Override
        public BookCheckInRoomWraper[] newArray(int size) {
            return new BookCheckInRoomWraper[size];
        }
    };
}

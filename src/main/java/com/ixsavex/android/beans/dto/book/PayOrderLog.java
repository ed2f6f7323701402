/*
 * Carries one negotiation log entry for a book order. It is filled from JSON by key and passed
 * between components as a Parcelable through a fixed-order field copy.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayOrderLog implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("uid")
    public String uid;

    @SerializedName("book_order_id")
    public long bookOrderId;

    @SerializedName("negotiation_status")
    public int negotiationStatus;

    @SerializedName("create_time")
    public String createTime;


    public PayOrderLog() {
    }

    /**
     * Reads the five fields in the order writeToParcel writes them; id is an int here, so it must
     * stay readInt and writeInt on both sides.
     */
    public PayOrderLog(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        bookOrderId = in.readLong();
        negotiationStatus = in.readInt();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeLong(bookOrderId);
        dest.writeInt(negotiationStatus);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<PayOrderLog> CREATOR = new Creator<PayOrderLog>() {
        @Override
        public PayOrderLog createFromParcel(Parcel in) {
            return new PayOrderLog(in);
        }

        @Override
        public PayOrderLog[] newArray(int size) {
            return new PayOrderLog[size];
        }
    };
}

/*
 * Holds four integer settings, each read from a JSON key that differs from the others only in its
 * numeric suffix, and passes them between components as a Parcelable.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 约房设置
 */
public class BookSetting implements Parcelable {
    @SerializedName("negotiation_status_0")
    public int negotiationStatus0;
    @SerializedName("negotiation_status_4")
    public int negotiationStatus4;
    @SerializedName("negotiation_status_6")
    public int negotiationStatus6;
    @SerializedName("negotiation_status_10")
    public int negotiationStatus10;

    public BookSetting(){

    }

    /**
     * Reads the four ints in suffix order 0, 4, 6, 10, the same order writeToParcel writes them.
     * Because all four are ints, reordering one side would swap values silently instead of
     * failing.
     */
    public BookSetting(Parcel in) {
        this.negotiationStatus0 = in.readInt();
        this.negotiationStatus4 = in.readInt();
        this.negotiationStatus6 = in.readInt();
        this.negotiationStatus10 = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.negotiationStatus0);
        dest.writeInt(this.negotiationStatus4);
        dest.writeInt(this.negotiationStatus6);
        dest.writeInt(this.negotiationStatus10);
    }

    public static final Creator<BookSetting> CREATOR = new Creator<BookSetting>() {
        @Override
        public BookSetting createFromParcel(Parcel source) {
            return new BookSetting(source);
        }

        @Override
        public BookSetting[] newArray(int size) {
            return new BookSetting[size];
        }
    };
}

/*
 * Holds three meter numbers, for gas, water and electricity, as strings read and sent under
 * snake_case keys. It is Parcelable so the values can move between components. All three fields
 * are Strings, so the parcel read and write calls are identical.
 */
package com.ixsavex.android.beans.dto.book.self;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookLivingSetting implements Parcelable {


    @SerializedName("gas_number")
    public String gasNumber;

    @SerializedName("water_number")
    public String waterNumber;

    @SerializedName("electric_number")
    public String electricNumber;


    public BookLivingSetting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes gas, then water, then electric. Because all three are strings, swapping the order on
     * one side alone would swap values between fields with no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gasNumber);
        dest.writeString(this.waterNumber);
        dest.writeString(this.electricNumber);
    }

    /**
     * Must read in the same gas, water, electric order that writeToParcel uses.
     */
    public BookLivingSetting(Parcel in) {
        this.gasNumber = in.readString();
        this.waterNumber = in.readString();
        this.electricNumber = in.readString();
    }

    public static final Parcelable.Creator<BookLivingSetting> CREATOR = new Parcelable.Creator<BookLivingSetting>() {
        @Override
        public BookLivingSetting createFromParcel(Parcel source) {
            return new BookLivingSetting(source);
        }

        @Override
        public BookLivingSetting[] newArray(int size) {
            return new BookLivingSetting[size];
        }
    };
}

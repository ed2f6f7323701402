/*
 * Holds a year, a number and an abbreviation string, checks through isCompleted that all three are
 * set, and parcels them as two ints and a string that are read back in the same order.
 */
package com.ixsavex.android.beans.dto.contracts.netsign;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RightNumExtBean implements Parcelable {

    @SerializedName(value = "year")
    public int year;
    @SerializedName(value = "number")
    public int number;
    @SerializedName(value = "abbreviation")
    public String abbreviation;


    /**
     * True only if year and number are both nonzero and abbreviation is neither null nor empty.
     * For example, year 2 with number 0 gives false, so a zero in either int counts as unset.
     */
    public boolean isCompleted() {
        return year != 0 && number != 0 && !TextUtils.isEmpty(abbreviation);
    }

    public RightNumExtBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.number);
        dest.writeString(this.abbreviation);
    }

    public RightNumExtBean(Parcel in) {
        this.year = in.readInt();
        this.number = in.readInt();
        this.abbreviation = in.readString();
    }

    public static final Creator<RightNumExtBean> CREATOR = new Creator<RightNumExtBean>() {
        @Override
        public RightNumExtBean createFromParcel(Parcel source) {
            return new RightNumExtBean(source);
        }

        @Override
        public RightNumExtBean[] newArray(int size) {
            return new RightNumExtBean[size];
        }
    };
}

/*
 * Holds a named option with a numeric value and a selection flag. Equality and hashing look only
 * at the value. The object is Parcelable, so a list of options can pass between Android components
 * with the selection flag kept.
 */
package com.ixsavex.android.api.params.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NearByData implements Parcelable {

    public String  name;

    public double  value;

    public boolean select = false;

    public NearByData(String name, double value) {
        this.name = name;
        this.value = value;
    }


    /**
     * Prefixes "附近" to the stored name, so name "1km" gives "附近1km", and a null name gives
     * "附近null" through string concatenation.
     */
    public String  getName() {
        return "附近" + this.name;
    }

    /**
     * Ignores name and select, so two entries with the same value are equal. Double.compare counts
     * NaN as equal to NaN and keeps 0.0 and -0.0 apart.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NearByData)) return false;
        NearByData that = (NearByData) o;
        return Double.compare(that.value, value) == 0;
    }

    /**
     * Hashes value alone to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, value, then select as a byte 1 or 0. The Parcel constructor reads them in this
     * same order and turns any nonzero byte back into true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeDouble(this.value);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    public NearByData(Parcel in) {
        this.name = in.readString();
        this.value = in.readDouble();
        this.select = in.readByte() != 0;
    }

    public static final Creator<NearByData> CREATOR = new Creator<NearByData>() {
        @Override
        public NearByData createFromParcel(Parcel source) {
            return new NearByData(source);
        }

        @Override
        public NearByData[] newArray(int size) {
            return new NearByData[size];
        }
    };
}

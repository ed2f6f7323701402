/*
 * Wraps a single address string so it can be passed between Android components as a Parcelable.
 */
package com.ixsavex.android.api.params.room;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomCheckResult implements Parcelable {

    public RoomCheckResult() {
    }

    public RoomCheckResult(String address) {
        this.address = address;
    }

    public String address;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only address. The Parcel constructor reads that one string back, so a new field must
     * be added to both in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);

    }

    public RoomCheckResult(Parcel in) {
        this.address = in.readString();
    }

    public static final Creator<RoomCheckResult> CREATOR = new Creator<RoomCheckResult>() {
        @Override
        public RoomCheckResult createFromParcel(Parcel source) {
            return new RoomCheckResult(source);
        }

        @Override
        public RoomCheckResult[] newArray(int size) {
            return new RoomCheckResult[size];
        }
    };
}

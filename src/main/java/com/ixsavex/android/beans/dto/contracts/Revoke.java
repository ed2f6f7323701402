/*
 * Holds the time a contract was revoked, as the server's text. Gson fills it, and it passes
 * between components as a Parcelable holding one string.
 */
package com.ixsavex.android.beans.dto.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The revocation of a contract: when it was revoked.
 */
public class Revoke implements Parcelable {

    @SerializedName("time")
    public String time;

    public Revoke() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The time is kept as sent, with no date parsing, so its format is whatever the server
        // returns.
        dest.writeString(this.time);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Revoke(Parcel in) {
        this.time = in.readString();
    }

    public static final Parcelable.Creator<Revoke> CREATOR = new Parcelable.Creator<Revoke>() {
        @Override
        public Revoke createFromParcel(Parcel source) {
            return new Revoke(source);
        }

        @Override
        public Revoke[] newArray(int size) {
            return new Revoke[size];
        }
    };
}

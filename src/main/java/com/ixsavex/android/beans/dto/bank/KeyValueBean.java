/*
 * Pairs a machine key with a display value, so a picker can show the value and send the key back.
 * Gson fills it from the key and value JSON names, and it travels between screens as a Parcelable
 * whose two strings are written and read key first.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a server-sent option list: the key sent back to the server and the value
 * shown to the user.
 */
public class KeyValueBean implements Parcelable {

    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public KeyValueBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes before the value because the Parcel constructor reads in this order;
        // changing the order on one side alone would swap the two fields.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public KeyValueBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<KeyValueBean> CREATOR = new Parcelable.Creator<KeyValueBean>() {
        @Override
        public KeyValueBean createFromParcel(Parcel source) {
            return new KeyValueBean(source);
        }

        @Override
        public KeyValueBean[] newArray(int size) {
            return new KeyValueBean[size];
        }
    };
}

/*
 * Holds a permission's label for a staff user. Gson parses it from the label key, and it passes
 * between screens as a Parcelable whose only content is that string.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One permission of a company staff user, known by its label.
 */
public class BizPermission implements Parcelable {

    @SerializedName("label")
    public String label;

    public BizPermission() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is all the Parcel constructor reads back, so a new field must be
        // added to both methods at the same position.
        dest.writeString(this.label);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public BizPermission(Parcel in) {
        this.label = in.readString();
    }

    public static final Parcelable.Creator<BizPermission> CREATOR = new Parcelable.Creator<BizPermission>() {
        @Override
        public BizPermission createFromParcel(Parcel source) {
            return new BizPermission(source);
        }

        @Override
        public BizPermission[] newArray(int size) {
            return new BizPermission[size];
        }
    };
}

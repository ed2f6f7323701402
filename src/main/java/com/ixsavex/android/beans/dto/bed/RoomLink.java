/*
 * Holds a named link entered for a room. isCanSubmit requires both name and link to be non-empty
 * and isBlank requires both to be empty, so a half-filled pair is neither. Only name and link are
 * parcelled; the transient complete flag defaults to true and is not carried across.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomLink implements Parcelable {

    public String name;
    public String link;

    public transient boolean complete = true;

    public boolean isCanSubmit() {
        return !(TextUtils.isEmpty(this.name) || TextUtils.isEmpty(this.link));
    }

    public String getShowName() {

        // The joined text always contains the space, so it is never empty. Past 35 characters it
        // is cut to the first 35 plus ..., giving 38, and a null part appears as the text null.
        String text = name + " " + link;

        if (!TextUtils.isEmpty(text) && text.length() > 35)
            text = text.substring(0,35) + "...";

        return text;
    }

    public boolean isBlank() {
        return TextUtils.isEmpty(this.name) && TextUtils.isEmpty(this.link);
    }

    public RoomLink() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.link);
    }

    public RoomLink(Parcel parcel) {
        this.name = parcel.readString();
        this.link = parcel.readString();
    }

    public static final Creator<RoomLink> CREATOR = new Creator<RoomLink>() {
        @Override
        public RoomLink createFromParcel(Parcel parcel) {
            return new RoomLink(parcel);
        }

        @Override
        public RoomLink[] newArray(int i) {
            return new RoomLink[i];
        }
    };
}

/*
 * Holds the two image URLs of a user's avatar and picks which one to display, preferring the
 * medium copy. It comes from JSON through Gson, from a single URL, or from a Parcel in which src
 * is written before medium.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A user's avatar: the original image and its medium-sized copy.
 */
public class Avatar implements Parcelable {

    @SerializedName("src")
    public String src;

    @SerializedName("medium")
    public String medium;

    public Avatar() {
    }

    /**
     * An avatar known only by one URL, which is taken as the original image.
     */
    public Avatar(String src) {
        this.src = src;
    }

    /**
     * The URL to show: the medium copy when there is one, otherwise the original.
     */
    public String getAvatarUrl() {
        // A null or empty medium falls back to src, which may itself be null. For example, medium
        // "" and src "a.jpg" give "a.jpg".
        return TextUtils.isEmpty(medium) ? src : medium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
        dest.writeString(this.medium);
    }

    /**
     * Reads src and then medium, the order in which writeToParcel writes them.
     */
    public Avatar(Parcel in) {
        this.src = in.readString();
        this.medium = in.readString();
    }

    public static final Parcelable.Creator<Avatar> CREATOR = new Parcelable.Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}

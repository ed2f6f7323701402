/*
 * Pairs an accept time string with the User who accepted, parsed by Gson and passed as a
 * Parcelable. The parcel holds acceptTime, then user, and the Parcel constructor reads them in
 * that order; CREATOR delegates to that constructor.
 */
package com.ixsavex.android.beans.dto.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ShareUser implements Parcelable {

    @SerializedName("accept_time")
    public String acceptTime;

    @SerializedName("user")
    public User user;

    public ShareUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.acceptTime);
        dest.writeParcelable(this.user, flags);
    }

    public ShareUser(Parcel in) {
        this.acceptTime = in.readString();
        // The User class loader is passed so that readParcelable can find the User type when it
        // rebuilds the object.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShareUser> CREATOR = new Parcelable.Creator<ShareUser>() {
        @Override
        public ShareUser createFromParcel(Parcel source) {
            return new ShareUser(source);
        }

        @Override
        public ShareUser[] newArray(int size) {
            return new ShareUser[size];
        }
    };
}

/*
 * Extends User with an identity username read from the JSON key identity_username, and adds one
 * trailing string to User's Parcel format.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class IdentityNameUser extends User {

    @SerializedName("identity_username")
    public String identityUserName;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first and this string follows them. The Parcel
        // constructor does the same by calling super(in) before it reads the string.
        super.writeToParcel(dest, flags);
        dest.writeString(this.identityUserName);
    }

    public IdentityNameUser() {

    }

    public IdentityNameUser(Parcel in) {
        super(in);
        this.identityUserName = in.readString();
    }

    /**
     * This class has its own CREATOR so that unparceling yields an IdentityNameUser rather than a
     * plain User.
     */
    public static final Creator<IdentityNameUser> CREATOR = new Creator<IdentityNameUser>() {
        @Override
        public IdentityNameUser createFromParcel(Parcel source) {
            return new IdentityNameUser(source);
        }

        @Override
        public IdentityNameUser[] newArray(int size) {
            return new IdentityNameUser[size];
        }
    };
}

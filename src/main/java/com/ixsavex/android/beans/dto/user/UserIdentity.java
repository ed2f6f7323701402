/*
 * Holds a user's identity document data from JSON and carries it through a Parcel. writeToParcel
 * and the Parcel constructor use the same order: number, username, the nested Photo, then card
 * type.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import com.google.gson.annotations.SerializedName;

public class UserIdentity implements Parcelable {

    @SerializedName(value = "identity_number")
    public String identityNumber;
    @SerializedName(value = "identity_username")
    public String identityUsername;
    @SerializedName(value = "identity_validate")
    public Photo identityValidate;
    @SerializedName(value = "identity_card_type")
    public int identityCardType;

    public UserIdentity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identityNumber);
        dest.writeString(this.identityUsername);
        // The Photo is written with its class name, so a null value is stored and read back as
        // null.
        dest.writeParcelable(this.identityValidate, flags);
        dest.writeInt(this.identityCardType);
    }

    public UserIdentity(Parcel in) {
        this.identityNumber = in.readString();
        this.identityUsername = in.readString();
        // Photo's class loader is needed to rebuild the nested object from its stored class name.
        this.identityValidate = in.readParcelable(Photo.class.getClassLoader());
        // identityCardType is a primitive, so JSON without that key leaves it at 0.
        this.identityCardType = in.readInt();
    }

    public static final Parcelable.Creator<UserIdentity> CREATOR = new Parcelable.Creator<UserIdentity>() {
        @Override
        public UserIdentity createFromParcel(Parcel source) {
            return new UserIdentity(source);
        }

        @Override
        public UserIdentity[] newArray(int size) {
            return new UserIdentity[size];
        }
    };
}

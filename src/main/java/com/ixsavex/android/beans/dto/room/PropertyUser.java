/*
 * Describes a person with a name, an ID card type and number, and a phone number. getLabel joins
 * the name and card number for display. The no-arg constructor stamps key from the clock so that
 * new instances get a local identifier, and the Parcelable pair writes and reads the five fields
 * in the same order.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PropertyUser implements Parcelable {
    public static final Creator<PropertyUser> CREATOR = new Creator<PropertyUser>() {
        @Override
        public PropertyUser createFromParcel(Parcel in) {
            return new PropertyUser(in);
        }

        @Override
        public PropertyUser[] newArray(int size) {
            return new PropertyUser[size];
        }
    };
    public String username;
    public Long key;

    @SerializedName("card_type")
    public int cardType; // 1身份证 2居住证 3护照 4 军官证
    @SerializedName("card_number")
    public String cardNumber;
    public String phone;

    public PropertyUser() {
        // Two instances built in the same millisecond get equal keys. Gson also runs this
        // constructor, so a parsed user keeps the timestamp unless the JSON carries a "key".
        this.key = System.currentTimeMillis();
    }

    /**
     * Returns username alone when cardNumber is null or empty. Otherwise it joins them with one
     * space, e.g. "Li" and "1234" give "Li 1234", and a null username gives "null 1234" through
     * string concatenation.
     */
    public String getLabel() {
        if (TextUtils.isEmpty(cardNumber)) {
            return username;
        }
        return username + " " + cardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        // writeValue and readValue keep key as a nullable Long, so a key set to null after
        // construction stays null across the Parcel.
        dest.writeValue(this.key);
        dest.writeInt(this.cardType);
        dest.writeString(this.cardNumber);
        dest.writeString(this.phone);
    }

    public PropertyUser(Parcel in) {
        this.username = in.readString();
        this.key = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = in.readInt();
        this.cardNumber = in.readString();
        this.phone = in.readString();
    }

}

/*
 * Wraps the list of owners so it can be parsed from the users key, joined into one label for
 * display, and sent between screens as a Parcelable typed list of PropertyUser.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The owners (property users) of a listing's property.
 */
public class PropertyUserWraper implements Parcelable {

    @SerializedName("users")
    public List<PropertyUser> users;

    public PropertyUserWraper() {
    }

    /**
     * Each owner's label, joined with "、"; "" when there are none.
     */
    public String getPropertyUsersLabel() {
        // The separator goes before every label except the first, so owners labelled A and B give
        // "A、B". A null or empty list gives "" instead of throwing.
        StringBuilder builder = new StringBuilder();
        if (users != null) {
            for (PropertyUser user : users) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(user.getLabel());
            }
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each PropertyUser without class names, so the
        // constructor must rebuild them with PropertyUser.CREATOR. A null list round-trips as
        // null.
        dest.writeTypedList(this.users);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public PropertyUserWraper(Parcel in) {
        this.users = in.createTypedArrayList(PropertyUser.CREATOR);
    }

    public static final Parcelable.Creator<PropertyUserWraper> CREATOR = new Parcelable.Creator<PropertyUserWraper>() {
        @Override
        public PropertyUserWraper createFromParcel(Parcel source) {
            return new PropertyUserWraper(source);
        }

        @Override
        public PropertyUserWraper[] newArray(int size) {
            return new PropertyUserWraper[size];
        }
    };
}

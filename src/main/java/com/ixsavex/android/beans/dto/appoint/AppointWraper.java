/*
 * Bundles a room, an appointment and the contact user into one Parcelable object. getSendText
 * builds a message that quotes the appointment number. Each nested object is written with
 * writeParcelable, so each one may be null. The read order in the constructor must match the write
 * order.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class AppointWraper implements Parcelable {

    public BedItem room;
    public Appoint appointment;
    @SerializedName("contact_user")
    public User contactUser;

    public AppointWraper() {
    }

    /**
     * Concatenates the appointment id, so id 42 gives 预约看房编号：42. It needs appointment to be
     * non-null; a null id prints as null.
     */
    public String getSendText() {
        return "预约看房编号：" + appointment.id;
    }

    public AppointWraper(Parcel in) {
        // Reads room, then appointment, then contact user, each with its own class loader, in the
        // order writeToParcel writes them.
        room = in.readParcelable(BedItem.class.getClassLoader());
        appointment = in.readParcelable(Appoint.class.getClassLoader());
        contactUser = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(room, flags);
        dest.writeParcelable(appointment, flags);
        dest.writeParcelable(contactUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppointWraper> CREATOR = new Creator<AppointWraper>() {
        @Override
        public AppointWraper createFromParcel(Parcel in) {
            return new AppointWraper(in);
        }

        @Override
        public AppointWraper[] newArray(int size) {
            return new AppointWraper[size];
        }
    };
}

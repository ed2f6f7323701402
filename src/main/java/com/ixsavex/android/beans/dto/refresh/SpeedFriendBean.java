/*
 * Carries a date, a formatted creation time and a User, filled by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order.
 */
package com.ixsavex.android.beans.dto.refresh;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class SpeedFriendBean implements Parcelable {
    @SerializedName("date")
    public String date;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    @SerializedName("user")
    public User user;


    public SpeedFriendBean() {
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SpeedFriendBean> CREATOR = new Creator<SpeedFriendBean>() {

        @Override
        public SpeedFriendBean createFromParcel(Parcel source) {
            return new SpeedFriendBean(source);
        }

        @Override
        public SpeedFriendBean[] newArray(int size) {
            return new SpeedFriendBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formatCreateTime);
        dest.writeString(this.date);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Reads formatCreateTime, date, then user, matching the write order exactly; reordering either
     * side would shift every value read after it.
     */
    public SpeedFriendBean(Parcel in) {
        this.formatCreateTime = in.readString();
        this.date = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
    }


}

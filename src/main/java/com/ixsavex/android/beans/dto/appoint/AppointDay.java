/*
 * Holds the appointment count for one day, whose timestamp is in seconds. getTimestampFormat turns
 * it into a label: 今天 for the current day, and month plus day otherwise. It is Parcelable, and its
 * parcel order is timestamp first, then count, which differs from the order the fields are
 * declared in.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateTime;

import com.google.gson.annotations.SerializedName;

public class AppointDay implements Parcelable {

    @SerializedName("count")
    public int count;
    @SerializedName("timestamp")
    public long timestamp;

    public AppointDay() {
    }

    public String getTimestampFormat() {
        // The field holds seconds, and DateTime.ofMillis expects milliseconds. So 86400 becomes
        // 86,400,000 before the day check.
        DateTime dateTime = DateTime.ofMillis(timestamp * 1000);
        if (dateTime.isToday()) {
            return "今天";
        }
        // Any day other than today is shown with the MM月dd日 pattern, so the year is never shown.
        return dateTime.format2("MM月dd日");
    }

    /**
     * Reads timestamp before count, matching writeToParcel rather than the declaration order.
     */
    public AppointDay(Parcel in) {
        timestamp = in.readLong();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppointDay> CREATOR = new Creator<AppointDay>() {
        @Override
        public AppointDay createFromParcel(Parcel in) {
            return new AppointDay(in);
        }

        @Override
        public AppointDay[] newArray(int size) {
            return new AppointDay[size];
        }
    };

}

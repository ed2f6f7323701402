/*
 * Holds one selectable time slot: its label, a timestamp in seconds and a status, plus a selected
 * flag for the UI. getTimestamp returns the time in milliseconds. The flag goes through the Parcel
 * as a single byte. The constructor and writeToParcel must keep the same order.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScheduleTime implements Parcelable {
    @SerializedName("time")
    public String time;
    @SerializedName("timestamp")
    public long timestamp; // 秒, 你需要 *1000 才是毫秒
    @SerializedName("status")
    public int status;
    /**
     * Has no SerializedName, so Gson fills it only from a JSON key named selected. Otherwise it
     * stays false.
     */
    public boolean selected = false;

    public ScheduleTime() {
    }

    /**
     * Returns milliseconds, not the stored seconds, so 3600 gives 3,600,000. Code reading the
     * field directly gets seconds.
     */
    public long getTimestamp() {
        return timestamp * 1000;
    }

    public ScheduleTime(Parcel in) {
        time = in.readString();
        timestamp = in.readLong();
        status = in.readInt();
        // Parcel has no boolean writer used here, so the flag is sent as one byte: 1 for true, 0
        // for false. Any byte other than 0 reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeLong(timestamp);
        dest.writeInt(status);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduleTime> CREATOR = new Creator<ScheduleTime>() {
        @Override
        public ScheduleTime createFromParcel(Parcel in) {
            return new ScheduleTime(in);
        }

        @Override
        public ScheduleTime[] newArray(int size) {
            return new ScheduleTime[size];
        }
    };
}

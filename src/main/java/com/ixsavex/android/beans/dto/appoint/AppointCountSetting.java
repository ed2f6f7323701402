/*
 * Holds three appointment counters bound from JSON: today's bookings, today's validations and the
 * total booked. It carries them through a Parcel as three ints. The constructor and writeToParcel
 * must read and write them in the same order. All three default to 0 when the key is missing.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointCountSetting implements Parcelable {

    @SerializedName("today_count")
    public int todayCount; // 今日预约量
    @SerializedName("today_validate_count")
    public int todayValidateCount; // 今日验证量
    @SerializedName("total_count")
    public int totalCount; // 总的已预约量

    public AppointCountSetting() {
    }

    /**
     * Reads todayCount, then todayValidateCount, then totalCount, the same order writeToParcel
     * uses. Swapping two of them would silently swap their values.
     */
    public AppointCountSetting(Parcel in) {
        todayCount = in.readInt();
        todayValidateCount = in.readInt();
        totalCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayCount);
        dest.writeInt(todayValidateCount);
        dest.writeInt(totalCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel rebuild the setting through the Parcel constructor.
     */
    public static final Creator<AppointCountSetting> CREATOR = new Creator<AppointCountSetting>() {
        @Override
        public AppointCountSetting createFromParcel(Parcel in) {
            return new AppointCountSetting(in);
        }

        @Override
        public AppointCountSetting[] newArray(int size) {
            return new AppointCountSetting[size];
        }
    };
}

/*
 * Pairs a display label with a list of selected time-slot strings and carries both through a
 * Parcel, label first and then the list.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 勾选的预约时间
public class RoomRefreshCheckApointItem implements Parcelable{

    public String label;
    /**
     * writeStringList and createStringArrayList keep a null list null; a non-null list returns as
     * a new ArrayList.
     */
    public List<String> times; // 多个时间段

    public static final Creator<RoomRefreshCheckApointItem> CREATOR = new Creator<RoomRefreshCheckApointItem>() {
        @Override
        public RoomRefreshCheckApointItem createFromParcel(Parcel in) {
            return new RoomRefreshCheckApointItem(in);
        }

        @Override
        public RoomRefreshCheckApointItem[] newArray(int size) {
            return new RoomRefreshCheckApointItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeStringList(this.times);
    }

    public RoomRefreshCheckApointItem() {

    }

    public RoomRefreshCheckApointItem(Parcel in) {
        this.label = in.readString();
        this.times = in.createStringArrayList();
    }

}

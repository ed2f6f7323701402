/*
 * Describes one scheduled refresh setting for a room: its setting id, room id, gap, status, chosen
 * time strings and the list of execution records. Gson fills it from JSON. The records are
 * parcelled with writeTypedList, so reading them back depends on
 * RoomRefreshApointRecordItem.CREATOR matching that class's writeToParcel.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomRefreshApointItem implements Parcelable{

    @SerializedName("setting_id")
    public int settingId;
    @SerializedName("room_id")
    public String roomId;
    public int gap;
    public int status;
    public List<String> times;
    public List<RoomRefreshApointRecordItem> records;

    public static final Creator<RoomRefreshApointItem> CREATOR = new Creator<RoomRefreshApointItem>() {
        @Override
        public RoomRefreshApointItem createFromParcel(Parcel in) {
            return new RoomRefreshApointItem(in);
        }

        @Override
        public RoomRefreshApointItem[] newArray(int size) {
            return new RoomRefreshApointItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.settingId);
        dest.writeString(this.roomId);
        dest.writeInt(this.gap);
        dest.writeInt(this.status);
        // writeStringList and createStringArrayList keep a null list null; a non-null list comes
        // back as a new ArrayList.
        dest.writeStringList(this.times);
        // Each record is written through its own writeToParcel; a null list is read back as null
        // by createTypedArrayList.
        dest.writeTypedList(this.records);
    }

    public RoomRefreshApointItem() {

    }

    public RoomRefreshApointItem(Parcel in) {
        this.settingId = in.readInt();
        this.roomId = in.readString();
        this.gap = in.readInt();
        this.status = in.readInt();
        this.times = in.createStringArrayList();
        this.records = in.createTypedArrayList(RoomRefreshApointRecordItem.CREATOR);
    }

}

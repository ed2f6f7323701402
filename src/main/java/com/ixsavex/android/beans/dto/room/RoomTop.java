/*
 * Carries a total count, a user bonus and a consume bonus, the need_upload_video flag and a local
 * demand flag that defaults to false. Gson fills it from JSON. The Parcelable pair writes the
 * three ints and then each boolean as one byte, read back as true for any nonzero byte.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomTop implements Parcelable {

    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("user_bonus")
    public int userBonus;
    @SerializedName("consume_bonus")
    public int consumeBonus;

    @SerializedName("need_upload_video")
    public boolean needUploadVideo;
    /**
     * No annotation, so Gson reads a "demand" key when one is present; otherwise the value stays
     * false, because Gson builds the object through the no-arg constructor.
     */
    public boolean demand = false;

    public static final Creator<RoomTop> CREATOR = new Creator<RoomTop>() {
        @Override
        public RoomTop createFromParcel(Parcel in) {
            return new RoomTop(in);
        }

        @Override
        public RoomTop[] newArray(int size) {
            return new RoomTop[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.userBonus);
        dest.writeInt(this.consumeBonus);
        // The booleans must keep this order, needUploadVideo and then demand, to match the reads
        // in the constructor.
        dest.writeByte(this.needUploadVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.demand ? (byte) 1 : (byte) 0);
    }

    public RoomTop() {

    }

    public RoomTop(Parcel in) {
        this.totalCount = in.readInt();
        this.userBonus = in.readInt();
        this.consumeBonus = in.readInt();
        this.needUploadVideo = in.readByte() != 0;
        this.demand = in.readByte() != 0;
    }

}

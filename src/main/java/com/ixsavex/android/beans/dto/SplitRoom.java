/*
 * Describes one sublet area and gives each instance a key that is unique within the process, so an
 * editor can track a room even while its direction or number change. Equality and hashing ignore
 * the key and the area and compare only direction and number, so a set or list lookup treats two
 * entries that name the same spot as one. The key travels through the Parcel, so a room passed to
 * another screen keeps its identity.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One sublet area of a house, named by its direction and number (e.g. "南" and "1"), with its
 * floor area in square metres. key tells rooms apart while they are edited; two rooms with the
 * same direction and number are equal.
 */
public class SplitRoom implements Parcelable {

    @SerializedName("direction")
    public String direction;
    @SerializedName("directionnumber")
    public String directionnumber;
    @SerializedName("square_meter")
    public int squareMeter;

    public long key;

    private static long lastKey;

    /**
     * A new room's key is its creation time in milliseconds, moved forward when needed so that
     * no two rooms created in this process share a key.
     */
    public SplitRoom() {
        this.key = nextKey();
    }

    /**
     * This is synchronized so that two threads creating rooms never read the same lastKey. For
     * example, lastKey 1000 with a clock of 1000 gives max(1001, 1000) = 1001, while a clock of
     * 5000 gives 5000.
     */
    private static synchronized long nextKey() {
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
        return lastKey;
    }

    public long getKey() {
        return key;
    }

    /**
     * The room as shown in a list: direction, number and area, e.g. "南1 12㎡".
     */
    public String getRoomInfo() {
        return direction + directionnumber + " " + squareMeter + "㎡";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SplitRoom)) return false;
        SplitRoom that = (SplitRoom) o;
        return Objects.equals(direction, that.direction) && Objects.equals(directionnumber, that.directionnumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(direction, directionnumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.direction);
        dest.writeString(this.directionnumber);
        dest.writeInt(this.squareMeter);
        dest.writeLong(this.key);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SplitRoom(Parcel in) {
        this.direction = in.readString();
        this.directionnumber = in.readString();
        this.squareMeter = in.readInt();
        // The key is read back rather than drawn from nextKey, so restoring a room does not move
        // lastKey.
        this.key = in.readLong();
    }

    public static final Parcelable.Creator<SplitRoom> CREATOR = new Parcelable.Creator<SplitRoom>() {
        @Override
        public SplitRoom createFromParcel(Parcel source) {
            return new SplitRoom(source);
        }

        @Override
        public SplitRoom[] newArray(int size) {
            return new SplitRoom[size];
        }
    };
}

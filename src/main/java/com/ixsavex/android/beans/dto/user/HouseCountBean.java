package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import m8.c_2;

/**
 * Parcelable counts. Only the seven ints written in writeToParcel are carried, and in that order;
 * state1MaintainingCount is not among them and comes back as 0.
 */
public class HouseCountBean implements Parcelable {

    @c_2("total")
    public int total;
    @c_2("state_1")
    public int state1;
    @c_2("state_2")
    public int state2;
    @c_2("free_1")
    public int free1;
    @c_2("free_2")
    public int free2;
    @c_2("maintaining_count")
    public int maintainingCount;
    @c_2("maintained_count")
    public int maintainedCount;
    @c_2("state_1_maintaining_count")
    public int state1MaintainingCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly.
        dest.writeInt(this.total);
        dest.writeInt(this.state1);
        dest.writeInt(this.state2);
        dest.writeInt(this.free1);
        dest.writeInt(this.free2);
        dest.writeInt(this.maintainingCount);
        dest.writeInt(this.maintainedCount);
    }

    public HouseCountBean() {
    }

    public HouseCountBean(Parcel in) {
        // Reads in the same order as writeToParcel; a mismatch silently shifts every later value.
        this.total = in.readInt();
        this.state1 = in.readInt();
        this.state2 = in.readInt();
        this.free1 = in.readInt();
        this.free2 = in.readInt();
        this.maintainingCount = in.readInt();
        this.maintainedCount = in.readInt();
    }

    public static final Creator<HouseCountBean> CREATOR = new Creator<HouseCountBean>() {
        @Override
        public HouseCountBean createFromParcel(Parcel source) {
            return new HouseCountBean(source);
        }

        @Override
        public HouseCountBean[] newArray(int size) {
            return new HouseCountBean[size];
        }
    };
}

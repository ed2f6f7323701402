/*
 * Carries house counts from the server, mapped from snake_case JSON keys: a total, per-state
 * counts, per-free-flag counts and maintenance figures. The object can be passed between
 * components through a Parcel.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HouseCountBean implements Parcelable {

    @SerializedName("total")
    public int total;
    @SerializedName("state_1")
    public int state1;
    @SerializedName("state_2")
    public int state2;
    @SerializedName("free_1")
    public int free1;
    @SerializedName("free_2")
    public int free2;
    @SerializedName("maintaining_count")
    public int maintainingCount;
    @SerializedName("maintained_count")
    public int maintainedCount;
    @SerializedName("state_1_maintaining_count")
    public int state1MaintainingCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes set the Parcel layout: seven ints in this order, which the Parcel
        // constructor reads back one for one.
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

    /**
     * Reads the ints in the order writeToParcel wrote them. A field added to one method must go at
     * the same position in the other.
     */
    public HouseCountBean(Parcel in) {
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

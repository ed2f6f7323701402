/*
 * Holds the reasons for a rejection: the house-validation, description and basic-information
 * remarks as strings, plus per-bed remarks as BedRejectRemark items. Gson fills it from JSON. The
 * Parcelable pair writes the three strings and then the bed list, which is rebuilt through
 * BedRejectRemark.CREATOR.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.bed.BedRejectRemark;

import java.util.List;

import com.google.gson.annotations.SerializedName;

// 驳回原因
public class RoomRejectRemark implements Parcelable {

    @SerializedName("house_validate")
    public String houseValidate;
    public String desc;
    public String basic;
    public List<BedRejectRemark> beds;

    public static final Creator<RoomRejectRemark> CREATOR = new Creator<RoomRejectRemark>() {
        @Override
        public RoomRejectRemark createFromParcel(Parcel in) {
            return new RoomRejectRemark(in);
        }

        @Override
        public RoomRejectRemark[] newArray(int size) {
            return new RoomRejectRemark[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseValidate);
        dest.writeString(this.desc);
        dest.writeString(this.basic);
        // A null bed list is written so that createTypedArrayList reads it back as null.
        dest.writeTypedList(this.beds);
    }

    public RoomRejectRemark() {

    }

    public RoomRejectRemark(Parcel in) {
        this.houseValidate = in.readString();
        this.desc = in.readString();
        this.basic = in.readString();
        this.beds = in.createTypedArrayList(BedRejectRemark.CREATOR);
    }

}

/*
 * Holds a viewing appointment request: the bed id, the chosen times text, an introduction and an
 * optional relation id, which Gson sends under snake_case keys. It also implements Parcelable, and
 * writeToParcel and the Parcel constructor must handle the four fields in the same order.
 */
package com.ixsavex.android.api.params.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 约看房屏
 */
public class BedAppointParamBuilder implements Parcelable {
    @SerializedName(value = "bed_id")
    public int bedId;
    @SerializedName(value = "times")
    public String times;
    @SerializedName(value = "introduction")
    public String introduction;
    @SerializedName(value = "relation_id")
    public String relationId;

    /**
     * With this form relationId stays null.
     */
    public BedAppointParamBuilder(int bedId, String times, String introduction) {
        this.bedId = bedId;
        this.times = times;
        this.introduction = introduction;
    }

    /**
     * Same as the three-argument form, but also sets the relation id.
     */
    public BedAppointParamBuilder(int bedId, String times, String introduction, String relationId) {
        this.bedId = bedId;
        this.times = times;
        this.introduction = introduction;
        this.relationId = relationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order bedId, times, introduction, relationId must match the Parcel constructor.
        // Parcel writes a null string and reads it back as null, so a missing relationId survives
        // the round trip.
        dest.writeInt(this.bedId);
        dest.writeString(this.times);
        dest.writeString(this.introduction);
        dest.writeString(this.relationId);
    }

    public BedAppointParamBuilder(Parcel in) {
        this.bedId = in.readInt();
        this.times = in.readString();
        this.introduction = in.readString();
        this.relationId = in.readString();
    }

    /**
     * Android uses this to recreate instances and arrays of them from a Parcel.
     */
    public static final Creator<BedAppointParamBuilder> CREATOR = new Creator<BedAppointParamBuilder>() {
        @Override
        public BedAppointParamBuilder createFromParcel(Parcel source) {
            return new BedAppointParamBuilder(source);
        }

        @Override
        public BedAppointParamBuilder[] newArray(int size) {
            return new BedAppointParamBuilder[size];
        }
    };
}

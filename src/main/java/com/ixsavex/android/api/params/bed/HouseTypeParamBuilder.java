/*
 * Carries a room-type edit, made up of the sub type, a private bathroom flag and feature text, on
 * top of RoomCheckParamBuilder's data, and it can travel inside an Android Parcel. writeToParcel
 * writes the parent's part first and then subType, privateBathroom and feature. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.ixsavex.android.api.params.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * 房间信息 - 房间类型编辑提交
 */
public class HouseTypeParamBuilder extends RoomCheckParamBuilder {

    // 房屏 子类型
    @SerializedName(value = "sub_type")
    public String subType;
    // 私卫
    @SerializedName(value = "private_bathroom")
    public int privateBathroom;
    // 卧室特色
    @SerializedName(value = "feature")
    public String feature;

    /**
     * Leaves the three fields unset: subType and feature are null, and privateBathroom is 0.
     */
    public HouseTypeParamBuilder() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.subType);
        // privateBathroom is a primitive int, so an unset value both travels in the Parcel and
        // goes to the server as 0.
        dest.writeInt(this.privateBathroom);
        dest.writeString(this.feature);
    }

    public HouseTypeParamBuilder(Parcel in) {
        super(in);
        this.subType = in.readString();
        this.privateBathroom = in.readInt();
        this.feature = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild this subclass, rather than the parent, from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<HouseTypeParamBuilder> CREATOR = new Parcelable.Creator<HouseTypeParamBuilder>() {
        @Override
        public HouseTypeParamBuilder createFromParcel(Parcel source) {
            return new HouseTypeParamBuilder(source);
        }

        @Override
        public HouseTypeParamBuilder[] newArray(int size) {
            return new HouseTypeParamBuilder[size];
        }
    };
}

/*
 * Carries an address edit for a room: the department id, the place name and the coordinates, on
 * top of whatever RoomCheckParamBuilder holds. It is Parcelable, so it can be passed between
 * Android components. The no-argument constructor leaves the new fields unset, while the Parcel
 * constructor restores them.
 */
package com.ixsavex.android.api.params.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * 房间信息 - 地址编辑提交
 */
public class AddressEditParamBuilder extends RoomCheckParamBuilder {

    @SerializedName(value = "department_id")
    public String departmentId;
    @SerializedName(value = "poi_department_name")
    public String poiDepartmentName;

    // 经度
    public double longitude;
    // 纬度
    public double latitude;

    public AddressEditParamBuilder() {
        super();
    }

    /**
     * The parent writes its part first, then these four fields follow in a fixed order that the
     * Parcel constructor must read back exactly the same way, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.departmentId);
        dest.writeString(this.poiDepartmentName);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }

    public AddressEditParamBuilder(Parcel in) {
        super(in);
        this.departmentId = in.readString();
        this.poiDepartmentName = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild this subclass, rather than the parent, from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AddressEditParamBuilder> CREATOR = new Parcelable.Creator<AddressEditParamBuilder>() {
        @Override
        public AddressEditParamBuilder createFromParcel(Parcel source) {
            return new AddressEditParamBuilder(source);
        }

        @Override
        public AddressEditParamBuilder[] newArray(int size) {
            return new AddressEditParamBuilder[size];
        }
    };
}

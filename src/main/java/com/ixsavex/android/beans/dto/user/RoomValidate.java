/*
 * Holds the proof submitted for a room: its photos, a validation status with a remark, the
 * property relation and a lease description. The fields map from JSON keys, toString prints them
 * for logs, and the object is carried through a Parcel.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomValidate implements Parcelable {

    public List<Photo> photos;
    @SerializedName("house_validate")
    public int houseValidate;
    @SerializedName("house_validate_remark")
    public String houseValidateRemark;
    @SerializedName("property_relation")
    public String propertyRelation;
    @SerializedName("lease_desc")
    public String leaseDesc;

    /**
     * String fields are wrapped in single quotes, so empty values and leading or trailing spaces
     * are visible. The photo list prints through its own toString.
     */
    @Override
    public String toString() {
        return "RoomValidate{" +
                "photos=" + photos +
                ", houseValidate=" + houseValidate +
                ", houseValidateRemark='" + houseValidateRemark + '\'' +
                ", propertyRelation='" + propertyRelation + '\'' +
                ", leaseDesc='" + leaseDesc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The photo list is written first as a typed list and rebuilt with Photo.CREATOR. The
        // constructor reads the remaining fields in this same order.
        dest.writeTypedList(this.photos);
        dest.writeInt(this.houseValidate);
        dest.writeString(this.houseValidateRemark);
        dest.writeString(this.propertyRelation);
        dest.writeString(this.leaseDesc);
    }

    public RoomValidate() {
    }

    public RoomValidate(Parcel in) {
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.houseValidate = in.readInt();
        this.houseValidateRemark = in.readString();
        this.propertyRelation = in.readString();
        this.leaseDesc = in.readString();
    }

    public static final Creator<RoomValidate> CREATOR = new Creator<RoomValidate>() {
        @Override
        public RoomValidate createFromParcel(Parcel source) {
            return new RoomValidate(source);
        }

        @Override
        public RoomValidate[] newArray(int size) {
            return new RoomValidate[size];
        }
    };
}

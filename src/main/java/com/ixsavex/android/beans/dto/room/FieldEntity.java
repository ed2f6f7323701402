/*
 * Holds one name/value pair of a listing's details. It is built by Gson from the name and value
 * keys, by code through the two-argument constructor, or from a Parcel. setName lets a caller
 * relabel a field after it is made while keeping its value.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One labelled line of a listing's details: the field name and its value.
 */
public class FieldEntity implements Parcelable {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public FieldEntity() {
    }

    public FieldEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name goes before the value, matching the order of the Parcel constructor's reads.
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public FieldEntity(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<FieldEntity> CREATOR = new Parcelable.Creator<FieldEntity>() {
        @Override
        public FieldEntity createFromParcel(Parcel source) {
            return new FieldEntity(source);
        }

        @Override
        public FieldEntity[] newArray(int size) {
            return new FieldEntity[size];
        }
    };
}

/*
 * A record of ten values that Gson fills and that can also travel in a parcel. writeToParcel and
 * the parcel constructor are a pair: each handles two ints, then six strings, then two ints. A
 * field added to one must be added to the other in the same place.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One stored image: its file id and the URLs of its sizes. group, label, offset and total place
 * the photo inside a labelled album ("group" name, position offset of total).
 */
public class Photo implements Parcelable {

    /**
     * An int, unlike the String ids in the request bodies; a missing id reads as 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("src")
    public String src;
    @SerializedName("small")
    public String small;
    @SerializedName("medium")
    public String medium;
    @SerializedName("large")
    public String large;
    @SerializedName("ext")
    public String ext;
    @SerializedName("group")
    public String group;
    @SerializedName("label")
    public String label;
    @SerializedName("offset")
    public int offset;
    @SerializedName("total")
    public int total;

    /**
     * Empty constructor that Gson uses to create the object.
     */
    public Photo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.src);
        dest.writeString(this.small);
        dest.writeString(this.medium);
        dest.writeString(this.large);
        dest.writeString(this.ext);
        dest.writeString(this.group);
        dest.writeString(this.label);
        // offset and total come after the strings. Ints and strings cannot stand in for each other
        // in a parcel, so reordering these writes breaks reading.
        dest.writeInt(this.offset);
        dest.writeInt(this.total);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Photo(Parcel in) {
        this.id = in.readInt();
        this.src = in.readString();
        this.small = in.readString();
        this.medium = in.readString();
        this.large = in.readString();
        this.ext = in.readString();
        this.group = in.readString();
        this.label = in.readString();
        this.offset = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

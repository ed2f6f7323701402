/*
 * One room search result: ids, a source id and type, title and subtitle, a price, a cover photo, a
 * photo list, an optional video path and a local viewed flag. Its getters strip line breaks from
 * text and derive the photo count, price label and video presence for display. Parcelling writes
 * the nullable Integers with writeValue, the photos as a typed list and viewed as one byte.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomSearchResultItem implements Parcelable {

    @SerializedName("bedId")
    public Integer bedId;

    @SerializedName("uid")
    public String uid;

    /**
     * Gson accepts either "source_uid" or "sourceUid"; when both appear, the one read last wins.
     */
    @SerializedName(value = "source_uid", alternate = "sourceUid")
    public String sourceUid;

    @SerializedName("fromType")
    public String fromType;

    @SerializedName("title")
    public String title;

    /**
     * No annotation, so Gson reads the JSON key "subTitle" as spelled.
     */
    public String subTitle;

    @SerializedName("money")
    public Integer money;

    @SerializedName("photo")
    public String photo;

    @SerializedName("photos")
    public List<Photo> photos;

    @SerializedName("videoFilePath")
    public String videoFilePath;

    /**
     * Gson keeps this false default when no "viewed" key is present, because it builds the object
     * through the no-arg constructor.
     */
    public boolean viewed = false;

    /**
     * Removes every \n and \r, e.g. "Sunny\r\nroom" becomes "Sunnyroom"; a null or empty title is
     * returned as it is.
     */
    public String getTitle() {

        if (!TextUtils.isEmpty(title)) {
            return title.replace("\n", "").replace("\r", "");

        }
        return title;
    }

    public String getSubTitle() {

        if (!TextUtils.isEmpty(subTitle)) {
            return subTitle.replace("\n", "").replace("\r", "");

        }
        return subTitle;
    }

    /**
     * Returns 0 for a null list, so callers need no null check.
     */
    public int getCount() {
        if (this.photos != null) {
            return this.photos.size();
        } else {
            return 0;
        }
    }

    /**
     * With money 1500 this gives "¥1500/月"; a null money prints as "¥null/月" because Formatter
     * writes "null" for a null %d argument.
     */
    public String getMoneyStr() {
        return String.format("¥%d/月", this.money);
    }

    /**
     * True only when videoFilePath is non-null and non-empty.
     */
    public boolean hasVideo() {
        return !(TextUtils.isEmpty(videoFilePath));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the type tag with the value, which lets readValue return null for an
        // unset bedId or money instead of 0.
        dest.writeValue(this.bedId);
        dest.writeString(this.uid);
        dest.writeString(this.sourceUid);
        dest.writeString(this.fromType);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeValue(this.money);
        dest.writeString(this.photo);
        dest.writeTypedList(this.photos);
        dest.writeString(this.videoFilePath);
        // The boolean is written as one byte, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.viewed ? (byte) 1 : (byte) 0);
    }

    public RoomSearchResultItem() {
    }

    public RoomSearchResultItem(Parcel in) {
        this.bedId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = in.readString();
        this.sourceUid = in.readString();
        this.fromType = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.money = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photo = in.readString();
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.videoFilePath = in.readString();
        this.viewed = in.readByte() != 0;
    }

    /**
     * Declared last but initialized on class load like any static field, so Parcel can find it by
     * name.
     */
    public static final Parcelable.Creator<RoomSearchResultItem> CREATOR = new Parcelable.Creator<RoomSearchResultItem>() {
        @Override
        public RoomSearchResultItem createFromParcel(Parcel source) {
            return new RoomSearchResultItem(source);
        }

        @Override
        public RoomSearchResultItem[] newArray(int size) {
            return new RoomSearchResultItem[size];
        }
    };
}

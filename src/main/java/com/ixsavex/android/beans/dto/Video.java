/*
 * Holds one uploaded video's id, URLs and uploader uid, filled by Gson from the listed JSON keys
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * walk the fields in the same order, the int first and then three strings, and that order is the
 * only format the parcel has.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One stored video: its file id, the video URL, the screenshot shown before playing, and the uid
 * of the user who uploaded it.
 */
public class Video implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("src")
    public String src;
    @SerializedName("screenshot")
    public String screenshot;
    @SerializedName("uid")
    public String uid;

    public Video() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it and reading it at the same position in both methods.
        dest.writeInt(this.id);
        dest.writeString(this.src);
        dest.writeString(this.screenshot);
        dest.writeString(this.uid);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Video(Parcel in) {
        this.id = in.readInt();
        this.src = in.readString();
        this.screenshot = in.readString();
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

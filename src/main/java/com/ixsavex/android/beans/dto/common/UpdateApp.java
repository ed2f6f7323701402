/*
 * Holds the server's description of an app release, filled by Gson through the snake_case keys,
 * and compares its integer version with the installed one to decide whether an update applies. It
 * is also Parcelable so one release record can be handed between Android components. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.ixsavex.android.beans.dto.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public class UpdateApp implements Parcelable {

    public String  version;
    @SerializedName("format_file_size")
    public String  formatFileSize;
    @SerializedName("create_time")
    public String  createTime;
    @SerializedName("int_version")
    public int     intVersion;
    @SerializedName("on_store")
    public boolean onStore;
    @SerializedName("user_register_toggle")
    public boolean userRegisterToggle;
    public boolean force;
    public String  description;
    public boolean prompt;


    @SerializedName("download_url")
    public String  downloadUrl;

    public UpdateApp() {}

    public boolean isForce() {
        return force;
    }

    /**
     * True only when intVersion is strictly greater than the installed version code from AppUtils.
     * For example, 42 against an installed 41 gives true, and 41 against 41 gives false. A missing
     * int_version leaves 0, which gives false for any positive installed code.
     */
    public boolean needUpdate(Context context) {
        return intVersion > AppUtils.getVersionCode(context);
    }

    public static final Parcelable.Creator<UpdateApp> CREATOR = new Parcelable.Creator<UpdateApp>() {
        public UpdateApp createFromParcel(Parcel in) {
            return new UpdateApp(in);
        }
        public UpdateApp[] newArray(int size) {
            return new UpdateApp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(formatFileSize);
        dest.writeString(createTime);
        dest.writeInt(intVersion);
        // Each boolean is stored as one byte, 1 or 0, and the constructor reads any non-zero byte
        // back as true.
        dest.writeByte(onStore ? (byte) 1 : (byte) 0);
        dest.writeByte(userRegisterToggle ? (byte) 1 : (byte) 0);
        dest.writeByte(force ? (byte) 1 : (byte) 0);
        dest.writeString(description);
        dest.writeByte(prompt ? (byte) 1 : (byte) 0);
        dest.writeString(downloadUrl);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, the int, three flag bytes,
     * description, the prompt byte, then downloadUrl. Any change must be mirrored on both sides.
     */
    public UpdateApp(Parcel in) {
        version = in.readString();
        formatFileSize = in.readString();
        createTime = in.readString();
        intVersion = in.readInt();
        onStore = in.readByte() != 0;
        userRegisterToggle = in.readByte() != 0;
        force = in.readByte() != 0;
        description = in.readString();
        prompt = in.readByte() != 0;
        downloadUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

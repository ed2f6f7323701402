/*
 * Bundles a BedItem with viewer flags, label entries, web page settings and a verification link;
 * Gson parses it from JSON and it travels as a Parcelable. writeToParcel fixes the field order,
 * and both the Parcel constructor and readFromParcel read in that same order. Adding a field
 * therefore means changing all three together. CREATOR builds instances through the Parcel
 * constructor.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.init.WebPageSetting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ViewUserRoom implements Parcelable {

    public BedItem house;

    // 是否是自己拥有的
    @SerializedName("is_myself")
    public boolean isMyself;

    @SerializedName("is_network")
    public boolean isNetwork;

    @SerializedName("has_prospect")
    public boolean hasProspect;

    @SerializedName("text_map")
    public List<FieldEntity> fieldEntitys;

    // 微页面的设置
    @SerializedName("webpage")
    public WebPageSetting webpage;

    // 房管局验证的链接
    @SerializedName("fgj_code_check_url")
    public String fgjCodeCheckUrl;


    public ViewUserRoom() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.house, flags);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isMyself ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetwork ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasProspect ? (byte) 1 : (byte) 0);
        dest.writeList(this.fieldEntitys);
        dest.writeParcelable(this.webpage, flags);
        dest.writeString(this.fgjCodeCheckUrl);
    }

    public ViewUserRoom(Parcel in) {
        this.house = in.readParcelable(BedItem.class.getClassLoader());
        this.isMyself = in.readByte() != 0;
        this.isNetwork = in.readByte() != 0;
        this.hasProspect = in.readByte() != 0;
        // readList appends into the list it is given, so a fresh ArrayList is created before
        // reading.
        this.fieldEntitys = new ArrayList<FieldEntity>();
        in.readList(this.fieldEntitys, FieldEntity.class.getClassLoader());
        this.webpage = in.readParcelable(WebPageSetting.class.getClassLoader());
        this.fgjCodeCheckUrl = in.readString();
    }

    /**
     * Refills this object from a parcel, in the order the Parcel constructor reads.
     */
    public void readFromParcel(Parcel in) {
        this.house = in.readParcelable(BedItem.class.getClassLoader());
        this.isMyself = in.readByte() != 0;
        this.isNetwork = in.readByte() != 0;
        this.hasProspect = in.readByte() != 0;
        // Replaces the list instead of clearing it, so any reference held to the old list keeps
        // its previous contents.
        this.fieldEntitys = new ArrayList<FieldEntity>();
        in.readList(this.fieldEntitys, FieldEntity.class.getClassLoader());
        this.webpage = in.readParcelable(WebPageSetting.class.getClassLoader());
        this.fgjCodeCheckUrl = in.readString();
    }

    public static final Parcelable.Creator<ViewUserRoom> CREATOR = new Parcelable.Creator<ViewUserRoom>() {
        @Override
        public ViewUserRoom createFromParcel(Parcel source) {
            return new ViewUserRoom(source);
        }

        @Override
        public ViewUserRoom[] newArray(int size) {
            return new ViewUserRoom[size];
        }
    };
}

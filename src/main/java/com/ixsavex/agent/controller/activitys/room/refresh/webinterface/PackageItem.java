/*
 * Holds one refresh package sent by the web page: its name, price, titles, recommend flag, days,
 * bonus and refresh count. Gson fills it from JSON, using annotations to map sub_title and
 * refresh_number. Being Parcelable lets it travel inside PackageMessage.
 */
package com.ixsavex.agent.controller.activitys.room.refresh.webinterface;

import android.os.Parcel;
import android.os.Parcelable;

import util.BaseBean;

import com.google.gson.annotations.SerializedName;

public class PackageItem implements BaseBean, Parcelable {
    public String name;
    public double price;
    public String title;
    /**
     * The JSON key differs from the field name, so the field can be renamed as long as the
     * annotation keeps the key.
     */
    @SerializedName("sub_title")
    public String subTitle;
    public boolean recommend;
    public int days;
    public int bonus;
    @SerializedName("refresh_number")
    public int refreshNumber;

    /**
     * No-argument constructor used for plain creation and for Gson.
     */
    public PackageItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout. The Parcel constructor must read in exactly this
     * order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // The boolean is stored as one byte, 1 for true; it reads back as true for any nonzero
        // byte.
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.days);
        dest.writeInt(this.bonus);
        dest.writeInt(this.refreshNumber);
    }

    public PackageItem(Parcel in) {
        this.name = in.readString();
        this.price = in.readDouble();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.recommend = in.readByte() != 0;
        this.days = in.readInt();
        this.bonus = in.readInt();
        this.refreshNumber = in.readInt();
    }

    public static final Creator<PackageItem> CREATOR = new Creator<PackageItem>() {
        @Override
        public PackageItem createFromParcel(Parcel source) {
            return new PackageItem(source);
        }

        @Override
        public PackageItem[] newArray(int size) {
            return new PackageItem[size];
        }
    };
}

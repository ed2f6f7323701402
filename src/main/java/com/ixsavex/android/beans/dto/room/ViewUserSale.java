/*
 * Extends the room view model with a sale item and a maintenance time label (JSON
 * "maintain_time_label"), and adds its own parcel layout. The parent writes its data first. This
 * class then writes sale, house, three flags, the field list, the web page setting, a string and
 * the label. The Parcel constructor and readFromParcel read these back in the same order after the
 * parent, so all three must change together.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.init.WebPageSetting;

import java.util.ArrayList;

public class ViewUserSale extends ViewUserRoom implements Parcelable {
    public BedSaleItem sale;

    @SerializedName("maintain_time_label")
    public String maintainTimeLabel;

    //<editor-fold desc="Parcelable">
    public ViewUserSale() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.sale = source.readParcelable(BedSaleItem.class.getClassLoader());
        this.house = source.readParcelable(BedItem.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isMyself = source.readByte() != 0;
        this.isNetwork = source.readByte() != 0;
        this.hasProspect = source.readByte() != 0;
        // readList fills a list it is given, so a new empty list is created first.
        this.fieldEntitys = new ArrayList<FieldEntity>();
        source.readList(this.fieldEntitys, FieldEntity.class.getClassLoader());
        this.webpage = source.readParcelable(WebPageSetting.class.getClassLoader());
        this.fgjCodeCheckUrl = source.readString();
        this.maintainTimeLabel = source.readString();
    }

    public static final Creator<ViewUserSale> CREATOR = new Creator<ViewUserSale>() {
        @Override
        public ViewUserSale createFromParcel(Parcel source) {
            return new ViewUserSale(source);
        }

        @Override
        public ViewUserSale[] newArray(int size) {
            return new ViewUserSale[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first in the parcel, and both reading paths rely on this.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.sale, flags);
        dest.writeParcelable(this.house, flags);
        dest.writeByte(this.isMyself ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetwork ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasProspect ? (byte) 1 : (byte) 0);
        dest.writeList(this.fieldEntitys);
        dest.writeParcelable(this.webpage, flags);
        dest.writeString(this.fgjCodeCheckUrl);
        dest.writeString(this.maintainTimeLabel);
    }

    /**
     * Follows the same order as readFromParcel.
     */
    public ViewUserSale(Parcel in) {
        super(in);
        this.sale = in.readParcelable(BedSaleItem.class.getClassLoader());
        this.house = in.readParcelable(BedItem.class.getClassLoader());
        this.isMyself = in.readByte() != 0;
        this.isNetwork = in.readByte() != 0;
        this.hasProspect = in.readByte() != 0;
        this.fieldEntitys = new ArrayList<FieldEntity>();
        in.readList(this.fieldEntitys, FieldEntity.class.getClassLoader());
        this.webpage = in.readParcelable(WebPageSetting.class.getClassLoader());
        this.fgjCodeCheckUrl = in.readString();
        this.maintainTimeLabel = in.readString();
    }
    //</editor-fold>
}

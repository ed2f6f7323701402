/*
 * Gson-mapped rental listing for a BedItem, with refresh counts, a promotion flag, an optional
 * corporate sign order and tag labels, also passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same six fields in the same order, so a new
 * field must go into both at the same position.
 */
package com.ixsavex.android.beans.dto.rent;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.bed.TagItem;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.CorporatesignOrderBean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RentOut implements Parcelable {
    public BedItem  room;

    public static final Creator<RentOut> CREATOR = new Creator<RentOut>() {

        @Override
        public RentOut createFromParcel(Parcel source) {
            return new RentOut(source);
        }

        @Override
        public RentOut[] newArray(int size) {
            return new RentOut[size];
        }
    };

    public RentOut() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.room, flags);
        dest.writeInt(this.leftRefreshCount);
        dest.writeInt(this.usedRefreshCount);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPromotion ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.corporatesignOrder, flags);
        // writeList writes each element through writeValue, so every TagItem must be a type Parcel
        // can write.
        dest.writeList(this.labels);
    }

    public RentOut(Parcel in) {
        this.room = in.readParcelable(BedItem.class.getClassLoader());
        this.leftRefreshCount = in.readInt();
        this.usedRefreshCount = in.readInt();
        // Any nonzero byte reads back as true.
        this.isPromotion = in.readByte() != 0;
        this.corporatesignOrder = in.readParcelable(CorporatesignOrderBean.class.getClassLoader());
        // readList fills an existing list, so one is created first; a labels list written as null
        // comes back as this empty list rather than null.
        this.labels = new ArrayList<TagItem>();
        in.readList(this.labels, TagItem.class.getClassLoader());
    }

    @SerializedName("left_refresh_count")
    public int leftRefreshCount;

    @SerializedName("used_refresh_count")
    public int usedRefreshCount;

    @SerializedName("is_promotion")
    public boolean isPromotion;

    @SerializedName("corporatesign_order")
    public CorporatesignOrderBean corporatesignOrder;

    @SerializedName("labels")
    public List<TagItem> labels;

}

/*
 * Pairs one state-change log entry with the sale it concerns, taken from the JSON keys
 * "state_change_log" and "sale". These pairs are the children of the date groups. Both members are
 * parceled as nested Parcelables, log first, then sale.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedSaleItem;

import com.google.gson.annotations.SerializedName;

public class SaleStateChangeWraperItem implements Parcelable {
    @SerializedName("state_change_log")
    public SaleStateChangeItem stateChangeLog;
    /**
     * Holds the JSON "sale" object as a BedSaleItem, whose money text carries a 万 suffix.
     */
    @SerializedName("sale")
    public BedSaleItem house;

    //<editor-fold desc="Parcelable">
    public SaleStateChangeWraperItem() {
    }

    public void readFromParcel(Parcel source) {
        stateChangeLog = source.readParcelable(SaleStateChangeItem.class.getClassLoader());
        house = source.readParcelable(BedSaleItem.class.getClassLoader());
    }

    public static final Creator<SaleStateChangeWraperItem> CREATOR = new Creator<SaleStateChangeWraperItem>() {
        @Override
        public SaleStateChangeWraperItem createFromParcel(Parcel source) {
            return new SaleStateChangeWraperItem(source);
        }

        @Override
        public SaleStateChangeWraperItem[] newArray(int size) {
            return new SaleStateChangeWraperItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each object's class name, so the reading side needs a class
        // loader that can find it. A null member is written and read back as null.
        dest.writeParcelable(this.stateChangeLog, flags);
        dest.writeParcelable(this.house, flags);
    }

    /**
     * Must read the log, then the sale, matching the write order.
     */
    public SaleStateChangeWraperItem(Parcel in) {
        this.stateChangeLog = in.readParcelable(SaleStateChangeItem.class.getClassLoader());
        this.house = in.readParcelable(BedSaleItem.class.getClassLoader());
    }
    //</editor-fold>
}

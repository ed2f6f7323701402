/*
 * Groups sale state-change entries under one date string for an expandable list, and hands the
 * wrapped entries to the adapter as the group's children. It can cross a Parcel: the date is
 * written first, then the typed list, and both are read back in that order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.adapter2.BaseExpandableAdapter;

public class SaleStateChangResultItem implements Parcelable, BaseExpandableAdapter.GroupItem<SaleStateChangeWraperItem> {
    public String date;
    public List<SaleStateChangeWraperItem> items;

    @Override
    public List<SaleStateChangeWraperItem> getChilds() {
        // Returns the list as held, so a list that parsing or parceling left null reaches the
        // adapter as null.
        return items;
    }

    //<editor-fold desc="Parcelable">
    public SaleStateChangResultItem() {
    }

    /**
     * Refills an existing instance using the same field order as writeToParcel and the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        date = source.readString();
        items = source.createTypedArrayList(SaleStateChangeWraperItem.CREATOR);
    }

    public static final Creator<SaleStateChangResultItem> CREATOR = new Creator<SaleStateChangResultItem>() {
        @Override
        public SaleStateChangResultItem createFromParcel(Parcel source) {
            return new SaleStateChangResultItem(source);
        }

        @Override
        public SaleStateChangResultItem[] newArray(int size) {
            return new SaleStateChangResultItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeTypedList(this.items);
    }

    public SaleStateChangResultItem(Parcel in) {
        this.date = in.readString();
        this.items = in.createTypedArrayList(SaleStateChangeWraperItem.CREATOR);
    }
    //</editor-fold>
}

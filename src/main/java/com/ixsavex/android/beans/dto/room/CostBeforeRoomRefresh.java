/*
 * Holds the bonus figures, house count and remaining package count shown before a room refresh,
 * plus an optional refresh setting, all parsed by Gson. For the Parcel it writes four ints and
 * then only the setting's speed as a boxed value. The Parcel constructor reads them in the same
 * order and rebuilds a RoomRefreshSetting that carries just that speed.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CostBeforeRoomRefresh implements Parcelable {

    @SerializedName("user_bonus")
    public int userBonus;
    @SerializedName("consume_bonus")
    public int consumeBonus;
    @SerializedName("house_count")
    public int houseCount;

    public static final Creator<CostBeforeRoomRefresh> CREATOR = new Creator<CostBeforeRoomRefresh>() {
        @Override
        public CostBeforeRoomRefresh createFromParcel(Parcel in) {
            return new CostBeforeRoomRefresh(in);
        }

        @Override
        public CostBeforeRoomRefresh[] newArray(int size) {
            return new CostBeforeRoomRefresh[size];
        }
    };

    /**
     * Gson uses this constructor, so fields whose keys are missing keep their defaults (0 or
     * null).
     */
    public CostBeforeRoomRefresh() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read order in the Parcel constructor must match this order: userBonus, consumeBonus,
        // houseCount, leftPackageCount, refreshSetting. Swapping any two ints would silently
        // exchange their values.
        dest.writeInt(this.userBonus);
        dest.writeInt(this.consumeBonus);
        dest.writeInt(this.houseCount);
        dest.writeInt(this.leftPackageCount);
        // RoomRefreshSetting is not Parcelable, so its speed is written (null when unset).
        dest.writeValue(this.refreshSetting == null ? null : this.refreshSetting.speed);
    }

    public CostBeforeRoomRefresh(Parcel in) {
        this.userBonus = in.readInt();
        this.consumeBonus = in.readInt();
        this.houseCount = in.readInt();
        this.leftPackageCount = in.readInt();
        // readValue returns the boxed Integer written by writeValue, or null when refreshSetting
        // was null at write time.
        Integer speed = (Integer) in.readValue(Integer.class.getClassLoader());
        if (speed != null) {
            // Only speed is restored from the Parcel; everything else in the new setting is
            // whatever its no-arg constructor leaves.
            this.refreshSetting = new RoomRefreshSetting();
            this.refreshSetting.speed = speed;
        }
    }

    /**
     * Declared after the constructors, but it is still the fourth int in the parcel order.
     */
    @SerializedName("left_package_count")
    public int leftPackageCount;

    @SerializedName("refresh_setting")
    public RoomRefreshSetting refreshSetting;
}

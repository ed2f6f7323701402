/*
 * Pairs a monthly amount with a minimum tenancy in months; values are set through the setters, and
 * isNotCompleted stays true while either one is zero. Only money and tenancy are parcelled. The
 * transient complete flag is skipped by Gson and not written to the Parcel, so it resets to false
 * after either round trip.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MoneyGrade implements Parcelable {

    @SerializedName("money")
    public long money;
    @SerializedName("tenancy")
    public int tenancy;

    public boolean isNotCompleted() {
        return this.money == 0 || this.tenancy == 0;
    }

    public transient boolean complete = false;

    public String getTenancyString() {
        StringBuilder sb = new StringBuilder();
        // -1 is shown as 不足1个月, and any other value, including 0, is formatted as N个月起租; for
        // example, 3 gives 3个月起租. Because -1 is not zero, isNotCompleted treats it as set.
        if (this.tenancy == -1) {
            sb.append("不足1个月");
        } else {
            sb.append(String.format("%d个月起租", this.tenancy));
        }
        return sb.toString();
    }

    public MoneyGrade() {

    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setTenancy(int tenancy) {
        this.tenancy = tenancy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.money);
        parcel.writeInt(this.tenancy);
    }

    public MoneyGrade(Parcel parcel) {
        this.money = parcel.readLong();
        this.tenancy = parcel.readInt();
    }

    public static final Creator<MoneyGrade> CREATOR = new Creator<MoneyGrade>() {
        @Override
        public MoneyGrade createFromParcel(Parcel parcel) {
            return new MoneyGrade(parcel);
        }

        @Override
        public MoneyGrade[] newArray(int i) {
            return new MoneyGrade[i];
        }
    };
}

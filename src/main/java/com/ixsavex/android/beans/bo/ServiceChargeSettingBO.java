/*
 * Records whether the landlord or the tenant pays the third-party payment fee, once for the first
 * payment and once for later ones. It renders that choice as a two-line label and parcels both
 * flags as bytes in a fixed order.
 */
package com.ixsavex.android.beans.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceChargeSettingBO  implements Parcelable {
    public boolean isLandlord = true;// 房东还是租客支付 true 房东，false租客
    public boolean isOtherLandlord = false;// other 房东还是租客支付 true 房东，false租客

    public ServiceChargeSettingBO(boolean isLandlord, boolean isOtherLandlord) {
        this.isLandlord = isLandlord;
        this.isOtherLandlord = isOtherLandlord;
    }

    /**
     * Example: isLandlord true and isOtherLandlord false give the heading, a newline, then the
     * landlord named for the first payment and the tenant for the rest.
     */
    public String getShowLabel() {
        StringBuilder sb = new StringBuilder();
        sb.append("第三方支付平台手续费：").append("\n");
        sb.append("首笔由").append(isLandlord ? "房东" : "房客").append("支付，其他由").append(isOtherLandlord ? "房东" : "房客").append("支付");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLandlord ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOtherLandlord ? (byte) 1 : (byte) 0);
    }

    /**
     * Keeps the field defaults: isLandlord true, isOtherLandlord false.
     */
    public ServiceChargeSettingBO() {
    }

    /**
     * Reads the bytes in writeToParcel's order; both lines treat any nonzero byte as true.
     */
    public ServiceChargeSettingBO(Parcel in) {
        this.isLandlord = in.readByte() != 0;
        this.isOtherLandlord = in.readByte() == 0 ? false : true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceChargeSettingBO> CREATOR = new Creator<ServiceChargeSettingBO>() {
        @Override
        public ServiceChargeSettingBO createFromParcel(Parcel source) {
            return new ServiceChargeSettingBO(source);
        }

        @Override
        public ServiceChargeSettingBO[] newArray(int size) {
            return new ServiceChargeSettingBO[size];
        }
    };
}

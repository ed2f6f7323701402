/*
 * Groups a list of PayOrderInfo items under one pay order number, together with its ahead date,
 * payment time, paid amount and an offline-deposit flag, and carries them through a Parcel. The
 * fields are written and read in one fixed order, and the item list is rebuilt through
 * PayOrderInfo.CREATOR.
 */
package com.ixsavex.android.beans.dto.book.self;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayOrderInfoWrapper implements Parcelable {

    @SerializedName("pay_order_no")
    public String payOrderNo;
    @SerializedName("ahead_date")
    public String aheadDate;
    @SerializedName("payment_time")
    public String paymentTime;
    /**
     * This flag is an int, not a boolean, so it goes through writeInt and readInt.
     */
    @SerializedName("is_deposit_offline_received")
    public int isDepositOfflineReceived;
    @SerializedName("payment_amount")
    public double paymentAmount;
    @SerializedName("items")
    public List<PayOrderInfo> items;

    public PayOrderInfoWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payOrderNo);
        dest.writeString(this.aheadDate);
        dest.writeString(this.paymentTime);
        dest.writeInt(this.isDepositOfflineReceived);
        dest.writeDouble(this.paymentAmount);
        dest.writeTypedList(this.items);
    }

    public PayOrderInfoWrapper(Parcel in) {
        this.payOrderNo = in.readString();
        this.aheadDate = in.readString();
        this.paymentTime = in.readString();
        this.isDepositOfflineReceived = in.readInt();
        this.paymentAmount = in.readDouble();
        // A null items list written by writeTypedList comes back as null here, not as an empty
        // list.
        this.items = in.createTypedArrayList(PayOrderInfo.CREATOR);
    }

    public static final Creator<PayOrderInfoWrapper> CREATOR = new Creator<PayOrderInfoWrapper>() {
        @Override
        public PayOrderInfoWrapper createFromParcel(Parcel source) {
            return new PayOrderInfoWrapper(source);
        }

        @Override
        public PayOrderInfoWrapper[] newArray(int size) {
            return new PayOrderInfoWrapper[size];
        }
    };
}

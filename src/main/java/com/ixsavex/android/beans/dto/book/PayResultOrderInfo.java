package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import json.FieldAlias;

/**
 * Payment result summary, parcelled field by field in a fixed order.
 */
public class PayResultOrderInfo implements Parcelable {

    @FieldAlias("id")
    public long id;

    @FieldAlias("order_no")
    public String orderNo;

    @FieldAlias("base_amount")
    public double baseAmount;

    @FieldAlias("actual_amount")
    public double actualAmount;

    @FieldAlias("fee")
    public double fee;

    @FieldAlias("is_buyer_pay_fee")
    public boolean isBuyerPayFee;

    @FieldAlias("is_support_refund_fee")
    public boolean isSupportRefundFee;

    @FieldAlias("create_time")
    public String createTime;

    @FieldAlias("payment_status")
    public int paymentStatus;

    public PayResultOrderInfo() {
    }

    /**
     * Must mirror writeToParcel exactly, including both boolean bytes in the order isBuyerPayFee
     * then isSupportRefundFee.
     */
    public PayResultOrderInfo(Parcel in) {
        id = in.readLong();
        orderNo = in.readString();
        baseAmount = in.readDouble();
        actualAmount = in.readDouble();
        fee = in.readDouble();
        // Any nonzero byte reads as true.
        isBuyerPayFee = in.readByte() != 0;
        isSupportRefundFee = in.readByte() != 0;
        createTime = in.readString();
        paymentStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor depends on this order; swapping the two boolean bytes would
        // silently swap their values.
        dest.writeLong(id);
        dest.writeString(orderNo);
        dest.writeDouble(baseAmount);
        dest.writeDouble(actualAmount);
        dest.writeDouble(fee);
        dest.writeByte((byte) (isBuyerPayFee ? 1 : 0));
        dest.writeByte((byte) (isSupportRefundFee ? 1 : 0));
        dest.writeString(createTime);
        dest.writeInt(paymentStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayResultOrderInfo> CREATOR = new Creator<PayResultOrderInfo>() {
        @Override
        public PayResultOrderInfo createFromParcel(Parcel in) {
            return new PayResultOrderInfo(in);
        }

        @Override
        public PayResultOrderInfo[] newArray(int size) {
            return new PayResultOrderInfo[size];
        }
    };
}

/*
 * Holds the outcome of a payment: order number, base and actual amounts, fee, the two fee flags
 * and the payment status. It is read from JSON by key and copied field by field into and out of a
 * Parcel.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayResultOrderInfo implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("base_amount")
    public double baseAmount;

    @SerializedName("actual_amount")
    public double actualAmount;

    @SerializedName("fee")
    public double fee;

    @SerializedName("is_buyer_pay_fee")
    public boolean isBuyerPayFee;

    @SerializedName("is_support_refund_fee")
    public boolean isSupportRefundFee;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("payment_status")
    public int paymentStatus;

    /**
     * Empty constructor for Gson and manual building; numbers start at zero and strings at null.
     */
    public PayResultOrderInfo() {
    }

    /**
     * Field order must mirror writeToParcel exactly. The two boolean flags are read as consecutive
     * bytes, with non-zero meaning true.
     */
    public PayResultOrderInfo(Parcel in) {
        id = in.readLong();
        orderNo = in.readString();
        baseAmount = in.readDouble();
        actualAmount = in.readDouble();
        fee = in.readDouble();
        isBuyerPayFee = in.readByte() != 0;
        isSupportRefundFee = in.readByte() != 0;
        createTime = in.readString();
        paymentStatus = in.readInt();
    }

    /**
     * Writes the nine fields in the order the Parcel constructor reads them; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Delegates to the Parcel constructor.
     */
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

/*
 * Describes one recharge order as JSON returns it, with amounts, fee, payment state and times. It
 * is nested inside the three recharge result types here. Fields without annotations take the JSON
 * key of the same name, such as method, subject, remark and status. Parceling writes thirteen
 * values in a fixed order that mixes long, string, double and int.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeOrder implements Parcelable {
    /**
     * id is a long, so it must be written with writeLong and read with readLong. Using an int call
     * in only one place would shift every value after it.
     */
    public long id;
    @SerializedName("zuber_uid")
    public String zuberUid;
    public String method;
    @SerializedName("order_no")
    public String orderNo;
    public String subject;
    /**
     * Amounts are doubles and are parceled with writeDouble, so the round trip keeps their exact
     * binary value.
     */
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("actual_amount")
    public double actualAmount;
    @SerializedName("payment_time")
    public String paymentTime;
    @SerializedName("payment_status")
    public int paymentStatus;
    @SerializedName("channel_fee")
    public double channelFee;
    public String remark;
    public int status;
    @SerializedName("create_time")
    public String createTime;


    public RechargeOrder() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.zuberUid);
        dest.writeString(this.method);
        dest.writeString(this.orderNo);
        dest.writeString(this.subject);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.actualAmount);
        dest.writeString(this.paymentTime);
        dest.writeInt(this.paymentStatus);
        dest.writeDouble(this.channelFee);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.createTime);
    }

    /**
     * The reads must mirror writeToParcel type for type. For example, reading status before
     * paymentStatus would swap the two codes.
     */
    public RechargeOrder(Parcel in) {
        this.id = in.readLong();
        this.zuberUid = in.readString();
        this.method = in.readString();
        this.orderNo = in.readString();
        this.subject = in.readString();
        this.totalAmount = in.readDouble();
        this.actualAmount = in.readDouble();
        this.paymentTime = in.readString();
        this.paymentStatus = in.readInt();
        this.channelFee = in.readDouble();
        this.remark = in.readString();
        this.status = in.readInt();
        this.createTime = in.readString();
    }

    public static final Creator<RechargeOrder> CREATOR = new Creator<RechargeOrder>() {
        @Override
        public RechargeOrder createFromParcel(Parcel source) {
            return new RechargeOrder(source);
        }

        @Override
        public RechargeOrder[] newArray(int size) {
            return new RechargeOrder[size];
        }
    };
}

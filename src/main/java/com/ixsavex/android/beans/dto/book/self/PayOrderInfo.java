/*
 * Holds one payment order as decoded from JSON and lets it pass between Android components inside
 * a Parcel. Gson fills the public fields from their keys. The small helpers turn the type string
 * and the status codes into yes/no answers or display text, and put "/" in place of empty times.
 * writeToParcel and the Parcel constructor must stay in step, because the parcel holds no field
 * names and a value read out of order shifts every later field.
 */
package com.ixsavex.android.beans.dto.book.self;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable form of one payment order. Fields map to JSON keys through the SerializedName annotation. The
 * parcel layout is the fixed field order shared by writeToParcel and PayOrderInfo(Parcel).
 */
public class PayOrderInfo implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("type")
    public String type;
    @SerializedName("book_order_id")
    public long bookOrderId;
    @SerializedName("is_buyer_pay_fee")
    public boolean isBuyerPayFee;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("ahead_date")
    public String aheadDate;
    @SerializedName("overdue_days")
    public int overdueDays;
    // 分期数
    @SerializedName("phase_number")
    public int phaseNumber;
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("received_amount")
    public double receivedAmount;

    // 实付
    @SerializedName("payment_amount")
    public double paymentAmount;
    // 优惠金额
    @SerializedName("coupon_amount")
    public double couponAmount;
    // 实际到帐
    @SerializedName("actual_amount")
    public double actualAmount;
    @SerializedName("settlement_account_type")
    public String settlementAccountType;
    // 支付状况，支付时间
    @SerializedName("payment_status")
    public int paymentStatus;
    @SerializedName("payment_time")
    public String paymentTime;
    // 退款状况
    @SerializedName("refund_status")
    public int refundStatus;
    @SerializedName("refund_actual_amount")
    public double refundActualAmount;
    @SerializedName("refund_time")
    public String refundTime;
    @SerializedName("refund_result_time")
    public String refundResultTime;

    // 创建时间
    @SerializedName("create_time")
    public String createTime;

    // 通道费率
    @SerializedName("channel_base_fee")
    public double channelBaseFee;
    // 花费
    @SerializedName("fee")
    public double fee;
    // 退款是否退手续费
    @SerializedName("is_support_refund_fee")
    public boolean isSupportRefundFee;

    // 服务结算时间
    @SerializedName("settlement_service_time")
    public String settlementServiceTime;
    // 计划到账时间
    @SerializedName("settlement_plan_time")
    public String settlementPlanTime;
    // 渠道到账时间
    @SerializedName("settlement_channel_time")
    public String settlementChannelTime;
    // 实际到账金额
    @SerializedName("settlement_actual_amount")
    public double settlementActualAmount;
    @SerializedName("settlement_actual_time")
    public String settlementActualTime;

    // 付款状态
    @SerializedName("finish_type")
    public int finishType;

    /**
     * 线下交易明细的使用的字段
     */
    // 金额
    @SerializedName("offline_settlement_amount")
    public float offlineSettlementAmount;
    // 备注
    @SerializedName("offline_settlement_remark")
    public String offlineSettlementRemark;
    // 交易凭证
    @SerializedName("offline_settlement_files")
    public List<Photo> offlineSettlementFiles;
    // 交易渠道
    @SerializedName("offline_settlement_channel")
    public String offlineSettlementChannel;
    // 支付通道
    @SerializedName("channel")
    public String channel;

    @SerializedName("is_extend")
    public boolean isExtend;

    /**
     * Returns "/" when settlementActualTime is null or empty, so a display field never shows a
     * blank. The field itself is not changed, so code that must tell an unset time apart has to
     * read settlementActualTime directly.
     */
    public String getSettlementActualTime() {
        return TextUtils.isEmpty(settlementActualTime) ? "/" : settlementActualTime;
    }

    /**
     * Uses the same placeholder rule as getSettlementActualTime: a null or empty refundResultTime
     * comes back as "/".
     */
    public String getRefundResultTime() {
        return TextUtils.isEmpty(refundResultTime) ? "/" : refundResultTime;
    }

    /**
     * The constant is the receiver of equals, so a null type gives false here and in isEarnest and
     * isPhase. For any given type, at most one of the three can be true.
     */
    public boolean isDeposit() {
        return "deposit".equals(type);
    }

    public boolean isEarnest() {
        return "earnest".equals(type);
    }

    public boolean isPhase() {
        return "phase".equals(type);
    }

    public boolean isBuyerPayFee() {
        return isBuyerPayFee;
    }

    /**
     * True only for finishType 1 or 2. Every other code, including the 0 of a fresh object, counts
     * as not paid online.
     */
    public boolean isOnLinePaid() {
        return this.finishType == 1 || this.finishType == 2;
    }

    /**
     * Codes 1 and 2 both count as a refund; these are the same two codes that getRefundStatus
     * labels. Any other value, including 0, gives false.
     */
    public boolean isRefund() {
        return (refundStatus == 2) || refundStatus == 1;
    }

    /**
     * Code 1 gives the refund-in-progress label and 2 the refund-succeeded label. Every other
     * value gives an empty string, so callers can show the result without a null check.
     */
    public String getRefundStatus() {
        if (refundStatus == 1) {
            return "退款中";
        } else if (refundStatus == 2) {
            return "退款成功";
        }
        return "";
    }


    /**
     * Lets Gson and other code create an empty instance and fill its fields afterwards.
     */
    public PayOrderInfo() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in one fixed order, with each boolean as a single byte 1 or 0. A new
        // field must be added at the same position here and in the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeLong(this.bookOrderId);
        dest.writeByte(this.isBuyerPayFee ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderNo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.aheadDate);
        dest.writeInt(this.overdueDays);
        dest.writeInt(this.phaseNumber);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.receivedAmount);
        dest.writeDouble(this.paymentAmount);
        dest.writeDouble(this.couponAmount);
        dest.writeDouble(this.actualAmount);
        dest.writeString(this.settlementAccountType);
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.paymentTime);
        dest.writeInt(this.refundStatus);
        dest.writeDouble(this.refundActualAmount);
        dest.writeString(this.refundTime);
        dest.writeString(this.refundResultTime);
        dest.writeString(this.createTime);
        dest.writeDouble(this.channelBaseFee);
        dest.writeDouble(this.fee);
        dest.writeByte(this.isSupportRefundFee ? (byte) 1 : (byte) 0);
        dest.writeString(this.settlementServiceTime);
        dest.writeString(this.settlementPlanTime);
        dest.writeString(this.settlementChannelTime);
        dest.writeDouble(this.settlementActualAmount);
        dest.writeString(this.settlementActualTime);
        dest.writeInt(this.finishType);
        // Unlike the other amounts, the offline amount is a float, so it is written with
        // writeFloat and must be read back with readFloat.
        dest.writeFloat(this.offlineSettlementAmount);
        dest.writeString(this.offlineSettlementRemark);
        // writeTypedList writes the list size and then each Photo in turn. A null list is written
        // as a marker that createTypedArrayList turns back into null, not into an empty list.
        dest.writeTypedList(this.offlineSettlementFiles);
        dest.writeString(this.offlineSettlementChannel);
        dest.writeString(this.channel);
        dest.writeByte(this.isExtend ? (byte) 1 : (byte) 0);
    }

    public PayOrderInfo(Parcel in) {
        // Reads the fields in exactly the order and with the same types that writeToParcel used. A
        // mismatch fills later fields from the wrong bytes.
        this.id = in.readLong();
        this.type = in.readString();
        this.bookOrderId = in.readLong();
        this.isBuyerPayFee = in.readByte() != 0;
        this.orderNo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.aheadDate = in.readString();
        this.overdueDays = in.readInt();
        this.phaseNumber = in.readInt();
        this.totalAmount = in.readDouble();
        this.receivedAmount = in.readDouble();
        this.paymentAmount = in.readDouble();
        this.couponAmount = in.readDouble();
        this.actualAmount = in.readDouble();
        this.settlementAccountType = in.readString();
        this.paymentStatus = in.readInt();
        this.paymentTime = in.readString();
        this.refundStatus = in.readInt();
        this.refundActualAmount = in.readDouble();
        this.refundTime = in.readString();
        this.refundResultTime = in.readString();
        this.createTime = in.readString();
        this.channelBaseFee = in.readDouble();
        this.fee = in.readDouble();
        this.isSupportRefundFee = in.readByte() != 0;
        this.settlementServiceTime = in.readString();
        this.settlementPlanTime = in.readString();
        this.settlementChannelTime = in.readString();
        this.settlementActualAmount = in.readDouble();
        this.settlementActualTime = in.readString();
        this.finishType = in.readInt();
        this.offlineSettlementAmount = in.readFloat();
        this.offlineSettlementRemark = in.readString();
        // Photo.CREATOR rebuilds each list element, so Photo has to read back exactly what it
        // writes.
        this.offlineSettlementFiles = in.createTypedArrayList(Photo.CREATOR);
        this.offlineSettlementChannel = in.readString();
        this.channel = in.readString();
        this.isExtend = in.readByte() != 0;
    }

    /**
     * Android finds this static field by its name when rebuilding the object from a parcel.
     * PayOrderInfoWrapper also passes it to createTypedArrayList for its items list.
     */
    public static final Creator<PayOrderInfo> CREATOR = new Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel source) {
            return new PayOrderInfo(source);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}

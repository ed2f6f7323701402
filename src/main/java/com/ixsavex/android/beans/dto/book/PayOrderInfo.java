/*
 * Holds one pay order's amounts, refund, settlement and offline-settlement details in public
 * fields, with getters that turn empty times into "/" and status codes into labels or booleans.
 * The predicates read the type string, refundStatus and finishType directly, so they reflect
 * whatever JSON or a caller last stored there. The Parcel constructor and writeToParcel copy every
 * field in one fixed order, and CREATOR rebuilds instances through that constructor. Any new field
 * must therefore be added at the same position in both.
 */
package com.ixsavex.android.beans.dto.book;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Pay order record that is both read from JSON through SerializedName keys and passed between
 * components as a Parcelable.
 */
public class PayOrderInfo implements Parcelable {

    @SerializedName("id")
    public long id;

    //    phase、deposit和调账earnest
    @SerializedName("type")
    public String type;

    @SerializedName("book_order_id")
    public long bookOrderId;

    /**
     * Read back by the isBuyerPayFee() getter, and carried across a Parcel as a single byte.
     */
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

    @SerializedName("phase_number")
    public int phaseNumber;

    //    下单多少钱
    @SerializedName("total_amount")
    public double totalAmount;

    @SerializedName("received_amount")
    public double receivedAmount;

    //    真实支付多少钱
    @SerializedName("payment_amount")
    public double paymentAmount;

    @SerializedName("coupon_amount")
    public double couponAmount;

    @SerializedName("actual_amount")
    public double actualAmount;

    @SerializedName("settlement_account_type")
    public String settlementAccountType;

    //    支付状态 1待付款，2部分付款，3已付款（全部付款后已经结算完成）
    @SerializedName("payment_status")
    public int paymentStatus;

    @SerializedName("payment_time")
    public String paymentTime;

    //    状态0未申请，1申请中，2已退款
    @SerializedName("refund_status")
    public int refundStatus;

    @SerializedName("refund_actual_amount")
    public double refundActualAmount;

    @SerializedName("refund_time")
    public String refundTime;

    @SerializedName("refund_result_time")
    public String refundResultTime;

    @SerializedName("create_time")
    public String createTime;

    //    上游费率
    @SerializedName("channel_base_fee")
    public double channelBaseFee;

    //    综合手续费
    @SerializedName("fee")
    public double fee;

    @SerializedName("is_support_refund_fee")
    public boolean isSupportRefundFee;

    @SerializedName("settlement_service_time")
    public String settlementServiceTime;

    @SerializedName("settlement_plan_time")
    public String settlementPlanTime;

    @SerializedName("settlement_channel_time")
    public String settlementChannelTime;

    @SerializedName("settlement_actual_amount")
    public double settlementActualAmount;

    @SerializedName("settlement_actual_time")
    public String settlementActualTime;

    //    完成类型，0未完成，1在线支付，2线下打款，3团单转单，4退款，5团单撤销，6技术员专用
    @SerializedName("finish_type")
    public int finishType;

    /**
     * Declared as float, unlike the other amounts, so the parcel code uses writeFloat and
     * readFloat for it; changing its type means changing both sides.
     */
    @SerializedName("offline_settlement_amount")
    public float offlineSettlementAmount;

    @SerializedName("offline_settlement_remark")
    public String offlineSettlementRemark;

    /**
     * May be null when the JSON omits it; a null list survives the parcel round trip because
     * writeTypedList and createTypedArrayList both handle null.
     */
    @SerializedName("offline_settlement_files")
    public List<Photo> offlineSettlementFiles;

    @SerializedName("offline_settlement_channel")
    public String offlineSettlementChannel;

    @SerializedName("channel")
    public String channel;


    /**
     * Returns "/" for both null and empty strings, so callers always get a placeholder; any other
     * value passes through unchanged.
     */
    public String getRefundResultTime() {
        if (TextUtils.isEmpty(refundResultTime)) {
            return "/";
        } else {
            return refundResultTime;
        }
    }

    /**
     * Maps refundStatus to a label: 1 gives the in-progress text and 2 the success text. 0 and any
     * unknown code both give an empty string, so the result cannot tell "not applied" apart from
     * an unexpected value.
     */
    public String getRefundStatus() {
        if (refundStatus == 1) {
            return "退款中";
        } else if (refundStatus == 2) {
            return "退款成功";
        } else {
            return "";
        }
    }

    /**
     * Same placeholder rule as getRefundResultTime: null or empty becomes "/".
     */
    public String getSettlementActualTime() {
        if (TextUtils.isEmpty(settlementActualTime)) {
            return "/";
        } else {
            return settlementActualTime;
        }
    }

    /**
     * The constant-first equals keeps these type checks false, instead of throwing, when type is
     * null. At most one of the three can be true.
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
     * True for refundStatus 1 or 2, so a refund that is still being processed already counts; 0
     * and any other code give false.
     */
    public boolean isRefund() {
        return refundStatus == 2 || refundStatus == 1;
    }

    /**
     * True when finishType is 1 or 2, which the codes listed on finishType give as online payment
     * and offline transfer. 0 and codes 3 to 6 give false.
     */
    public boolean isOnLinePaid() {
        return finishType == 1 || finishType == 2;
    }

    /**
     * Empty constructor so Gson and callers can build a blank instance; numbers start at zero, and
     * the strings and photo list start at null.
     */
    public PayOrderInfo() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; a single mismatch shifts
     * every later read and corrupts the rest of the object.
     */
    public PayOrderInfo(Parcel in) {
        id = in.readLong();
        type = in.readString();
        bookOrderId = in.readLong();
        // Booleans travel as one byte, and any non-zero value reads back as true.
        isBuyerPayFee = in.readByte() != 0;
        orderNo = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        aheadDate = in.readString();
        overdueDays = in.readInt();
        phaseNumber = in.readInt();
        totalAmount = in.readDouble();
        receivedAmount = in.readDouble();
        paymentAmount = in.readDouble();
        couponAmount = in.readDouble();
        actualAmount = in.readDouble();
        settlementAccountType = in.readString();
        paymentStatus = in.readInt();
        paymentTime = in.readString();
        refundStatus = in.readInt();
        refundActualAmount = in.readDouble();
        refundTime = in.readString();
        refundResultTime = in.readString();
        createTime = in.readString();
        channelBaseFee = in.readDouble();
        fee = in.readDouble();
        isSupportRefundFee = in.readByte() != 0;
        settlementServiceTime = in.readString();
        settlementPlanTime = in.readString();
        settlementChannelTime = in.readString();
        settlementActualAmount = in.readDouble();
        settlementActualTime = in.readString();
        finishType = in.readInt();
        offlineSettlementAmount = in.readFloat();
        offlineSettlementRemark = in.readString();
        // Rebuilds each element with Photo.CREATOR, so Photo must stay Parcelable.
        offlineSettlementFiles = in.createTypedArrayList(Photo.CREATOR);
        offlineSettlementChannel = in.readString();
        channel = in.readString();
    }

    /**
     * Writes every field in the order the Parcel constructor reads them back; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeLong(bookOrderId);
        dest.writeByte((byte) (isBuyerPayFee ? 1 : 0));
        dest.writeString(orderNo);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(aheadDate);
        dest.writeInt(overdueDays);
        dest.writeInt(phaseNumber);
        dest.writeDouble(totalAmount);
        dest.writeDouble(receivedAmount);
        dest.writeDouble(paymentAmount);
        dest.writeDouble(couponAmount);
        dest.writeDouble(actualAmount);
        dest.writeString(settlementAccountType);
        dest.writeInt(paymentStatus);
        dest.writeString(paymentTime);
        dest.writeInt(refundStatus);
        dest.writeDouble(refundActualAmount);
        dest.writeString(refundTime);
        dest.writeString(refundResultTime);
        dest.writeString(createTime);
        dest.writeDouble(channelBaseFee);
        dest.writeDouble(fee);
        dest.writeByte((byte) (isSupportRefundFee ? 1 : 0));
        dest.writeString(settlementServiceTime);
        dest.writeString(settlementPlanTime);
        dest.writeString(settlementChannelTime);
        dest.writeDouble(settlementActualAmount);
        dest.writeString(settlementActualTime);
        dest.writeInt(finishType);
        dest.writeFloat(offlineSettlementAmount);
        dest.writeString(offlineSettlementRemark);
        dest.writeTypedList(offlineSettlementFiles);
        dest.writeString(offlineSettlementChannel);
        dest.writeString(channel);
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel rebuild PayOrderInfo objects and typed lists of them by delegating to the
     * Parcel constructor.
     */
    public static final Creator<PayOrderInfo> CREATOR = new Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel in) {
            return new PayOrderInfo(in);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}

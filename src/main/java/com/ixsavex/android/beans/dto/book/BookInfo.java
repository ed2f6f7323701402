/*
 * Holds one booking and answers questions about its negotiationStatus, using the constants
 * statically imported from BookStatus. The boolean helpers such as canCancel, canDelete, isClosed
 * and hasVerified each test the status against a fixed set of values. getOrderInfoByStatus and
 * getClosedOrderInfoByStatus search the logs list for an entry by that entry's own status.
 * isHalfRefund combines the two approaches: it reads a log's createTime and compares it with
 * startTime. getNegotiationStatusStr turns the status into a coloured label, and the wording
 * depends on whether the caller is the business side.
 */
package com.ixsavex.android.beans.dto.book;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.bed.SnapshotBed;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.android.beans.dto.user.User;

import app.util.DateTime;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import static com.ixsavex.android.beans.dto.book.BookStatus.*;

/**
 * Booking order received from the server, where SerializedName names the JSON key for each field. It is
 * passed between components as a Parcelable, so the field order in writeToParcel and the Parcel
 * constructor must stay identical.
 */
public class BookInfo implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("bed_id") // 床位Id
    public int bedId;
    @SerializedName("contract_id") // 合同id
    public long contractId;
    @SerializedName("order_no") // 投单编号
    public String orderNo;
    /**
     * isHalfRefund parses this value with DateTime.parse2. Both of its branches measure their
     * five-day window up to this moment.
     */
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("contract_remark")
    public String contractRemark;
    /**
     * Every status helper below reads this value, which is expected to be one of the BookStatus
     * codes 0 to 11. For any other value, getNegotiationStatusStr returns null.
     */
    @SerializedName("negotiation_status")
    public int negotiationStatus;
    @SerializedName("months")
    public int months;
    @SerializedName("rent_pay_type")
    public int rentPayType;
    @SerializedName("days")
    public int days;
    @SerializedName("is_deposit_payed")
    public boolean isDepositPayed; // 是否付押金
    @SerializedName("is_set_invalid")
    public boolean isSetInvalid; // 是否标记为无效订单
    @SerializedName("rent_price")
    public double rentPrice;
    @SerializedName("rent_deposit")
    public double rentDeposit;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("is_owner_apply") // 房东是否主动申请
    public boolean isOwnerApply;
    @SerializedName("is_owner_update")
    public boolean isOwnerUpdate;
    @SerializedName("uid")
    public String uid;
    @SerializedName("owner_uid")
    public String ownerUid;
    @SerializedName("earnest_money")
    public double earnestMoney;
    @SerializedName("user")
    public User user;
    @SerializedName("owner_user")
    public User ownerUser; // 房东用户
    @SerializedName("snapshot")
    public SnapshotBed snapshot;
    @SerializedName("checkin_userinfo")
    public CheckInUserInfo checkinUserinfo;
    @SerializedName("is_generate_contract")
    public int isGenerateContract;
    @SerializedName("is_first_pay_order_owner_pay")
    public int isFirstPayOrderOwnerPay; // 首期是否房东支付
    @SerializedName("is_other_pay_orders_owner_pay")
    public int isOtherPayOrdersOwnerPay; // 后续月是否房东支付
    /**
     * getOrderInfoByStatus and getClosedOrderInfoByStatus search this list in order, so when two
     * entries qualify the earlier one wins. The list may be null, and both searches treat null as
     * no match.
     */
    @SerializedName("logs")
    public List<PayOrderLog> logs;
    @SerializedName("rent_deposit_remark")
    public String rentDepositRemark; // 备注： 签约保证金备注
    @SerializedName("living_price_remark")
    public String livingPriceRemark; // 备注： 首期居住费
    @SerializedName("service_price_remark")
    public String servicePriceRemark; //备注： 服务费备注

    @SerializedName("wait_pay_orders")
    public List<PayOrderInfo> waitPayOrders;

    @SerializedName("payed_orders")
    public List<PayOrderInfo> payedOrders;

    /**
     * 是否可以取消
     */
    public boolean canCancel() {
        // True only for status 0 (apply) or 6 (owner verified). Payment made (4), check-in (10),
        // checkout (11) and every closing status cannot be cancelled.
        return negotiationStatus == NEGOTIATION_STATUS_APPLY ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY;
    }

    /**
     * 是否可以删除
     */
    public boolean canDelete() {
        // Accepts exactly the seven statuses that isClosed(int) accepts, listed in a different
        // order. A booking can therefore be deleted precisely when it is closed, and a status
        // added to one list changes this match unless it is added to both.
        return negotiationStatus == NEGOTIATION_STATUS_APPLY_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_APPLY_TIMEOUT ||
                negotiationStatus == NEGOTIATION_STATUS_PAYED_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_REJECT ||
                negotiationStatus == NEGOTIATION_STATUS_APPLY_OWNER_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY_OWNER_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY_USER_CANCEL;
    }

    /**
     * Walks logs from the start and returns the first entry whose own negotiationStatus passes
     * isClosed(int), whatever this booking's current status is. Returns null when logs is null or
     * empty, or when no entry is closed.
     */
    public PayOrderLog getClosedOrderInfoByStatus() {
        if (logs != null) {
            int size = logs.size();
            for (int i = 0; i < size; i++) {
                PayOrderLog log = logs.get(i);
                if (isClosed(log.negotiationStatus)) {
                    return log;
                }
            }
        }
        return null;
    }

    /**
     * Takes any status value, so it can test log entries as well as this booking. It covers the
     * cancel, reject and timeout codes 1, 2, 3, 5, 7, 8 and 9.
     */
    public boolean isClosed(int type) {
        return type == NEGOTIATION_STATUS_APPLY_CANCEL
                || type == NEGOTIATION_STATUS_APPLY_OWNER_CANCEL
                || type == NEGOTIATION_STATUS_APPLY_TIMEOUT
                || type == NEGOTIATION_STATUS_PAYED_CANCEL
                || type == NEGOTIATION_STATUS_OWNER_REJECT
                || type == NEGOTIATION_STATUS_OWNER_VERIFY_USER_CANCEL
                || type == NEGOTIATION_STATUS_OWNER_VERIFY_OWNER_CANCEL;
    }

    /**
     * Builds a label whose colour span covers the whole text. Status 0 (awaiting payment) is
     * orange, statuses 4, 6, 10 and 11 share the success text in #333333, and the closing statuses
     * are #999999. For a closing status, isBusiness true names who closed the order or reports the
     * payment timeout, while false gives the same generic closed text for all seven. A status
     * outside 0 to 11 matches no case, so callers must handle a null result.
     */
    public SpannableString getNegotiationStatusStr(boolean isBusiness) {
        SpannableString str = null;
        switch (negotiationStatus) {
            case NEGOTIATION_STATUS_APPLY:
                str = new SpannableString("待房客付款");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A623")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_EARNEST_PAYED:
                str = new SpannableString("订房成功");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_OWNER_VERIFY:
                str = new SpannableString("订房成功");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_CHECKIN:
                str = new SpannableString("订房成功");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_OWNER_CHECKOUT:
                str = new SpannableString("订房成功");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // Example: status 3 with isBusiness true yields the payment-timeout text. With
            // isBusiness false it yields the generic closed text, in the same grey.
            case NEGOTIATION_STATUS_APPLY_TIMEOUT:
                str = new SpannableString(isBusiness ? "房客付款超时" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_OWNER_VERIFY_OWNER_CANCEL:
                str = new SpannableString(isBusiness ? "房东取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_APPLY_OWNER_CANCEL:
                str = new SpannableString(isBusiness ? "房东取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_APPLY_CANCEL:
                str = new SpannableString(isBusiness ? "房客取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_PAYED_CANCEL:
                str = new SpannableString(isBusiness ? "房客取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_OWNER_REJECT:
                str = new SpannableString(isBusiness ? "房东取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case NEGOTIATION_STATUS_OWNER_VERIFY_USER_CANCEL:
                str = new SpannableString(isBusiness ? "房客取消订单" : "订单关闭");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;

        }
        return str;
    }

    public boolean isTimeout() {
        return negotiationStatus == NEGOTIATION_STATUS_APPLY_TIMEOUT;
    }

    public boolean isClosed() {
        return isClosed(this.negotiationStatus);
    }

    /**
     * Matches status 4 only, so a booking that has moved on to 6, 10 or 11 is not reported as
     * paid.
     */
    public boolean isPaid() {
        return negotiationStatus == NEGOTIATION_STATUS_EARNEST_PAYED;
    }

    public boolean isVerified() {
        return negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY;
    }

    public boolean isForPay() {
        return negotiationStatus == NEGOTIATION_STATUS_APPLY;
    }

    /**
     * Returns true when fewer than five days (432,000,000 ms) separate a reference moment from
     * startTime. For an unpaid booking (status 0) the reference is now. Otherwise it is the
     * createTime of the first log with status 4. If no such log exists, the method falls through
     * to the final return and gives true.
     */
    public boolean isHalfRefund(){
        if(isForPay()){//未支付的，小于5天减半退款
            DateTime now = DateTime.now();
            DateTime payEndTime = DateTime.parse2(startTime);
            // Example: a startTime three days after now gives 259,200,000 ms, below the limit, so
            // the result is true. Six days gives 518,400,000 ms, so false. A startTime already in
            // the past gives a negative difference and also true.
            return payEndTime.getTimeMillis() - now.getTimeMillis() < 5*24*60*60*1000L;
        }else{
            // The status-4 log is used even when the booking itself has moved to a later status.
            PayOrderLog payOrderLog = getOrderInfoByStatus(NEGOTIATION_STATUS_EARNEST_PAYED);
            if (payOrderLog != null) {
                DateTime payedTime = DateTime.parse2(payOrderLog.createTime);
                DateTime payEndTime = DateTime.parse2(startTime);
                return payEndTime.getTimeMillis() - payedTime.getTimeMillis() < 5*24*60*60*1000L;
            }
        }
        return true;
    }

    /**
     * 需要显示签约订单
     */
    public boolean needPayPhaseOrder() {
        // Covers the same three statuses (6, 10, 11) as isCompeleted, but compares them directly
        // instead of calling the is... helpers.
        return negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY ||
                negotiationStatus == NEGOTIATION_STATUS_CHECKIN ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_CHECKOUT;
    }

    /**
     * 是否已审核通过
     */
    public boolean hasVerified() {
        // Adds two statuses to those of isCompeleted: 8 and 9, the cancellations that follow owner
        // approval. The result therefore stays true after a verified booking is cancelled.
        return negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY_OWNER_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_VERIFY_USER_CANCEL ||
                negotiationStatus == NEGOTIATION_STATUS_CHECKIN ||
                negotiationStatus == NEGOTIATION_STATUS_OWNER_CHECKOUT;
    }

    public boolean isCheckin() {
        return negotiationStatus == NEGOTIATION_STATUS_CHECKIN;
    }

    public boolean isCheckout() {
        return negotiationStatus == NEGOTIATION_STATUS_OWNER_CHECKOUT;
    }

    /**
     * 已完成（已审核通过、已入住或已退房）
     */
    public boolean isCompeleted() {
        return isVerified() || isCheckin() || isCheckout();
    }

    /**
     * Returns the first log whose negotiationStatus equals status exactly, or null when logs is
     * null or nothing matches. isHalfRefund relies on this lookup to find the status-4 entry.
     */
    public PayOrderLog getOrderInfoByStatus(int status) {
        if (logs != null) {
            int size = logs.size();
            for (int i = 0; i < size; i++) {
                PayOrderLog log = logs.get(i);
                if (status == log.negotiationStatus) {
                    return log;
                }
            }
        }
        return null;
    }

    public String getOrderText(){
     return "支付详情 >";
    }

    /**
     * Leaves every field at its Java default: zero, false or null.
     */
    public BookInfo() {
    }

    /**
     * Swapping two reads of the same type, such as the two long ids or any of the strings,
     * silently exchanges their values. A read of a different type shifts every value after it.
     */
    public BookInfo(Parcel in) {
        this.id = in.readLong();
        this.bedId = in.readInt();
        this.contractId = in.readLong();
        this.orderNo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.contractRemark = in.readString();
        this.negotiationStatus = in.readInt();
        this.months = in.readInt();
        this.rentPayType = in.readInt();
        this.days = in.readInt();
        // Each boolean travels as one byte. Any non-zero byte reads back as true, matching the 1
        // that writeToParcel writes for true.
        this.isDepositPayed = in.readByte() != 0;
        this.isSetInvalid = in.readByte() != 0;
        this.rentPrice = in.readDouble();
        this.rentDeposit = in.readDouble();
        this.createTime = in.readString();
        this.isOwnerApply = in.readByte() != 0;
        this.isOwnerUpdate = in.readByte() != 0;
        this.uid = in.readString();
        this.ownerUid = in.readString();
        this.earnestMoney = in.readDouble();
        // Each nested object is read with its own class's loader so that its CREATOR can be found.
        // The two User reads come back in the order user, then ownerUser.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.ownerUser = in.readParcelable(User.class.getClassLoader());
        this.snapshot = in.readParcelable(SnapshotBed.class.getClassLoader());
        this.checkinUserinfo = in.readParcelable(CheckInUserInfo.class.getClassLoader());
        this.isGenerateContract = in.readInt();
        this.isFirstPayOrderOwnerPay = in.readInt();
        this.isOtherPayOrdersOwnerPay = in.readInt();
        // Each typed list is rebuilt through its element type's CREATOR. A list written as null
        // comes back as null rather than as an empty list.
        this.logs = in.createTypedArrayList(PayOrderLog.CREATOR);
        this.rentDepositRemark = in.readString();
        this.livingPriceRemark = in.readString();
        this.servicePriceRemark = in.readString();
        this.waitPayOrders = in.createTypedArrayList(PayOrderInfo.CREATOR);
        this.payedOrders = in.createTypedArrayList(PayOrderInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.bedId);
        dest.writeLong(this.contractId);
        dest.writeString(this.orderNo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.contractRemark);
        dest.writeInt(this.negotiationStatus);
        dest.writeInt(this.months);
        dest.writeInt(this.rentPayType);
        dest.writeInt(this.days);
        dest.writeByte(this.isDepositPayed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSetInvalid ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.rentPrice);
        dest.writeDouble(this.rentDeposit);
        dest.writeString(this.createTime);
        dest.writeByte(this.isOwnerApply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwnerUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.uid);
        dest.writeString(this.ownerUid);
        dest.writeDouble(this.earnestMoney);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.ownerUser, flags);
        dest.writeParcelable(this.snapshot, flags);
        dest.writeParcelable(this.checkinUserinfo, flags);
        dest.writeInt(this.isGenerateContract);
        dest.writeInt(this.isFirstPayOrderOwnerPay);
        dest.writeInt(this.isOtherPayOrdersOwnerPay);
        dest.writeTypedList(this.logs);
        dest.writeString(this.rentDepositRemark);
        dest.writeString(this.livingPriceRemark);
        dest.writeString(this.servicePriceRemark);
        dest.writeTypedList(this.waitPayOrders);
        dest.writeTypedList(this.payedOrders);
    }

    /**
     * Android looks up this static field to rebuild a BookInfo from a Parcel.
     */
    public static final Parcelable.Creator<BookInfo> CREATOR = new Parcelable.Creator<BookInfo>() {
        public BookInfo createFromParcel(Parcel source) {
            return new BookInfo(source);
        }

        public BookInfo[] newArray(int size) {
            return new BookInfo[size];
        }
    };
}

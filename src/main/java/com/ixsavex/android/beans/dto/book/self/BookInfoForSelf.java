/*
 * Booking order as the server returns it, parsed by Gson and passed between components as a
 * Parcelable. negotiationStatus drives most of the helpers: the code treats 0 as awaiting payment,
 * 1 and 11 as completed, and 2 and 3 as closed. getNegotiationStatusStr turns the status into
 * coloured label text, and the boolean helpers each test specific values. getCompositeCharge
 * builds a one-line fee summary from the price fields. getOrderInfoByStatus and
 * getClosedOrderInfoByStatus search the logs list. The order of writeToParcel must match the
 * Parcel constructor field for field.
 */
package com.ixsavex.android.beans.dto.book.self;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.book.BookTimeResult;
import com.ixsavex.android.beans.dto.book.PayOrderLog;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;

import java.util.List;

import app.util.TextHelper;

import com.google.gson.annotations.SerializedName;

public class BookInfoForSelf implements Parcelable {
    @SerializedName("id")
    public long id;
    /***
     * 床位id
     */
    @SerializedName("bed_id")
    public int bedId;

    /**
     * 合同信息
     */
    @SerializedName("contracts")
    public List<Contract> contracts;
    /***
     * 订单编号
     */
    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("start_time")
    public String startTime;


    @SerializedName("end_time")
    public String endTime;

    @SerializedName("contract_remark")
    public String contractRemark;

    /**
     * 0 待付款 1-已完成 2- 无效 3-付款超时
     */
    @SerializedName("negotiation_status")
    public int negotiationStatus;

    @SerializedName("months")
    public int months;

    @SerializedName("rent_pay_type")
    public int rentPayType;


    /**
     * 关联订单的起租天数
     */
    @SerializedName("days")
    public int days;

    /***
     * 定金是否支付
     */
    @SerializedName("is_deposit_payed")
    public boolean isDepositPayed;
    /**
     * 是否已经失效
     */
    @SerializedName("is_set_invalid")
    public boolean isSetInvalid;

    /**
     * Always included in getCompositeCharge, even when it is 0.
     */
    @SerializedName("rent_price")
    public double rentPrice;
    @SerializedName("rent_deposit")
    public double rentDeposit;
    @SerializedName("create_time")
    public String createTime;

    /***
     * 房东发起
     */
    @SerializedName("is_owner_apply")
    public boolean isOwnerApply;
    /***
     * 房东是否已修改条款
     */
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
    public User ownerUser;
    @SerializedName("snapshot")
    public BedItem snapshot;
    @SerializedName("checkin_userinfo")
    public CheckInUserInfo checkinUserinfo;
    @SerializedName("is_generate_contract")
    public int isGenerateContract;
    @SerializedName("is_first_pay_order_owner_pay")
    public int isFirstPayOrderOwnerPay;
    @SerializedName("is_other_pay_orders_owner_pay")
    public int isOtherPayOrdersOwnerPay;
    @SerializedName("logs")
    public List<PayOrderLog> logs;
    @SerializedName("rent_deposit_remark")
    public String rentDepositRemark;
    /**
     * Appended in parentheses only when livingPrice is above zero, so a remark on a zero price is
     * never shown.
     */
    @SerializedName("living_price_remark")
    public String livingPriceRemark;
    /**
     * Shown only alongside a positive servicePrice, in the same way as livingPriceRemark.
     */
    @SerializedName("service_price_remark")
    public String servicePriceRemark;
    /**
     * A value of 0 or below drops the whole living-fee segment from getCompositeCharge.
     */
    @SerializedName("living_price")
    public double livingPrice;
    @SerializedName("is_deposit_offline_received")
    public int isDepositOfflineReceived;
    /**
     * A value of 0 or below drops the service-fee segment from getCompositeCharge.
     */
    @SerializedName("service_price")
    public double servicePrice;
    @SerializedName("checkout_reason")
    public String checkoutReason;
    @SerializedName("checkout_remark")
    public String checkoutRemark;
    @SerializedName("checkout_time")
    public String checkoutTime;
    @SerializedName("latest")
    public BookTimeResult latest;
    /**
     * Parcelled as a typed list through PayOrderInfoWrapper.CREATOR, like payedOrders.
     */
    @SerializedName("wait_pay_orders")
    public List<PayOrderInfoWrapper> waitPayOrders;
    @SerializedName("payed_orders")
    public List<PayOrderInfoWrapper> payedOrders;

    /**
     * Always starts with the rent segment, prefixed with "房租: " when isShowTitle is true. It then
     * appends the living-fee and service-fee segments, each only when its price is above zero, and
     * follows each with its remark in parentheses when that remark is non-empty. For example, with
     * livingPrice 0 and servicePrice 50 with no remark, the result is the rent segment followed
     * only by the service-fee segment.
     */
    public String getCompositeCharge(boolean isShowTitle) {

        StringBuffer str = new StringBuffer();
        String title = isShowTitle ? "房租: 租金%s元/月" : "租金%s元/月";
        // TextHelper.formatFlexible turns the double into the number text placed at %s.
        str.append(String.format(title, TextHelper.formatFlexible(this.rentPrice)));
        if (this.livingPrice > 0) {
            str.append(String.format(",生活费%s元/月", TextHelper.formatFlexible(this.livingPrice)));
            // TextUtils.isEmpty is true for both null and "", so either one skips the parentheses.
            if (!TextUtils.isEmpty(this.livingPriceRemark)) {
                str.append(String.format("(%s)", this.livingPriceRemark));
            }
        }

        if (this.servicePrice > 0) {
            str.append(String.format(",服务费%s元/月", TextHelper.formatFlexible(this.servicePrice)));
            if (!TextUtils.isEmpty(this.servicePriceRemark)) {
                str.append(String.format("(%s)", this.servicePriceRemark));
            }
        }
        return str.toString();
    }

    /**
     * Scans logs from the start and returns the first entry whose negotiationStatus equals status,
     * so later duplicates are never reached. Returns null when logs is null or nothing matches,
     * and callers must handle that.
     */
    public PayOrderLog getOrderInfoByStatus(int status) {
        if (this.logs != null) {
            int size = this.logs.size();
            for (int i = 0; i < size; i++) {
                PayOrderLog log = this.logs.get(i);
                if (status == log.negotiationStatus) {
                    return log;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getOrderInfoByStatus, but it matches the first log whose status isClosed(int)
     * accepts, that is 2 or 3.
     */
    public PayOrderLog getClosedOrderInfoByStatus() {
        if (this.logs != null) {
            int size = this.logs.size();
            for (int i = 0; i < size; i++) {
                PayOrderLog log = this.logs.get(i);
                if (isClosed(log.negotiationStatus)) {
                    return log;
                }
            }
        }
        return null;
    }

    /**
     * Builds a label for negotiationStatus with a colour span across its full length. For 2 and 3,
     * tagtitle picks text naming the specific reason; otherwise both statuses share the generic
     * closed text. Any status other than 0, 1, 2, 3 or 11 matches no case and returns null.
     */
    public SpannableString getNegotiationStatusStr(boolean tagtitle) {
        SpannableString spannableString = null;
        switch (this.negotiationStatus) {
            case 0:
                spannableString = new SpannableString("待房客付款");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A623")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                spannableString = new SpannableString("订房成功");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                String suffix = tagtitle ? "房东取消订单" : "订单关闭";
                spannableString = new SpannableString(suffix);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                String suffix2 = tagtitle ? "房客付款超时" : "订单关闭";
                spannableString = new SpannableString(suffix2);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // Status 11 gets the same text and colour as status 1.
            case 11:
                spannableString = new SpannableString("订房成功");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return spannableString;
    }

    /**
     * True for exactly the statuses that isClosed() accepts, 2 and 3.
     */
    public boolean canDelete() {
        return this.negotiationStatus == 2 || this.negotiationStatus == 3;
    }

    public boolean isForPay() {
        return this.negotiationStatus == 0;
    }

    public boolean isTimeout() {
        return this.negotiationStatus == 3;
    }

    public boolean isAgree() {
        return this.negotiationStatus == 1;
    }

    public boolean isCheckout() {
        return this.negotiationStatus == 11;
    }

    /**
     * 是否完成了
     */
    public boolean isCompeleted() {

        // Statuses 1 and 11 count as completed; 0, 2 and 3 do not.
        return isAgree() || isCheckout();
    }

    /**
     * Takes the status as an argument so it can test log entries as well as this order, as
     * getClosedOrderInfoByStatus does.
     */
    public boolean isClosed(int negotiationStatus) {
        return negotiationStatus == 2 || negotiationStatus == 3;
    }

    public boolean isClosed() {
        return isClosed(this.negotiationStatus);
    }

    /**
     * Returns the same link text whatever the order's state.
     */
    public String getOrderText() {
        return "支付详情 >";
    }

    /**
     * No-argument constructor that leaves every field at its Java default.
     */
    public BookInfoForSelf() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists go through writeTypedList and nested objects through writeParcelable. Contract,
     * PayOrderLog, PayOrderInfoWrapper, User, BedItem, CheckInUserInfo and BookTimeResult must
     * therefore all be Parcelable for this to work.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.bedId);
        // writeTypedList records a null list as a marker, and createTypedArrayList on the read
        // side turns that marker back into null rather than an empty list.
        dest.writeTypedList(this.contracts);
        dest.writeString(this.orderNo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.contractRemark);
        dest.writeInt(this.negotiationStatus);
        dest.writeInt(this.months);
        dest.writeInt(this.rentPayType);
        dest.writeInt(this.days);
        // Each boolean is written as byte 1 or 0 and read back as "nonzero is true".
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
        dest.writeDouble(this.livingPrice);
        dest.writeInt(this.isDepositOfflineReceived);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.checkoutReason);
        dest.writeString(this.checkoutRemark);
        dest.writeString(this.checkoutTime);
        dest.writeParcelable(this.latest, flags);
        dest.writeTypedList(this.waitPayOrders);
        dest.writeTypedList(this.payedOrders);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Typed lists are rebuilt through each
     * element type's CREATOR, and nested objects are loaded with the class loader of the listed
     * class.
     */
    public BookInfoForSelf(Parcel in) {
        this.id = in.readLong();
        this.bedId = in.readInt();
        this.contracts = in.createTypedArrayList(Contract.CREATOR);
        this.orderNo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.contractRemark = in.readString();
        this.negotiationStatus = in.readInt();
        this.months = in.readInt();
        this.rentPayType = in.readInt();
        this.days = in.readInt();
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
        this.user = in.readParcelable(User.class.getClassLoader());
        this.ownerUser = in.readParcelable(User.class.getClassLoader());
        this.snapshot = in.readParcelable(BedItem.class.getClassLoader());
        this.checkinUserinfo = in.readParcelable(CheckInUserInfo.class.getClassLoader());
        this.isGenerateContract = in.readInt();
        this.isFirstPayOrderOwnerPay = in.readInt();
        this.isOtherPayOrdersOwnerPay = in.readInt();
        this.logs = in.createTypedArrayList(PayOrderLog.CREATOR);
        this.rentDepositRemark = in.readString();
        this.livingPriceRemark = in.readString();
        this.servicePriceRemark = in.readString();
        this.livingPrice = in.readDouble();
        this.isDepositOfflineReceived = in.readInt();
        this.servicePrice = in.readDouble();
        this.checkoutReason = in.readString();
        this.checkoutRemark = in.readString();
        this.checkoutTime = in.readString();
        this.latest = in.readParcelable(BookTimeResult.class.getClassLoader());
        this.waitPayOrders = in.createTypedArrayList(PayOrderInfoWrapper.CREATOR);
        this.payedOrders = in.createTypedArrayList(PayOrderInfoWrapper.CREATOR);
    }

    /**
     * Entry point the platform uses to rebuild a BookInfoForSelf from a Parcel or to allocate an
     * array of them.
     */
    public static final Parcelable.Creator<BookInfoForSelf> CREATOR = new Parcelable.Creator<BookInfoForSelf>() {
        @Override
        public BookInfoForSelf createFromParcel(Parcel source) {
            return new BookInfoForSelf(source);
        }

        @Override
        public BookInfoForSelf[] newArray(int size) {
            return new BookInfoForSelf[size];
        }
    };
}

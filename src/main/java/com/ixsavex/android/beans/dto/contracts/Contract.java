/*
 * Holds one lease contract as decoded from JSON: address parts, room or bed binding, rent terms,
 * the users involved, and summaries of its pay orders, checkout and revoke state. Helper methods
 * read negotiationStatus codes as yes/no answers, build a title from the address, and turn the
 * latest pay order's overdue day count into notice text. Nested objects such as User, ContractPay
 * and ContractCheckout travel inside the same parcel, so each of them must itself be Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types.
 */
package com.ixsavex.android.beans.dto.contracts;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import app.util.TextHelper;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable lease contract. Most fields map to JSON keys through SerializedName. latestPayOrderDespoit and
 * revoke carry no SerializedName key, but they still travel in the parcel.
 */
public class Contract implements Parcelable {

    // 合同ID
    @SerializedName("id")
    public long id;
    @SerializedName("category")
    public int category;
    @SerializedName("order_no")
    public String orderNo;
    // 地址
    @SerializedName("road")
    public String road;
    @SerializedName("street")
    public String street;
    @SerializedName("city")
    public String city;
    // 房间 ID
    @SerializedName("room_id")
    public String roomId;
    // 床位 ID
    @SerializedName("bed_id")
    public int bedId;
    /**
     * getContractTitle appends this after a dash.
     */
    @SerializedName("number")
    public String number;
    /**
     * When this is set, getContractTitle appends it after " · ".
     */
    @SerializedName("bed_title")
    public String bedTitle;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    /**
     * 协商状态，取值含义见 isSigned、isWithout、isCheckoutCreate 等方法
     */
    @SerializedName("negotiation_status")
    public int negotiationStatus;
    @SerializedName("remark")
    public String remark;
    /**
     * 价格
     */
    @SerializedName("rent_price")
    public String rentPrice;

    @SerializedName("rent_pay_type")
    public int rentPayType;

    /**
     * 定金
     */
    @SerializedName("earnest_money")
    public int earnestMoney;

    /**
     * 押金
     */
    @SerializedName("rent_deposit")
    public double rentDeposit;
    @SerializedName("create_time")
    public String createTime;
    // 业主申请
    @SerializedName("owner_apply")
    public boolean ownerApply;
    // 更新申请
    @SerializedName("update_apply")
    public boolean updateApply;
    // 是否是业主
    @SerializedName("is_owner")
    public boolean isOwner;
    // 是否是自己的合同
    @SerializedName("is_self")
    public boolean isSelf;
    // 是否被邀请
    @SerializedName("invite")
    public boolean invite;

    /**
     * 合同类型
     */
    @SerializedName("type")
    public String type;
    /**
     * 过期截止时间，Unix 时间戳
     */
    @SerializedName("expire_time_unix")
    public long expireTimeUnix;

    @SerializedName("user")
    public User user;

    @SerializedName("owner_user")
    public User ownerUser;

    // 回复信息
    @SerializedName("response")
    public ContractResponse response;

    @SerializedName("share")
    public UserShare share;

    @SerializedName("object_user")
    public User objectUser;

    @SerializedName("self_user")
    public User selfUser;

    /**
     * 退租相关信息
     */
    @SerializedName("checkout")
    public ContractCheckout checkout;

    /**
     * 城市 ID
     */
    @SerializedName("city_code")
    public long cityCode;

    /**
     * 区名
     */
    @SerializedName("region")
    public String region;

    // 出租类型
    @SerializedName("rent_type")
    public int rentType;
    /**
     * 提前支付天数
     */
    @SerializedName("ahead_pay_day")
    public int aheadPayDay;
    // 最近的支付单
    @SerializedName("latest_pay_order")
    public ContractPay latestPayOrder;
    // 保险
    @SerializedName("insurance")
    public int insurance;
    // 押金支付单
    public ContractPay latestPayOrderDespoit;
    /**
     * 合同拥有的支付单数
     */
    @SerializedName("total_pay_order_count")
    public int totalPayOrderCount;
    /**
     * 合同已支付的支付单数
     */
    @SerializedName("payed_order_count")
    public int payedOrderCount;
    /**
     * 合同未支付的支付单数
     */
    @SerializedName("unpay_order_count")
    public int unpayOrderCount;

    /**
     * 房源是否支持支付
     */
    @SerializedName("support_pay")
    public boolean supportPay;

    /**
     * 撤销信息
     */
    public Revoke revoke;

    /**
     * Accepts codes 3, 4, 5 and 9. isSigned includes all of them, so any contract this method
     * accepts also counts as signed.
     */
    public boolean isWithout() {
        return negotiationStatus == 3
                || negotiationStatus == 4
                || negotiationStatus == 5
                || negotiationStatus == 9;
    }

    /**
     * A narrower set than isWithout: only codes 3 and 4. These are the codes that isCheckoutCreate
     * and isCheckoutSigned test one at a time, so this equals isCheckoutCreate() ||
     * isCheckoutSigned().
     */
    public boolean isWithoutCreateOrOk() {
        return negotiationStatus == 3
                || negotiationStatus == 4;
    }

    /**
     * True for code 1 and for every code that isWithout accepts, so for 1, 3, 4, 5 or 9. For
     * example, code 9 is signed but matches none of the three isCheckout methods.
     */
    public boolean isSigned() {
        return negotiationStatus == 1 || isWithout();
    }

    public boolean isCheckoutSigned() {
        return negotiationStatus == 4;
    }

    /**
     * isCheckoutCreate, isCheckoutSigned and isCheckoutRejected each test a single code (3, 4 and
     * 5), so at most one of them is true at a time.
     */
    public boolean isCheckoutCreate() {
        return negotiationStatus == 3;
    }

    public boolean isCheckoutRejected() {
        return negotiationStatus == 5;
    }

    /**
     * Formats the deposit with the shared TextHelper.flexDecimalFormat, so the display text
     * follows that formatter's pattern rather than Double.toString.
     */
    public String getRentDeposit() {
        return TextHelper.flexDecimalFormat.format(rentDeposit);
    }

    /**
     * The contract counts as bound when roomId is non-empty or bedId is nonzero; either one is
     * enough. A null roomId together with bedId 0 counts as unbound.
     */
    public boolean hasBindRoom() {
        return !TextUtils.isEmpty(roomId) || bedId != 0;
    }

    /**
     * Treats 0 as the unset cityCode, which is also the value a fresh object holds.
     */
    public boolean hasRegion() {
        return cityCode != 0;
    }

    public Contract() {
    }

    /**
     * Joins city, region, road and street with no separators, then adds the number after a dash
     * and the bed title after " · ", skipping any part that is null or empty. For example, city
     * "A", region "B", road "C", an empty street, number "12" and bedTitle "B1" give "ABC-12 ·
     * B1". When every part is empty the result is an empty string.
     */
    public String getContractTitle() {
        String tmpTitle = (!TextUtils.isEmpty(city) ? city : "") +
                (!TextUtils.isEmpty(region) ? region : "") +
                (!TextUtils.isEmpty(road) ? road : "") +
                (!TextUtils.isEmpty(street) ? street : "") +
                (!TextUtils.isEmpty(number) ? "-" + number : "");
        return !TextUtils.isEmpty(bedTitle) ? tmpTitle + " · " + bedTitle : tmpTitle;
    }

    /**
     * Builds the rent notice from latestPayOrder.overdueDay. A value of 0 gives the pay-today text
     * and a negative value gives the pay-on-or-before-the-due-day note, both in the same color
     * span. A positive value gives the overdue text with no color span.
     */
    public SpannableString getOverdueDayStr() {

        // This is the value returned when latestPayOrder is null. Because the text is empty, its
        // span covers zero characters.
        SpannableString overdueDaySpannableString = new SpannableString("");
        overdueDaySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB686B")), 0, overdueDaySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (latestPayOrder != null) {
            if (latestPayOrder.overdueDay == 0) {
                overdueDaySpannableString = new SpannableString("请在今日支付租金");
                overdueDaySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FC992B")), 0, overdueDaySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (latestPayOrder.overdueDay < 0) {
                    overdueDaySpannableString = new SpannableString("注：请在应付款日当天或之前支付房租");
                    overdueDaySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FC992B")), 0, overdueDaySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // With overdueDay 3 the text is "逾期3天：请尽快支付". From 7 days up, the tip switches
                    // to the warning that the landlord may end the contract and take back the
                    // room, so 7 gives "逾期7天：" followed by that warning.
                    String tmpStr = String.format("逾期%d天：", latestPayOrder.overdueDay);
                    String tipsStr = latestPayOrder.overdueDay >= 7 ? "可被房东强制解除合同收回房屋 ，请立即支付" : "请尽快支付";
                    overdueDaySpannableString = new SpannableString(tmpStr + tipsStr);
                }
            }
        }
        return overdueDaySpannableString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the fixed order shared with Contract(Parcel), and writes each boolean as one byte.
        dest.writeLong(this.id);
        dest.writeInt(this.category);
        dest.writeString(this.orderNo);
        dest.writeString(this.road);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.roomId);
        dest.writeInt(this.bedId);
        dest.writeString(this.number);
        dest.writeString(this.bedTitle);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.negotiationStatus);
        dest.writeString(this.remark);
        dest.writeString(this.rentPrice);
        dest.writeInt(this.rentPayType);
        dest.writeInt(this.earnestMoney);
        dest.writeDouble(this.rentDeposit);
        dest.writeString(this.createTime);
        dest.writeByte(this.ownerApply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.updateApply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.invite ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeLong(this.expireTimeUnix);
        // writeParcelable records the object's class and then its contents, and it accepts null,
        // so any of these nested objects may be absent.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.ownerUser, flags);
        dest.writeParcelable(this.response, flags);
        dest.writeParcelable(this.share, flags);
        dest.writeParcelable(this.objectUser, flags);
        dest.writeParcelable(this.selfUser, flags);
        dest.writeParcelable(this.checkout, flags);
        dest.writeLong(this.cityCode);
        dest.writeString(this.region);
        dest.writeInt(this.rentType);
        dest.writeInt(this.aheadPayDay);
        dest.writeParcelable(this.latestPayOrder, flags);
        dest.writeInt(this.insurance);
        dest.writeParcelable(this.latestPayOrderDespoit, flags);
        dest.writeInt(this.totalPayOrderCount);
        dest.writeInt(this.payedOrderCount);
        dest.writeInt(this.unpayOrderCount);
        dest.writeByte(this.supportPay ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.revoke, flags);
    }

    /**
     * Reads back in the order that writeToParcel wrote; each boolean is true for any nonzero byte.
     */
    public Contract(Parcel in) {
        this.id = in.readLong();
        this.category = in.readInt();
        this.orderNo = in.readString();
        this.road = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.roomId = in.readString();
        this.bedId = in.readInt();
        this.number = in.readString();
        this.bedTitle = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.negotiationStatus = in.readInt();
        this.remark = in.readString();
        this.rentPrice = in.readString();
        this.rentPayType = in.readInt();
        this.earnestMoney = in.readInt();
        this.rentDeposit = in.readDouble();
        this.createTime = in.readString();
        this.ownerApply = in.readByte() != 0;
        this.updateApply = in.readByte() != 0;
        this.isOwner = in.readByte() != 0;
        this.isSelf = in.readByte() != 0;
        this.invite = in.readByte() != 0;
        this.type = in.readString();
        this.expireTimeUnix = in.readLong();
        // Each readParcelable call gets the class loader of the expected type, so the class name
        // stored by writeParcelable can be resolved. A null written earlier reads back as null.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.ownerUser = in.readParcelable(User.class.getClassLoader());
        this.response = in.readParcelable(ContractResponse.class.getClassLoader());
        this.share = in.readParcelable(UserShare.class.getClassLoader());
        this.objectUser = in.readParcelable(User.class.getClassLoader());
        this.selfUser = in.readParcelable(User.class.getClassLoader());
        this.checkout = in.readParcelable(ContractCheckout.class.getClassLoader());
        this.cityCode = in.readLong();
        this.region = in.readString();
        this.rentType = in.readInt();
        this.aheadPayDay = in.readInt();
        this.latestPayOrder = in.readParcelable(ContractPay.class.getClassLoader());
        this.insurance = in.readInt();
        this.latestPayOrderDespoit = in.readParcelable(ContractPay.class.getClassLoader());
        this.totalPayOrderCount = in.readInt();
        this.payedOrderCount = in.readInt();
        this.unpayOrderCount = in.readInt();
        this.supportPay = in.readByte() != 0;
        this.revoke = in.readParcelable(Revoke.class.getClassLoader());
    }

    /**
     * Android uses this field, found by the name CREATOR, to rebuild a Contract or an array of
     * Contracts from a parcel.
     */
    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel source) {
            return new Contract(source);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}

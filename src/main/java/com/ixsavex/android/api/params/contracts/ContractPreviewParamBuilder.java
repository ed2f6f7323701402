/*
 * Assembles the fields of a contract preview from one of three sources: an existing Contract (id
 * only), a lease builder (category "1") or an earnest builder (category "2"). buildMap turns them
 * into a key/value map that drops empty strings and most zero numbers, while Gson can serialize
 * the same fields under identical keys. As a Parcelable it uses one field order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.ixsavex.android.api.params.contracts;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.contracts.Contract;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ContractPreviewParamBuilder implements Parcelable {

    // 通用字段begin/////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @SerializedName(value = "id")
    public long   id;         //合同id
    /**
     * Set to "1" or "2" by the builder constructors and to the caller's string by the Contract
     * constructor; buildMap omits it when null or empty.
     */
    @SerializedName(value = "category")
    public String category;   // 合同分类 1.租约 2.定金
    @SerializedName(value = "owner_apply")
    public int    ownerApply; //是否个人业主
    @SerializedName(value = "phone")
    public String phone; //联系电话
    @SerializedName(value = "book_id")
    public String bookId; //约看id
    /**
     * Spelled with a lowercase n, unlike identityUserName on the lease and earnest builders; the
     * JSON key is the same.
     */
    @SerializedName(value = "identity_username")
    public String identityUsername; //租客名称
    @SerializedName(value = "identity_number")
    public String identityNumber; //租客身份证号
    @SerializedName(value = "identity_validate")
    public String identityValidate; //租客证件有效期
    @SerializedName(value = "identity_card_type")
    public int    identityCardType; //证件类型
    @SerializedName(value = "city_code")
    public long   cityCode; //城市code
    @SerializedName(value = "road")
    public String road; //路名
    @SerializedName(value = "street")
    public String street; //路号
    @SerializedName(value = "number")
    public String number; //门号
    @SerializedName(value = "bed_title")
    public String bedTitle; // 床位Title
    @SerializedName(value = "rent_deposit")
    public double rentDeposit; //押金
    @SerializedName(value = "rent_price")
    public int    rentPrice; // 租金
    /**
     * A double, fed from a double on the lease side and from an int on the earnest side.
     */
    @SerializedName(value = "earnest_money")
    public double earnestMoney; //定金
    @SerializedName(value = "rent_pay_type")
    public int    rentPayType; // 付款方式
    @SerializedName(value = "start_time")
    public String startTime; //开始时间
    @SerializedName(value = "end_time")
    public String endTime; // 结束时间
    @SerializedName(value = "remark")
    public String remark; //备注
    @SerializedName(value = "ahead_pay_day")
    public int    aheadPayDay;             //提前提醒消息，提前天数
    @SerializedName(value = "insurance")
    public int    insurance;
    // 通用字段end/////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public ContractPreviewParamBuilder(String category, Contract contract) {
        // Requires a non-null contract. Only id and category are set, so buildMap sends id,
        // category and four ints as 0: owner_apply, identity_card_type, ahead_pay_day and
        // insurance.
        this.id = contract.id;
        this.category = category;
    }

    public ContractPreviewParamBuilder(ContractLeaseCreateParamBuilder builder) {
        // id stays 0, so buildMap omits it for a new lease; every other copied field keeps its
        // value, including earnestMoney as a double.
        category = "1";
        ownerApply = builder.ownerApply;
        bookId = builder.bookId;
        phone = builder.phone;
        identityUsername = builder.identityUserName;
        identityNumber = builder.identityNumber;
        identityValidate = builder.identityValidate;
        identityCardType = builder.identityCardType;
        cityCode = builder.cityCode;
        road = builder.road;
        street = builder.street;
        number = builder.number;
        bedTitle = builder.bedTitle;
        rentDeposit = builder.rentDeposit;
        rentPrice = builder.rentPrice;
        earnestMoney = builder.earnestMoney;
        rentPayType = builder.rentPayType;
        startTime = builder.startTime;
        endTime = builder.endTime;
        remark = builder.remark;
        aheadPayDay = builder.aheadPayDay;
        insurance = builder.insurance;
    }

    public ContractPreviewParamBuilder(ContractEarnestCreateParamBuilder builder) {
        // bookId, number, identityCardType and insurance have no source on the earnest builder, so
        // they stay null or 0; buildMap still sends identity_card_type and insurance as 0. The int
        // earnestMoney widens to a double, e.g. 500 to 500.0.
        category = "2";
        phone = builder.phone;
        ownerApply = builder.ownerApply;
        identityUsername = builder.identityUserName;
        identityNumber = builder.identityNumber;
        identityValidate = builder.identityValidate;
        cityCode = builder.cityCode;
        road = builder.road;
        street = builder.street;
        bedTitle = builder.bedTitle;
        rentDeposit = builder.rentDeposit;
        rentPrice = builder.rentPrice;
        rentPayType = builder.rentPayType;
        earnestMoney = builder.earnestMoney;
        startTime = builder.startTime;
        endTime = builder.endTime;
        remark = builder.remark;
        aheadPayDay = builder.aheadPayDay;
    }

    /**
     * Adds a key only when its value carries data. Strings are skipped when null or empty, and id,
     * city_code, earnest_money, rent_deposit, rent_price and rent_pay_type when zero, while
     * owner_apply, identity_card_type, ahead_pay_day and insurance are always put, 0 included.
     * Numbers go in boxed, longs as Long and doubles as Double. For example, a lease preview with
     * rentPrice 3000, rentDeposit 0.0 and remark "" yields category "1" and rent_price 3000 but no
     * rent_deposit or remark.
     */
    public HashMap<String, Object> buildMap() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (id != 0) {
            stringObjectHashMap.put("id", id);
        }

        if (!TextUtils.isEmpty(category)) {
            stringObjectHashMap.put("category", category);
        }

        stringObjectHashMap.put("owner_apply", ownerApply);

        if (!TextUtils.isEmpty(phone)) {
            stringObjectHashMap.put("phone", phone);
        }

        if (!TextUtils.isEmpty(bookId)) {
            stringObjectHashMap.put("book_id", bookId);
        }

        if (!TextUtils.isEmpty(identityUsername)) {
            stringObjectHashMap.put("identity_username", identityUsername);
        }

        if (!TextUtils.isEmpty(identityNumber)) {
            stringObjectHashMap.put("identity_number", identityNumber);
        }

        stringObjectHashMap.put("identity_card_type", identityCardType);

        if (!TextUtils.isEmpty(identityValidate)) {
            stringObjectHashMap.put("identity_validate", identityValidate);
        }

        if (cityCode != 0) {
            stringObjectHashMap.put("city_code", cityCode);
        }

        if (!TextUtils.isEmpty(road)) {
            stringObjectHashMap.put("road", road);
        }

        if (!TextUtils.isEmpty(street)) {
            stringObjectHashMap.put("street", street);
        }

        if (!TextUtils.isEmpty(number)) {
            stringObjectHashMap.put("number", number);
        }

        if (!TextUtils.isEmpty(bedTitle)) {
            stringObjectHashMap.put("bed_title", bedTitle);
        }

        // Doubles are compared with 0 exactly, so 0.0 is dropped while 0.01 is sent.
        if (earnestMoney != 0) {
            stringObjectHashMap.put("earnest_money", earnestMoney);
        }


        if (rentDeposit != 0) {
            stringObjectHashMap.put("rent_deposit", rentDeposit);
        }


        if (rentPrice != 0) {
            stringObjectHashMap.put("rent_price", rentPrice);
        }

        // A pay type of 0 never reaches the map.
        if (rentPayType != 0) {
            stringObjectHashMap.put("rent_pay_type", rentPayType);
        }

        if (!TextUtils.isEmpty(startTime)) {
            stringObjectHashMap.put("start_time", startTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            stringObjectHashMap.put("end_time", endTime);
        }

        if (!TextUtils.isEmpty(remark)) {
            stringObjectHashMap.put("remark", remark);
        }

        // These two are sent unconditionally, unlike the fields above, so the receiver always gets
        // both keys.
        stringObjectHashMap.put("ahead_pay_day", aheadPayDay);
        stringObjectHashMap.put("insurance", insurance);

        return stringObjectHashMap;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field and by type; for
        // example, rentDeposit is a double and rentPrice an int, and swapping their reads would
        // corrupt every later value.
        dest.writeLong(this.id);
        dest.writeString(this.category);
        dest.writeInt(this.ownerApply);
        dest.writeString(this.phone);
        dest.writeString(this.bookId);
        dest.writeString(this.identityUsername);
        dest.writeString(this.identityNumber);
        dest.writeString(this.identityValidate);
        dest.writeInt(this.identityCardType);
        dest.writeLong(this.cityCode);
        dest.writeString(this.road);
        dest.writeString(this.street);
        dest.writeString(this.number);
        dest.writeString(this.bedTitle);
        dest.writeDouble(this.rentDeposit);
        dest.writeInt(this.rentPrice);
        dest.writeDouble(this.earnestMoney);
        dest.writeInt(this.rentPayType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.remark);
        dest.writeInt(this.aheadPayDay);
        dest.writeInt(this.insurance);
    }

    public ContractPreviewParamBuilder(Parcel in) {
        // Reads back in writeToParcel's order, because a Parcel keeps only positions, not names.
        this.id = in.readLong();
        this.category = in.readString();
        this.ownerApply = in.readInt();
        this.phone = in.readString();
        this.bookId = in.readString();
        this.identityUsername = in.readString();
        this.identityNumber = in.readString();
        this.identityValidate = in.readString();
        this.identityCardType = in.readInt();
        this.cityCode = in.readLong();
        this.road = in.readString();
        this.street = in.readString();
        this.number = in.readString();
        this.bedTitle = in.readString();
        this.rentDeposit = in.readDouble();
        this.rentPrice = in.readInt();
        this.earnestMoney = in.readDouble();
        this.rentPayType = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.remark = in.readString();
        this.aheadPayDay = in.readInt();
        this.insurance = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ContractPreviewParamBuilder> CREATOR = new Parcelable.Creator<ContractPreviewParamBuilder>() {
        @Override
        public ContractPreviewParamBuilder createFromParcel(Parcel source) {
            return new ContractPreviewParamBuilder(source);
        }

        @Override
        public ContractPreviewParamBuilder[] newArray(int size) {
            return new ContractPreviewParamBuilder[size];
        }
    };
}

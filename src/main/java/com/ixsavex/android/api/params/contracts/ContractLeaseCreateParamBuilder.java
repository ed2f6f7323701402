/*
 * Holds a lease contract form of source links, property address, bed, rent terms, tenant identity
 * and reminder settings, filled field by field, with snake_case JSON keys from @SerializedName.
 * Being Parcelable, it can be put in an Intent or Bundle and rebuilt through CREATOR.
 * ContractPreviewParamBuilder copies most fields into a category "1" preview; source, objectUid,
 * roomId, earnestId, oldId, city, rentType, bedId and identityValidatePosition stay behind.
 */
package com.ixsavex.android.api.params.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContractLeaseCreateParamBuilder implements Parcelable {
    /**
     * Plain string constants; source is not checked against them in this class.
     */
    public static final String SOURCE_ROOM    = "room";
    public static final String SOURCE_EARNEST = "earnest";
    public static final String SOURCE_OLD     = "old";

    public String source; //创建来源
    @SerializedName(value = "object_uid")
    public String objectUid;
    @SerializedName(value = "room_id")
    public String roomId; //房源编号
    @SerializedName(value = "book_id")
    public String bookId; //约看ID
    /**
     * Primitive long, as is oldId, so an unset id is 0 rather than null and is still serialized as
     * 0.
     */
    @SerializedName(value = "earnest_id")
    public long earnestId; //定金ID
    @SerializedName(value = "old_id")
    public long oldId; //合同 id
    @SerializedName(value = "owner_apply")
    public int ownerApply; //是否个人业主
    public String city; //城市
    @SerializedName(value = "city_code")
    public long cityCode; //城市code
    @SerializedName(value = "rent_type")
    public String rentType; //房源类型
    public String road; //路名
    public String street; //街道
    /**
     * The earnest builder has no counterpart to this field, so only lease-based previews carry a
     * number.
     */
    public String number; //门牌
    @SerializedName(value = "bed_id")
    public int bedId; // 床位ID
    @SerializedName(value = "bed_title")
    public String bedTitle; // 床位Title
    @SerializedName(value = "start_time")
    public String startTime; //开始时间
    @SerializedName(value = "rent_pay_type")
    public int rentPayType; // 付款方式
    @SerializedName(value = "rent_price")
    public int rentPrice; // 租金
    @SerializedName(value = "end_time")
    public String endTime; // 结束时间
    @SerializedName(value = "rent_deposit")
    public double rentDeposit; //押金
    /**
     * A double, unlike the int earnestMoney in the earnest builder, so fractional amounts are kept
     * here and through the Parcel.
     */
    @SerializedName(value = "earnest_money")
    public double earnestMoney; //定金
    public String remark; //备注
    public String phone; //联系电话
    @SerializedName(value = "identity_username")
    public String identityUserName; //租客姓名
    @SerializedName(value = "identity_number")
    public String identityNumber; //租客身份证号
    @SerializedName(value = "identity_validate")
    public String identityValidate; //租客证件有效期
    /**
     * Copied into the preview, whose buildMap always sends it, so 0 goes out when it was never
     * set.
     */
    @SerializedName(value = "identity_card_type")
    public int identityCardType; //证件类型
    @SerializedName(value = "identity_validate_position")
    public String identityValidatePosition;
    @SerializedName(value = "ahead_pay_day")
    public int aheadPayDay; //提前提醒消息，提前天数
    /**
     * Also always sent by the preview map, 0 included.
     */
    @SerializedName(value = "insurance")
    public int insurance;


    /**
     * An explicit no-arg constructor is needed because the Parcel constructor exists; without it,
     * new ContractLeaseCreateParamBuilder() would not compile.
     */
    public ContractLeaseCreateParamBuilder() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 30 fields in declaration order. The Parcel constructor must read the same types
     * in the same order, because a Parcel keeps no field names and a single mismatch shifts every
     * later read. New fields belong at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.source);
        dest.writeString(this.objectUid);
        dest.writeString(this.roomId);
        dest.writeString(this.bookId);
        dest.writeLong(this.earnestId);
        dest.writeLong(this.oldId);
        dest.writeInt(this.ownerApply);
        dest.writeString(this.city);
        dest.writeLong(this.cityCode);
        dest.writeString(this.rentType);
        dest.writeString(this.road);
        dest.writeString(this.street);
        dest.writeString(this.number);
        dest.writeInt(this.bedId);
        dest.writeString(this.bedTitle);
        dest.writeString(this.startTime);
        dest.writeInt(this.rentPayType);
        dest.writeInt(this.rentPrice);
        dest.writeString(this.endTime);
        dest.writeDouble(this.rentDeposit);
        dest.writeDouble(this.earnestMoney);
        dest.writeString(this.remark);
        dest.writeString(this.phone);
        dest.writeString(this.identityUserName);
        dest.writeString(this.identityNumber);
        dest.writeString(this.identityValidate);
        dest.writeInt(this.identityCardType);
        dest.writeString(this.identityValidatePosition);
        dest.writeInt(this.aheadPayDay);
        dest.writeInt(this.insurance);
    }

    /**
     * Mirrors writeToParcel: earnestId, oldId and cityCode are the only longs, so the third
     * readLong fills cityCode. Null strings written by writeString come back as null.
     */
    public ContractLeaseCreateParamBuilder(Parcel in) {
        this.source = in.readString();
        this.objectUid = in.readString();
        this.roomId = in.readString();
        this.bookId = in.readString();
        this.earnestId = in.readLong();
        this.oldId = in.readLong();
        this.ownerApply = in.readInt();
        this.city = in.readString();
        this.cityCode = in.readLong();
        this.rentType = in.readString();
        this.road = in.readString();
        this.street = in.readString();
        this.number = in.readString();
        this.bedId = in.readInt();
        this.bedTitle = in.readString();
        this.startTime = in.readString();
        this.rentPayType = in.readInt();
        this.rentPrice = in.readInt();
        this.endTime = in.readString();
        this.rentDeposit = in.readDouble();
        this.earnestMoney = in.readDouble();
        this.remark = in.readString();
        this.phone = in.readString();
        this.identityUserName = in.readString();
        this.identityNumber = in.readString();
        this.identityValidate = in.readString();
        this.identityCardType = in.readInt();
        this.identityValidatePosition = in.readString();
        this.aheadPayDay = in.readInt();
        this.insurance = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ContractLeaseCreateParamBuilder> CREATOR = new Parcelable.Creator<ContractLeaseCreateParamBuilder>() {
        @Override
        public ContractLeaseCreateParamBuilder createFromParcel(Parcel source) {
            return new ContractLeaseCreateParamBuilder(source);
        }

        @Override
        public ContractLeaseCreateParamBuilder[] newArray(int size) {
            return new ContractLeaseCreateParamBuilder[size];
        }
    };
}

/*
 * Holds one insurance order that Gson fills from JSON, including a nested User, and that is
 * carried between Android components as a Parcelable. getTitle builds a display line from the
 * location fields, while hasSubmit and isNotSucess sort the numeric status into groups. The parcel
 * layout follows its own sequence, not the declaration order, and writeToParcel and the Parcel
 * constructor must stay identical.
 */
package com.ixsavex.android.beans.dto.insurance;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

/**
 * 保险详情
 */
public class InsuranceItem implements Parcelable {

    /** 保险ID */
    public long id;

    /** 保险地址ID */
    @SerializedName("address_id")
    public String addressId;

    /** 保险地址类型 */
    @SerializedName("address_type")
    public String addressType;

    /** 详细地址 */
    public String address;

    /** 保险订单对应的城市 */
    public String city;

    /**
     * 保险订单对应的城市的区域
     */
    public String region;

    /** 保险订单对应的城市的编码 */
    @SerializedName("city_code")
    public long cityCode;

    /** 保险订单的开始时间 */
    @SerializedName("start_time")
    public String startTime;

    /** 保险订单的结束时间 */
    @SerializedName("end_time")
    public String endTime;

    /** 保险金额 */
    public double price;

    /**
     * 方案编码
     */
    @SerializedName("plan_code")
    public long planCode;

    /**
     * 产品类型
     */
    @SerializedName("product_type")
    public String productType;

    /**
     * 保险状态
     */
    public int status;

    /**
     * 保险创建时间
     */
    @SerializedName("create_time")
    public String createTime;

    @SerializedName("product_name")
    public String productName;

    /**
     * 保险对应用户
     */
    public User user;

    @SerializedName("pay_time")
    public String payTime;

    @SerializedName("doc_url")
    public String docUrl;

    /**
     * 保险方案
     */
    @SerializedName("plan_url")
    public String planUrl;

    /**
     * 保险是否已过期
     */
    public boolean expire;

    @SerializedName("doc_no")
    public String docNo;

    public static final Parcelable.Creator<InsuranceItem> CREATOR = new Parcelable.Creator<InsuranceItem>() {
        @Override
        public InsuranceItem createFromParcel(Parcel source) {
            return new InsuranceItem(source);
        }

        @Override
        public InsuranceItem[] newArray(int size) {
            return new InsuranceItem[size];
        }
    };

    /**
     * Joins city, region and address with no separators, and treats null or empty parts as "". For
     * example, city "X", region "Y" and address null give "XY", and all three empty gives "".
     */
    public String getTitle() {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(city) ? "" : city);
        sb.append(TextUtils.isEmpty(region) ? "" : region);
        sb.append(TextUtils.isEmpty(address) ? "" : address);
        return sb.toString();
    }

    /**
     * True only for status 0 or 1.
     */
    public boolean hasSubmit() {
        return status == 1 || status == 0;
    }

    /**
     * True only for status 1 or 4. Status 1 makes both this method and hasSubmit return true.
     */
    public boolean isNotSucess() {
        return status == 1 || status == 4;
    }

    public InsuranceItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order differs from the declarations: addressId, addressType and productName come
        // last, after status and docNo. The Parcel constructor mirrors this exact sequence.
        dest.writeLong(this.id);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.region);
        // cityCode, planCode and price are primitives, so an unset value is written as 0 rather
        // than null.
        dest.writeLong(this.cityCode);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeDouble(this.price);
        dest.writeLong(this.planCode);
        dest.writeString(this.productType);
        dest.writeString(this.createTime);
        dest.writeString(this.payTime);
        dest.writeString(this.docUrl);
        dest.writeString(this.planUrl);
        // Stored as one byte, 1 for true and 0 for false. The read side treats any non-zero byte
        // as true.
        dest.writeByte(this.expire ? (byte) 1 : (byte) 0);
        // writeParcelable writes User's class name before its data, or a null marker. A null user
        // therefore reads back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.status);
        dest.writeString(this.docNo);
        dest.writeString(this.addressId);
        dest.writeString(this.addressType);
        dest.writeString(this.productName);
    }

    /**
     * Must read field by field in the same order writeToParcel wrote. Inserting a field in only
     * one of the two corrupts every value after it.
     */
    public InsuranceItem(Parcel in) {
        this.id = in.readLong();
        this.address = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.cityCode = in.readLong();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.price = in.readDouble();
        this.planCode = in.readLong();
        this.productType = in.readString();
        this.createTime = in.readString();
        this.payTime = in.readString();
        this.docUrl = in.readString();
        this.planUrl = in.readString();
        this.expire = in.readByte() != 0;
        // The User class loader is needed so readParcelable can resolve the class name written
        // before the nested data.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.status = in.readInt();
        this.docNo = in.readString();
        this.addressId = in.readString();
        this.addressType = in.readString();
        this.productName = in.readString();
    }
}

/*
 * Models one payment phase of a contract order: amount, period, due date, phase number, status,
 * overdue days, and the debit and credit users. Gson fills the fields from snake_case JSON.
 * getAheadDate gives a date that falls back to the period start. Parcelable writes every field,
 * including the select flag, so a selection made on one screen survives being passed to another.
 */
package com.ixsavex.android.beans.dto.contracts;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ContractPay implements Parcelable {

    /**
     * A long written with writeLong, unlike contractOrderId, which is an int; the Parcel
     * constructor must use the matching read for each.
     */
    public long                            id;
    public String                          uid;
    @SerializedName("owner_uid")
    public String                          ownerUid;
    public String                          type;
    @SerializedName("contract_order_id")
    public int                             contractOrderId;
    @SerializedName("order_no")
    public String                          orderNo;
    public double                          amount;
    @SerializedName("start_time")
    public String                          startTime;
    @SerializedName("end_time")
    public String                          endTime;
    public String                          remark;
    @SerializedName("ahead_date")
    public String                          aheadDate;
    @SerializedName("phase_number")
    public int                             phaseNumber;
    @SerializedName("pay_time")
    public String                          payTime;
    @SerializedName("create_time")
    public String                          createTime;
    public int                             status;
    @SerializedName("is_owner")
    public boolean                         isOwner;
    @SerializedName("can_apply_pay")
    public boolean                         canApplyPay;
    @SerializedName("overdue_day")
    public int                             overdueDay;
    @SerializedName("full_remark")
    public String                          fullRemark;

    @SerializedName("debit_user")
    public User                            debitUser;
    @SerializedName("credit_user")
    public User                            creditUser;

    /**
     * Starts as true on each new instance. Gson uses the public no-arg constructor, so the value
     * stays true unless the JSON has a "select" key. The Parcel constructor overwrites it with the
     * stored byte.
     */
    public boolean select = true;
    @SerializedName("owner_apply")
    public       boolean ownerApply;

    public ContractPay() {}

    /**
     * TextUtils.isEmpty covers both null and "", so either returns startTime instead, and that
     * value may itself be null. For example, aheadDate null with startTime "S" returns "S". The
     * raw aheadDate, not this fallback, is what gets parcelled, so the fallback is applied again
     * after unparcelling.
     */
    public String getAheadDate() {
        if (TextUtils.isEmpty(aheadDate)) {
            return startTime;
        }
        return aheadDate;
    }

    public static final Creator<ContractPay> CREATOR = new Creator<ContractPay>() {
        public ContractPay createFromParcel(Parcel in) {
            return new ContractPay(in);
        }

        @Override
        public ContractPay[] newArray(int size) {
            return new ContractPay[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The Parcel constructor reads the same
        // values in the same sequence, so a new field must be added at the same position on both
        // sides. Otherwise every later value shifts and is read as the wrong type.
        dest.writeLong(id);
        dest.writeString(uid);
        dest.writeString(ownerUid);
        dest.writeString(type);
        dest.writeInt(contractOrderId);
        dest.writeString(orderNo);
        dest.writeDouble(amount);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(remark);
        dest.writeString(aheadDate);
        dest.writeInt(phaseNumber);
        dest.writeString(payTime);
        dest.writeString(createTime);
        dest.writeInt(status);
        dest.writeByte(isOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(canApplyPay ? (byte) 1 : (byte) 0);
        dest.writeInt(overdueDay);
        dest.writeString(fullRemark);
        // Both users are nested parcelables with their class names recorded. Either may be null
        // and is then restored as null.
        dest.writeParcelable(debitUser, flags);
        dest.writeParcelable(creditUser, flags);
        // The select flag is written too, so a toggled selection is kept across a parcel round
        // trip.
        dest.writeByte(select ? (byte) 1 : (byte) 0);
        dest.writeByte(ownerApply ? (byte) 1 : (byte) 0);
    }

    public ContractPay(Parcel in) {
        id = in.readLong();
        uid = in.readString();
        ownerUid = in.readString();
        type = in.readString();
        contractOrderId = in.readInt();
        orderNo = in.readString();
        amount = in.readDouble();
        startTime = in.readString();
        endTime = in.readString();
        remark = in.readString();
        aheadDate = in.readString();
        phaseNumber = in.readInt();
        payTime = in.readString();
        createTime = in.readString();
        status = in.readInt();
        isOwner = in.readByte() != 0;
        canApplyPay = in.readByte() != 0;
        overdueDay = in.readInt();
        fullRemark = in.readString();
        // User's class loader lets readParcelable resolve the class named in the parcel for both
        // users.
        debitUser = in.readParcelable(User.class.getClassLoader());
        creditUser = in.readParcelable(User.class.getClassLoader());
        select = in.readByte() != 0;
        ownerApply = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds one company bank card as Gson decodes it from JSON and as it is passed between Android
 * components in a Parcel. The card keeps two separate status codes. auditStatus drives the three
 * audit checks and bankStatus drives the three bank checks, so a card can pass one review and
 * still be pending in the other. Parceling writes the fields and reads them back in one fixed
 * order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 企业用户银行卡
 *
 */
public class ECompanyBankCard implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("company_name")
    public String companyName;
    @SerializedName("bank_remark")
    public String bankRemark;
    @SerializedName("audit_status")
    public int auditStatus;
    @SerializedName("bank_status")
    public int bankStatus;
    @SerializedName("audit_remark")
    public String auditRemark;
    @SerializedName("create_time")
    public String createTime;

    /**
     * Each audit check tests one exact code, so an auditStatus such as 3 or -1 makes all three
     * audit checks return false.
     */
    public boolean isForAudit() {
        // 0 待审核 1 通过 2 驳回
        return auditStatus == 0;
    }

    public boolean isAuditPassed() {
        // 0 待审核 1 通过 2 驳回
        return auditStatus == 1;
    }

    public boolean isAuditReject() {
        // 0 待审核 1 通过 2 驳回
        return auditStatus == 2;
    }

    /**
     * Unlike the audit checks, two codes count as pending here. A bankStatus of 4 makes all three
     * bank checks return false.
     */
    public boolean isForBankAudit() {
        // 0、1 审核中 2 驳回 3 通过
        return bankStatus == 0 || bankStatus == 1;
    }

    public boolean isBankAuditPassed() {
        // 0、1 审核中 2 驳回 3 通过
        return bankStatus == 3;
    }

    public boolean isBankAuditReject() {
        // 0、1 审核中 2 驳回 3 通过
        return bankStatus == 2;
    }

    /**
     * Gson can use this no-argument constructor to create an instance and then fill the annotated
     * fields.
     */
    public ECompanyBankCard() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this order must match the Parcel
        // constructor exactly. If auditStatus and bankStatus were swapped in only one place, their
        // values would swap with no error.
        dest.writeInt(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.cardNumber);
        dest.writeString(this.companyName);
        dest.writeString(this.bankRemark);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.bankStatus);
        dest.writeString(this.auditRemark);
        dest.writeString(this.createTime);
    }

    public ECompanyBankCard(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readString();
        this.cardNumber = in.readString();
        this.companyName = in.readString();
        this.bankRemark = in.readString();
        this.auditStatus = in.readInt();
        this.bankStatus = in.readInt();
        this.auditRemark = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild cards from a Parcel. newArray supplies
     * typed arrays for lists of cards.
     */
    public static final Creator<ECompanyBankCard> CREATOR = new Creator<ECompanyBankCard>() {
        @Override
        public ECompanyBankCard createFromParcel(Parcel source) {
            return new ECompanyBankCard(source);
        }

        @Override
        public ECompanyBankCard[] newArray(int size) {
            return new ECompanyBankCard[size];
        }
    };
}

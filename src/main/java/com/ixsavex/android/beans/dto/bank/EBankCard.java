/*
 * Models an account owned by either a person or a company, holding a personal bind card and a
 * company bind card as nested parcelables. accountType selects the branch in isPerson, isCompany
 * and the display getters, while the audit checks combine this class's auditStatus with the
 * company card's own audit results. Parceling writes eleven fields in a fixed order, including
 * both nested cards, and the constructor reads them back identically.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class EBankCard implements Parcelable
{
	
	public long id;
	
	@SerializedName("phone")
	public String phone; // 手机号
	
	@SerializedName("register_account")
	public String registerAccount; // 托管账户号
	
	@SerializedName("identity_username")
	public String identityUsername; // 真实姓名
	
	@SerializedName("account_type")
	public int accountType; // 账户类型(1:个人，2:企业)
	
	@SerializedName("wallet_balance")
	public double walletBalance; // 钱包余额（元）
	
	@SerializedName("create_time")
	public String createTime; // 生效日期
	
	@SerializedName("company_bind_card")
	public ECompanyBankCard ebankCompanyBindCard;
	
	@SerializedName("person_bind_card")
	public EPersonBankCard ebankPersonBindCard;
	
	@SerializedName("audit_remark")
	public String auditRemark;
	
	@SerializedName("audit_status")
	public int auditStatus;
	
	public EBankCard() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(id);
		dest.writeString(phone);
		dest.writeString(registerAccount);
		dest.writeString(identityUsername);
		dest.writeInt(accountType);
		dest.writeDouble(walletBalance);
		dest.writeString(createTime);
		// Each nested card is written with its class name, so a null card is parceled as a null
		// marker and read back as null.
		dest.writeParcelable(ebankCompanyBindCard, flags);
		dest.writeParcelable(ebankPersonBindCard, flags);
		dest.writeString(auditRemark);
		dest.writeInt(auditStatus);
	}
	
	public EBankCard(Parcel in)
	{
		id = in.readLong();
		phone = in.readString();
		registerAccount = in.readString();
		identityUsername = in.readString();
		accountType = in.readInt();
		walletBalance = in.readDouble();
		createTime = in.readString();
		ebankCompanyBindCard = in.readParcelable(ECompanyBankCard.class.getClassLoader());
		ebankPersonBindCard = in.readParcelable(EPersonBankCard.class.getClassLoader());
		auditRemark = in.readString();
		auditStatus = in.readInt();
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * 是否是个人账户
	 */
	public boolean isPerson()
	{
		return accountType == 1;
	}
	
	/**
	 * isPerson and isCompany are both false for any accountType other than 1 or 2, including the
	 * default 0.
	 */
	public boolean isCompany()
	{
		return accountType == 2;
	}
	
	/** 银行 开户审核通过 */
	public boolean isPassed()
	{
		// Returns false when ebankCompanyBindCard is null, for example on a personal
		// account without a company card.
		return ebankCompanyBindCard != null && ebankCompanyBindCard.isBankAuditPassed();
	}
	
	public boolean isForAudit()
	{
		// With no company card, isRejected and isPassed are both false, so this returns true.
		return !isRejected() && !isPassed();
	}
	
	/** 开户审核未通过 */
	public boolean isRejected()
	{// 未通过状态 ：材料审核未通过 或者 银行审核未通过
		// Only company accounts can count as rejected here; a personal account gets false whatever
		// its cards hold.
		return isCompany()
				&& ebankCompanyBindCard != null
				&& (ebankCompanyBindCard.isAuditReject() || ebankCompanyBindCard.isBankAuditReject());
	}
	
	/**
	 * 银行卡账户 是否已绑定
	 */
	public boolean hasBindCard()
	{
		// Requires a non-empty card number, not just a card object, since TextUtils.isEmpty treats
		// null and "" alike.
		return ebankPersonBindCard != null
				&& !TextUtils.isEmpty(ebankPersonBindCard.cardNumber);
	}
	
	/** 材料审核通过 */
	public boolean isAccoutAuditPassed()
	{
		// auditStatus codes 0, 1 and 2 map to the three material-audit checks; any other value
		// makes all three return false.
		return auditStatus == 1;
	}
	
	/** 材料审核未通过 */
	public boolean isAccoutAuditReject()
	{
		return auditStatus == 2;
	}
	
	/** 材料审核中 */
	public boolean isAccoutForAudit()
	{
		return auditStatus == 0;
	}
	
	/** 材料 或者 银行审核未通过 */
	public boolean isReject()
	{
		return ebankCompanyBindCard.isAuditReject() || ebankCompanyBindCard.isBankAuditReject();
	}
	
	public boolean hasBindCompanyCard()
	{
		return ebankCompanyBindCard != null
				&& !TextUtils.isEmpty(ebankCompanyBindCard.cardNumber);
	}
	
	/**
	 * 账户展示名称
	 */
	public String getShowName()
	{
		// Any account that is not personal, including accountType 0, takes the company branch.
		if (isPerson())
		{
			return identityUsername;
		} else
		{
			return ebankCompanyBindCard.companyName;
		}
	}
	
	public String getShowNumber()
	{
		if (isPerson())
		{
			return ebankPersonBindCard.cardNumber;
		} else
		{
			return ebankCompanyBindCard.cardNumber;
		}
	}
	
	/**
	 * Joins number and name with one space, so number 1234 and name X give "1234 X".
	 */
	public String getNumberName()
	{
		if (isPerson())
		{
			return ebankPersonBindCard.cardNumber + " " + identityUsername;
		} else
		{
			return ebankCompanyBindCard.cardNumber + " " + ebankCompanyBindCard.companyName;
		}
	}
	
	/**
	 * CREATOR builds instances through the Parcel constructor, so it relies on that constructor
	 * reading fields in writeToParcel's order.
	 */
	public static final Parcelable.Creator<EBankCard> CREATOR = new Parcelable.Creator<EBankCard>()
	{
		@Override
		public EBankCard createFromParcel(Parcel in)
		{
			return new EBankCard(in);
		}
		
		@Override
		public EBankCard[] newArray(int size)
		{
			return new EBankCard[size];
		}
	};
	
}

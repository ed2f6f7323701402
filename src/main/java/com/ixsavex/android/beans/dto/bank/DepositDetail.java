/*
 * Records one withdrawal order with its amounts, status, audit fields and the linked EBankCard,
 * read from JSON and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle nineteen fields in one fixed order, ending with the nested account, so
 * a new field must be added at the same position in both. Numeric fields are primitives, so absent
 * JSON keys become 0, 0.0 or false.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositDetail implements Parcelable
{
	
	public long id;
	
	@SerializedName("zuber_uid")
	public String zuberUid;
	
	@SerializedName("order_sn")
	public String orderSn;
	
	/**
	 * totalAmount, fee and actualAmount are stored as received; this class does no arithmetic
	 * between them.
	 */
	@SerializedName("total_amount")
	public double totalAmount;
	
	public double fee;
	
	@SerializedName("actual_amount")
	public double actualAmount;
	
	public String remark;
	
	/**
	 * status and auditStatus are separate integer codes, each parceled with writeInt; this class
	 * does not interpret either one.
	 */
	public int status; // 状态
	
	@SerializedName("bank_card_id")
	public long bankCardId;
	
	@SerializedName("bank_card_number")
	public String bankCardNumber;
	
	@SerializedName("bank_card_name")
	public String bankCardName;
	
	@SerializedName("create_time")
	public String createTime; // 申请日期
	
	@SerializedName("result_time")
	public String resultTime; // 完成日期

	public boolean resubmit; // 是否允许重新提交
	
	@SerializedName("response_sn")
	public String responseSn; // 流水号
	
	@SerializedName("audit_status")
	public int auditStatus; // 审核状态
	
	@SerializedName("audit_username")
	public String auditUsername; // 审核人
	
	@SerializedName("audit_time")
	public String auditTime; // 审核日期
	
	@SerializedName("ebank_account")
	public EBankCard ebankAccount;
	
	public static final Parcelable.Creator<DepositDetail> CREATOR = new Parcelable.Creator<DepositDetail>()
	{
		@Override
		public DepositDetail createFromParcel(Parcel in)
		{
			return new DepositDetail(in);
		}
		
		@Override
		public DepositDetail[] newArray(int size)
		{
			return new DepositDetail[size];
		}
	};
	
	public DepositDetail() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(id);
		dest.writeString(zuberUid);
		dest.writeString(orderSn);
		dest.writeDouble(totalAmount);
		dest.writeDouble(fee);
		dest.writeDouble(actualAmount);
		dest.writeString(remark);
		dest.writeInt(status);
		dest.writeLong(bankCardId);
		dest.writeString(bankCardNumber);
		dest.writeString(bankCardName);
		dest.writeString(createTime);
		dest.writeString(resultTime);
		// The flag is encoded as byte 1 or 0 and read back as true for any nonzero byte.
		dest.writeByte((byte) (resubmit ? 1 : 0));
		dest.writeString(responseSn);
		dest.writeInt(auditStatus);
		dest.writeString(auditUsername);
		dest.writeString(auditTime);
		// The nested account is written last, so the constructor reads it last, using EBankCard's
		// class loader; a null account round-trips as null.
		dest.writeParcelable(ebankAccount, flags);
	}
	
	public DepositDetail(Parcel in)
	{
		id = in.readLong();
		zuberUid = in.readString();
		orderSn = in.readString();
		totalAmount = in.readDouble();
		fee = in.readDouble();
		actualAmount = in.readDouble();
		remark = in.readString();
		status = in.readInt();
		bankCardId = in.readLong();
		bankCardNumber = in.readString();
		bankCardName = in.readString();
		createTime = in.readString();
		resultTime = in.readString();
		resubmit = in.readByte() != 0;
		responseSn = in.readString();
		auditStatus = in.readInt();
		auditUsername = in.readString();
		auditTime = in.readString();
		ebankAccount = in.readParcelable(EBankCard.class.getClassLoader());
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
}

/*
 * Holds one bank card record as Gson reads it from server JSON and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same fields in the
 * same order, and CREATOR calls that constructor, so any new field must go into both at the same
 * position. isSelected carries @Expose with both directions turned off, yet it is still written to
 * the parcel.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCard implements Parcelable
{
	public Long id;
	
	@Expose(deserialize = false, serialize = false)
    public boolean isSelected; // 此项为程序使用,与服务器通信无关
	
	public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>()
	{
		@Override
		public BankCard createFromParcel(Parcel in)
		{
			return new BankCard(in);
		}
		
		@Override
		public BankCard[] newArray(int size)
		{
			return new BankCard[size];
		}
	};
	
	public BankCard() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeValue tags the value with its type, so a null id comes back as null, which
		// writeLong could not express.
		dest.writeValue(id);
		dest.writeString(zuberUid);
		dest.writeString(cardName);
		dest.writeString(cardNumber);
		dest.writeString(bankName);
		dest.writeString(bankCenterCode);
		dest.writeString(cardType);
		dest.writeString(createTime);
		// The flag is encoded as byte 1 or 0, and the constructor reads any nonzero byte as true.
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}
	
	public BankCard(Parcel in)
	{
		id = (Long) in.readValue(Long.class.getClassLoader());
		zuberUid = in.readString();
		cardName = in.readString();
		cardNumber = in.readString();
		bankName = in.readString();
		bankCenterCode = in.readString();
		cardType = in.readString();
		createTime = in.readString();
		isSelected = in.readByte() != 0;
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
	
	@SerializedName("zuber_uid")
	public String zuberUid;
	
	@SerializedName("card_name") // 银行卡账号 
	public String cardName;
	
	@SerializedName("card_number") // 卡号
	public String cardNumber;
	
	@Deprecated
	@SerializedName("encode_card_number")
	public String encodeCardNumber;
	
	@SerializedName("bank_name") // 银行网点名称
	public String bankName;
	
	@SerializedName("bank_center_code") // 银行网点编码
	public String bankCenterCode;
	
	@SerializedName("card_type") // 银行卡类型
	public String cardType;
	
	@SerializedName("create_time") // 创建时间
	public String createTime;
	
}

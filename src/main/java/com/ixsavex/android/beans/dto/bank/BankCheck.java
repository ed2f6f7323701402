/*
 * Describes one account flow entry decoded from JSON, including an optional nested User for the
 * related party, and makes it Parcelable. The constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together. The boxed id and amount are written
 * with writeValue so nulls survive, while the primitive book ids become 0 when the JSON lacks
 * them.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class BankCheck implements Parcelable
{
	public Long id;
	
	public String type; // 流水类型
	
	public String title; // 流水说明
	
	@SerializedName("book_id")
	public long bookId; // 账本id
	
	@SerializedName("self_operated_book_id")
	public long selfOperatedBookId; // 自营账本id
	
	@SerializedName("internal_sn")
	public String internalSn; // 内部流水号
	
	/**
	 * Boxed so an absent amount stays null instead of 0.0; it is parceled with writeValue for the
	 * same reason.
	 */
	public Double amount; // 加减账金额
	
	@SerializedName("trade_time")
	public String tradeTime; // 交易时间
	
	@SerializedName("trade_date")
	public String tradeDate; // 交易日期
	
	@SerializedName("create_time")
	public String createTime; // 创建时间
	
	@SerializedName("money_flow")
	public String moneyFlow; // 流向
	
	@SerializedName("object_uid")
	public String objectUid; // 关联用户
	
	/**
	 * Filled from the nested object_user JSON object, alongside the plain uid kept in objectUid.
	 */
	@SerializedName("object_user")
	public User objectUser;
	
	@SerializedName("type_label")
	public String typeLabel; // 流水类型
	
	public String summary; // 流水说明
	
	@SerializedName("withdraw_order_sn")
	public String withdrawOrderSn; // 提现单号，提现显示
	
	@SerializedName("room_title")
	public String roomTitle; // 房间名称，提现显示
	
	public static final Parcelable.Creator<BankCheck> CREATOR = new Parcelable.Creator<BankCheck>()
	{
		@Override
		public BankCheck createFromParcel(Parcel in)
		{
			return new BankCheck(in);
		}
		
		@Override
		public BankCheck[] newArray(int size)
		{
			return new BankCheck[size];
		}
	};
	
	public BankCheck() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(id);
		dest.writeString(type);
		dest.writeString(title);
		dest.writeLong(bookId);
		dest.writeLong(selfOperatedBookId);
		dest.writeString(internalSn);
		dest.writeValue(amount);
		dest.writeString(tradeTime);
		dest.writeString(tradeDate);
		dest.writeString(createTime);
		dest.writeString(moneyFlow);
		dest.writeString(objectUid);
		// The nested User is written with its class name and read back with User's class loader; a
		// null user is written as a null marker and comes back as null.
		dest.writeParcelable(objectUser, flags);
		dest.writeString(typeLabel);
		dest.writeString(summary);
		dest.writeString(withdrawOrderSn);
		dest.writeString(roomTitle);
	}
	
	public BankCheck(Parcel in)
	{
		id = (Long) in.readValue(Long.class.getClassLoader());
		type = in.readString();
		title = in.readString();
		bookId = in.readLong();
		selfOperatedBookId = in.readLong();
		internalSn = in.readString();
		amount = (Double) in.readValue(Double.class.getClassLoader());
		tradeTime = in.readString();
		tradeDate = in.readString();
		createTime = in.readString();
		moneyFlow = in.readString();
		objectUid = in.readString();
		objectUser = in.readParcelable(User.class.getClassLoader());
		typeLabel = in.readString();
		summary = in.readString();
		withdrawOrderSn = in.readString();
		roomTitle = in.readString();
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
}

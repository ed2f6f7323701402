/*
 * Holds withdrawal limits, fee and balance from JSON, parcels them, and derives display text and
 * payable amounts. The two explain methods build text with TextHelper.twoDecimalFormat, while
 * getRealityBalance and getRealityBalanceWithFee cap the balance at maximumLimit.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.TextHelper;

import com.google.gson.annotations.SerializedName;

public class DepositInfo implements Parcelable
{
	@SerializedName("pending_count")
	public Integer pendingCount;
	
	@SerializedName("wallet_balance")
	public double walletBalance;
	
	@SerializedName("fee")
	public double fee; // 手续费
	
	@SerializedName("doc")
	public String doc; // 提现说明
	
	@SerializedName("maximum_limit")
	public double maximumLimit;
	
	@SerializedName("minimum_limit")
	public double minimumLimit;
	
	public static final Parcelable.Creator<DepositInfo> CREATOR = new Parcelable.Creator<DepositInfo>()
	{
		@Override
		public DepositInfo createFromParcel(Parcel in)
		{
			return new DepositInfo(in);
		}
		
		@Override
		public DepositInfo[] newArray(int size)
		{
			return new DepositInfo[size];
		}
	};
	
	public DepositInfo() {}
	
	/**
	 * @return 获得余额可提现说明
	 */
	public String getBalanceExplain()
	{
		StringBuffer buffer = new StringBuffer();
		
		// The fee line, with its trailing newline, is added only for a positive fee, so a zero fee
		// yields just the balance line.
		if (fee > 0)
		{
			buffer.append("本次提现手续费");
			buffer.append(TextHelper.twoDecimalFormat.format(fee));
			buffer.append("元\n");
		}
		
		buffer.append("当前余额");
		buffer.append(TextHelper.twoDecimalFormat.format(walletBalance));
		buffer.append("元");
		
		return buffer.toString();
	}
	
	public String getBalanceExplain1()
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("当前余额");
		buffer.append(TextHelper.twoDecimalFormat.format(walletBalance));
		buffer.append("元");
		
		return buffer.toString();
	}
	
	/**
	 * @return 实际应提现金额
	 */
	public double getRealityBalance()
	{
		// Subtracts the fee first, then caps: balance 100, fee 2 and limit 50 give 98, capped to
		// 50; with limit 500 it stays 98. There is no lower bound, so a fee above the balance
		// gives a negative result.
		double value = walletBalance - fee;
		if (value > maximumLimit)
		{
			value = maximumLimit;
		}
		return value;
	}
	
	/**
	 * @return 含手续费的实际应提现金额
	 */
	public double getRealityBalanceWithFee()
	{
		// Same cap without subtracting the fee: balance 100 and limit 50 give 50.
		double value = walletBalance;
		if (value > maximumLimit)
		{
			value = maximumLimit;
		}
		return value;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// pendingCount is boxed and written with writeValue, so a null count survives parceling.
		dest.writeValue(pendingCount);
		dest.writeDouble(walletBalance);
		dest.writeDouble(fee);
		dest.writeString(doc);
		dest.writeDouble(maximumLimit);
		dest.writeDouble(minimumLimit);
	}
	
	public DepositInfo(Parcel in)
	{
		pendingCount = (Integer) in.readValue(Integer.class.getClassLoader());
		walletBalance = in.readDouble();
		fee = in.readDouble();
		doc = in.readString();
		maximumLimit = in.readDouble();
		minimumLimit = in.readDouble();
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
	
}

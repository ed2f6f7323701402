/*
 * Holds wallet totals as three doubles mapped by Gson and parceled in the order walletBalance,
 * sumGuaranteeMoney, bonus.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankWallet implements Parcelable
{
	public static final Parcelable.Creator<BankWallet> CREATOR = new Parcelable.Creator<BankWallet>()
	{
		@Override
		public BankWallet createFromParcel(Parcel in)
		{
			return new BankWallet(in);
		}
		
		@Override
		public BankWallet[] newArray(int size)
		{
			return new BankWallet[size];
		}
	};
	
	/**
	 * Primitive double, so a missing JSON key leaves 0.0 and null cannot be represented.
	 */
	@SerializedName("wallet_balance")
	public double walletBalance; // 可提现金额
	
	@SerializedName("sum_guarantee_money")
	public double sumGuaranteeMoney; // 保证金总额
	
	@SerializedName("bonus")
	public double bonus;
	
	public BankWallet() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeDouble(walletBalance);
		dest.writeDouble(sumGuaranteeMoney);
		dest.writeDouble(bonus);
	}
	
	public BankWallet(Parcel in)
	{
		// Reads must mirror the write order; because all three fields are doubles, swapping two
		// lines would silently exchange amounts without any error.
		walletBalance = in.readDouble();
		sumGuaranteeMoney = in.readDouble();
		bonus = in.readDouble();
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
}

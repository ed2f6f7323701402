/*
 * Carries withdrawal-related settings as Gson-mapped strings and parcels them in declaration
 * order; the constructor must read the six strings in the same order writeToParcel writes them.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankSetting implements Parcelable
{
	
	/**
	 * Counts and amounts arrive as text here, so any arithmetic needs parsing first; a missing key
	 * leaves null.
	 */
	@SerializedName("withdraw_free_times_every_month")
	public String withdrawFreeTimesEveryMonth; // 每月免手续费提现笔数
	
	@SerializedName("withdraw_fee")
	public String withdrawFee; // 提现手续费
	
	@SerializedName("withdraw_max_limit_once")
	public String withdrawMaxLimitOnce; // 单次最大提现额
	
	@SerializedName("withdraw_doc")
	public String withdrawDoc; // 余额提现说明
	
	/**
	 * Kept as raw text; this class gives no meaning to its values.
	 */
	@SerializedName("env_dev_withdraw_switch")
	public String envDevWithdrawSwitch;
	
	@SerializedName("yzf_pay_timeout")
	public String yzfPayTimeout;
	
	public static final Parcelable.Creator<BankSetting> CREATOR = new Parcelable.Creator<BankSetting>()
	{
		@Override
		public BankSetting createFromParcel(Parcel in)
		{
			return new BankSetting(in);
		}
		
		@Override
		public BankSetting[] newArray(int size)
		{
			return new BankSetting[size];
		}
	};
	
	public BankSetting() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Every field goes through writeString, which accepts null, so no field needs a default
		// before parceling.
		dest.writeString(withdrawFreeTimesEveryMonth);
		dest.writeString(withdrawFee);
		dest.writeString(withdrawMaxLimitOnce);
		dest.writeString(withdrawDoc);
		dest.writeString(envDevWithdrawSwitch);
		dest.writeString(yzfPayTimeout);
	}
	
	public BankSetting(Parcel in)
	{
		withdrawFreeTimesEveryMonth = in.readString();
		withdrawFee = in.readString();
		withdrawMaxLimitOnce = in.readString();
		withdrawDoc = in.readString();
		envDevWithdrawSwitch = in.readString();
		yzfPayTimeout = in.readString();
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
	
}

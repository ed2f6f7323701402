/*
 * Wraps one EBankCard under the JSON key ebank_account and parcels it by nesting the card's own
 * parcel form.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankCardWraper implements Parcelable
{
	@SerializedName("ebank_account")
	public EBankCard ebankAccount;
	
	public static final Parcelable.Creator<BankCardWraper> CREATOR = new Parcelable.Creator<BankCardWraper>()
	{
		@Override
		public BankCardWraper createFromParcel(Parcel in)
		{
			return new BankCardWraper(in);
		}
		
		@Override
		public BankCardWraper[] newArray(int size)
		{
			return new BankCardWraper[size];
		}
	};
	
	public BankCardWraper() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The nested card is written with its class name, so the constructor must read it back
		// with EBankCard's class loader; a null card is written as a null marker and read back as
		// null.
		dest.writeParcelable(ebankAccount, flags);
	}
	
	public BankCardWraper(Parcel in)
	{
		ebankAccount = (EBankCard) in.readParcelable(EBankCard.class.getClassLoader());
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
	
}

/*
 * Holds four option lists (industry, country, identity card type, profession), each a list of
 * KeyValueBean parsed by Gson. writeToParcel writes the four lists in that order and the
 * constructor reads them back in the same order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EBankSetting implements Parcelable
{
	@SerializedName("industry")
	public List<KeyValueBean> industry; // 行业列表
	
	@SerializedName("country")
	public List<KeyValueBean> country; // 国籍列表
	
	@SerializedName("identity_card_type")
	public List<KeyValueBean> identityCardType; // 证件类型列表
	
	@SerializedName("profession")
	public List<KeyValueBean> profession; // 职业列表
	
	public static final Parcelable.Creator<EBankSetting> CREATOR = new Parcelable.Creator<EBankSetting>()
	{
		@Override
		public EBankSetting createFromParcel(Parcel in)
		{
			return new EBankSetting(in);
		}
		
		@Override
		public EBankSetting[] newArray(int size)
		{
			return new EBankSetting[size];
		}
	};
	
	public EBankSetting() {}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeList sends each element through writeValue, so KeyValueBean must be a type Parcel
		// can write, such as a Parcelable.
		dest.writeList(industry);
		dest.writeList(country);
		dest.writeList(identityCardType);
		dest.writeList(profession);
	}
	
	public EBankSetting(Parcel in)
	{
		// Each list is allocated before readList, because readList appends into an existing list
		// rather than creating one.
		industry = new ArrayList<KeyValueBean>();
		in.readList(industry, KeyValueBean.class.getClassLoader());
		
		country = new ArrayList<KeyValueBean>();
		in.readList(country, KeyValueBean.class.getClassLoader());
		
		identityCardType = new ArrayList<KeyValueBean>();
		in.readList(identityCardType, KeyValueBean.class.getClassLoader());
		
		profession = new ArrayList<KeyValueBean>();
		in.readList(profession, KeyValueBean.class.getClassLoader());
	}
	
	@Override
    public int describeContents()
	{
		return 0;
	}
	
}

/*
 * Represents one country entry with a local name and two English names, parsed by Gson and
 * parceled as three strings in a fixed order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryBean implements Parcelable
{
	
	public static final Parcelable.Creator<CountryBean> CREATOR = new Parcelable.Creator<CountryBean>()
	{
		@Override
		public CountryBean createFromParcel(Parcel in)
		{
			return new CountryBean(in);
		}
		
		@Override
		public CountryBean[] newArray(int size)
		{
			return new CountryBean[size];
		}
	};
	
	public CountryBean() {
	}
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("english_full_name")
	public String englishFullName;
	
	@SerializedName("english_short_name")
	public String englishShortName;
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(name);
		dest.writeString(englishFullName);
		dest.writeString(englishShortName);
	}
	
	public CountryBean(Parcel in)
	{
		name = in.readString();
		englishFullName = in.readString();
		englishShortName = in.readString();
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * Joins the English full name, a space and the local name, so "France" and "法国" give "France
	 * 法国"; Java concatenation turns a null part into the text "null".
	 */
	public String getFullName()
	{
		return englishFullName + " " + name;
	}
}

/*
 * Holds a numeric id and a remark string and passes them between Android components as a
 * Parcelable: writeToParcel writes id then remark, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

public class BedRejectRemark implements Parcelable
{

	public int id;
	public String remark;

	public BedRejectRemark()
	{

	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.id);
		dest.writeString(this.remark);
	}

	public BedRejectRemark(Parcel in)
	{
		this.id = in.readInt();
		this.remark = in.readString();
	}

	public static final Parcelable.Creator<BedRejectRemark> CREATOR = new Parcelable.Creator<BedRejectRemark>()
	{
		@Override
		public BedRejectRemark createFromParcel(Parcel source)
		{
			return new BedRejectRemark(source);
		}

		@Override
		public BedRejectRemark[] newArray(int size)
		{
			return new BedRejectRemark[size];
		}
	};
}

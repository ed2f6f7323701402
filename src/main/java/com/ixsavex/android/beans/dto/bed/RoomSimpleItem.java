/*
 * Pairs a room, held as a BedItem, with its follower count, read from the JSON keys room and
 * follow_count.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomSimpleItem implements Parcelable {

	@SerializedName("follow_count")
	public int      followCount;
	@SerializedName("room")
	public BedItem room;

	public RoomSimpleItem()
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
		// The room is written before the count, the reverse of the field declarations. The Parcel
		// constructor reads in this same order, so both must change together.
		dest.writeParcelable(this.room, flags);
		dest.writeInt(this.followCount);
	}

	public RoomSimpleItem(Parcel in)
	{
		this.room = in.readParcelable(BedItem.class.getClassLoader());
		this.followCount = in.readInt();
	}

	public static final Creator<RoomSimpleItem> CREATOR = new Creator<RoomSimpleItem>()
	{
		@Override
		public RoomSimpleItem createFromParcel(Parcel source)
		{
			return new RoomSimpleItem(source);
		}

		@Override
		public RoomSimpleItem[] newArray(int size)
		{
			return new RoomSimpleItem[size];
		}
	};
}

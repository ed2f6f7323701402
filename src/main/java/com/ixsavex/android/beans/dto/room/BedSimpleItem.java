/*
 * Pairs one listing under the JSON key "room" with its follow count and carries both as a
 * Parcelable. The nested BedItem is written first, so the Parcel constructor must read it first.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BedSimpleItem implements Parcelable {

	@SerializedName("room")
	public BedItem room;

	@SerializedName("follow_count")
	public int followCount;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable stores the class name first, which is why the read side passes BedItem's
		// class loader.
		dest.writeParcelable(this.room, flags);
		dest.writeInt(this.followCount);
	}

	public BedSimpleItem() {
	}

	public BedSimpleItem(Parcel in) {
		this.room = in.readParcelable(BedItem.class.getClassLoader());
		this.followCount = in.readInt();
	}

	public static final Creator<BedSimpleItem> CREATOR = new Creator<BedSimpleItem>() {
		@Override
		public BedSimpleItem createFromParcel(Parcel source) {
			return new BedSimpleItem(source);
		}

		@Override
		public BedSimpleItem[] newArray(int size) {
			return new BedSimpleItem[size];
		}
	};
}

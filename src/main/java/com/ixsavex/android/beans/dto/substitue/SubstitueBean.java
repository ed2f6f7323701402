/*
 * Holds one entry with a creation time, a date, a substitute flag, a User, a label and a type;
 * Gson maps it from JSON and it passes as a Parcelable. writeToParcel and the Parcel constructor
 * use one fixed field order, and CREATOR rebuilds instances through that constructor.
 */
package com.ixsavex.android.beans.dto.substitue;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class SubstitueBean  implements Parcelable {

	@SerializedName("format_create_time")
	public String formatCreateTime;

	@SerializedName("date")
	public String date;

	@SerializedName("is_substitute")
	public boolean isSubstitute;

	@SerializedName("user")
	public User user;

	@SerializedName("label")
	public String label;

	@SerializedName("type")
	public String type;

	public SubstitueBean() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.formatCreateTime);
		dest.writeString(this.date);
		// The flag is sent as a single byte, 1 or 0, and read back as true for any non-zero byte.
		// It sits between date and user, so the reader must read it at that same point.
		dest.writeByte(this.isSubstitute ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.user, flags);
		dest.writeString(this.label);
		dest.writeString(this.type);
	}

	public SubstitueBean(Parcel in) {
		this.formatCreateTime = in.readString();
		this.date = in.readString();
		this.isSubstitute = in.readByte() != 0;
		this.user = in.readParcelable(User.class.getClassLoader());
		this.label = in.readString();
		this.type = in.readString();
	}

	public static final Parcelable.Creator<SubstitueBean> CREATOR = new Parcelable.Creator<SubstitueBean>() {
		@Override
		public SubstitueBean createFromParcel(Parcel source) {
			return new SubstitueBean(source);
		}

		@Override
		public SubstitueBean[] newArray(int size) {
			return new SubstitueBean[size];
		}
	};
}

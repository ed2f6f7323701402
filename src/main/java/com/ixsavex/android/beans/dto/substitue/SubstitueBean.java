package com.ixsavex.android.beans.dto.substitue;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import m8.c_2;

/**
 * Booleans are parcelled as one byte, 1 for true and 0 for false.
 */
public class SubstitueBean  implements Parcelable {

	@c_2("format_create_time")
	public String formatCreateTime;

	@c_2("date")
	public String date;

	@c_2("is_substitute")
	public boolean isSubstitute;

	@c_2("user")
	public User user;

	@c_2("label")
	public String label;

	@c_2("type")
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

/*
 * A Parcelable holding a chosen location with its title, subtitle and district. writeToParcel and
 * the Parcel constructor must use the same field order, and CREATOR routes unparceling through
 * that constructor.
 */
package com.ixsavex.android.beans.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Location;

public class LocationSelectResult implements Parcelable {

    /**
     * Declared first but written and read last.
     */
    public String district;
	public Location location;

	public String title;

	public String subTitle;

	public LocationSelectResult() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is location, title, subTitle, district, and the Parcel constructor reads in
		// exactly this order. Changing one side alone shifts every later field.
		dest.writeParcelable(location, flags);
		dest.writeString(title);
		dest.writeString(subTitle);
		dest.writeString(district);
	}

	public LocationSelectResult(Parcel in) {
		// Location's class loader is needed to rebuild the nested Parcelable. A null location
		// written earlier reads back as null.
		this.location = in.readParcelable(Location.class.getClassLoader());
		this.title = in.readString();
		this.subTitle = in.readString();
		this.district = in.readString();
	}

	@Override
	public int describeContents() {
		// Holds no file descriptors, so no content flags are reported.
		return 0;
	}

	public static final Parcelable.Creator<LocationSelectResult> CREATOR = new Parcelable.Creator<LocationSelectResult>() {
		public LocationSelectResult createFromParcel(Parcel in) {
			return new LocationSelectResult(in);
		}

		public LocationSelectResult[] newArray(int size) {
			return new LocationSelectResult[size];
		}
	};
}

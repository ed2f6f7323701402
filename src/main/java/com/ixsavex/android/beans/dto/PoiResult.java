/*
 * Holds a compound's name, id, region, road and coordinates, filled by Gson from server JSON
 * through the SerializedName keys, from a listing through the BedItem constructor, or from a
 * Parcel. The BedItem path puts the same values into the POI pair and the department pair, so both
 * views of the compound agree. getDepartmentAndRegion builds the display label. writeToParcel and
 * the Parcel constructor must keep one field order, so that the object survives being passed
 * between Android components.
 */
package com.ixsavex.android.beans.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.room.BedItem;

/**
 * A residential compound picked for a listing's address: the compound (department), its
 * id, the region and road it lies in, and its position. A map search names the compound as a
 * point of interest (poiName, poiId).
 */
public class PoiResult implements Parcelable {

    @SerializedName("department")
    public String department;
    @SerializedName("department_id")
    public String departmentId;
    @SerializedName("region")
    public String region;
    @SerializedName("road")
    public String road;
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("poi_name")
    public String poiName;
    /**
     * These are primitive doubles, so a compound with no known position holds 0.0 rather than
     * null.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;

    public PoiResult() {
    }

    /**
     * The compound a listing already has, taken from the listing.
     */
    public PoiResult(BedItem bedItem) {
        this.region = bedItem.region;
        this.department = bedItem.poiDepartmentName;
        this.departmentId = bedItem.departmentId;
        // The POI name and id mirror the department name and id, so code that reads either pair
        // gets the same compound.
        this.poiName = bedItem.poiDepartmentName;
        this.poiId = bedItem.departmentId;
        this.road = bedItem.road;
        // The listing's coordinates are boxed and may be null. Checking first avoids a
        // NullPointerException on unboxing and leaves the default 0.0 in place.
        if (bedItem.latitude != null) {
            this.latitude = bedItem.latitude;
        }
        if (bedItem.longitude != null) {
            this.longitude = bedItem.longitude;
        }
    }

    /**
     * The compound followed by its region in brackets, e.g. "Garden Court(Minhang)"; either part is
     * left out when empty.
     */
    public String getDepartmentAndRegion() {
        // The result is never null: an empty region yields the department alone, or "" when both
        // are empty. For example, department "A" with an empty region gives "A".
        if (TextUtils.isEmpty(region)) {
            return TextUtils.isEmpty(department) ? "" : department;
        }
        if (TextUtils.isEmpty(department)) {
            return region;
        }
        return department + "(" + region + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel is positional. Adding or reordering a field here needs the same change in the
        // Parcel constructor, or every later value is read into the wrong field.
        dest.writeString(this.department);
        dest.writeString(this.departmentId);
        dest.writeString(this.region);
        dest.writeString(this.road);
        dest.writeString(this.poiId);
        dest.writeString(this.poiName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public PoiResult(Parcel in) {
        this.department = in.readString();
        this.departmentId = in.readString();
        this.region = in.readString();
        this.road = in.readString();
        this.poiId = in.readString();
        this.poiName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<PoiResult> CREATOR = new Parcelable.Creator<PoiResult>() {
        @Override
        public PoiResult createFromParcel(Parcel source) {
            return new PoiResult(source);
        }

        @Override
        public PoiResult[] newArray(int size) {
            return new PoiResult[size];
        }
    };
}

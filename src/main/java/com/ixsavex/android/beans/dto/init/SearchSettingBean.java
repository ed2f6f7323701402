/*
 * Holds the region and subway choices used for search and passes them between Android components
 * as a Parcelable. Both lists are written with writeTypedList and rebuilt with their element
 * CREATORs, region first and then subway, so a null list comes back null.
 */
package com.ixsavex.android.beans.dto.init;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchSettingBean implements Parcelable {

    public List<RegionData> region;

    @SerializedName("subway")
    public List<SubwayLine> subwayLine;

    /**
     * True only when the subway list exists and has at least one line; both null and empty give
     * false.
     */
    public boolean hasSubway() {
        return subwayLine != null && !subwayLine.isEmpty();
    }

    /**
     * 搜索条件的设置
     */
    public SearchSettingBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.region);
        dest.writeTypedList(this.subwayLine);
    }

    public SearchSettingBean(Parcel in) {
        this.region = in.createTypedArrayList(RegionData.CREATOR);
        this.subwayLine = in.createTypedArrayList(SubwayLine.CREATOR);
    }

    public static final Parcelable.Creator<SearchSettingBean> CREATOR = new Parcelable.Creator<SearchSettingBean>() {
        @Override
        public SearchSettingBean createFromParcel(Parcel source) {
            return new SearchSettingBean(source);
        }

        @Override
        public SearchSettingBean[] newArray(int size) {
            return new SearchSettingBean[size];
        }
    };
}

/*
 * Holds one location filter as several optional parts. getShowLabel picks the first part that is
 * set, in a fixed order: place, nearby, region, stations. Callers change the kind of filter by
 * calling reset or resetExceptPlace before filling in new parts, so a stale part earlier in that
 * order cannot hide the new one. Parceling writes and reads every field in the same order, nulls
 * included, so the object survives being passed in an Intent.
 */
package com.ixsavex.agent.controller.activitys.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.ixsavex.android.api.params.room.NearByData;
import com.ixsavex.android.beans.dto.Poi;
import com.ixsavex.android.beans.dto.init.RegionData;
import com.ixsavex.android.beans.dto.init.SubwayLine;

import java.util.List;

/**
 * The location a room search is narrowed to: a searched place, a distance around the user's
 * position (nearByData with locationData), a region, or subway stations. Kept in the search
 * history as JSON and passed between screens.
 */
public class SearchResult implements Parcelable {

    /**
     * When set, this alone names the filter, since getShowLabel checks it first.
     */
    public Poi place;
    /**
     * Counts for the label only together with locationData; a distance without a position is
     * skipped.
     */
    public NearByData nearByData;
    public LocationData locationData;
    public RegionData regionData;
    /**
     * The chosen stations as the server expects them, with stationsDes the text shown for them.
     */
    public String stations;
    public String stationsDes;
    public List<SubwayLine> subwayLines;

    public SearchResult() {
    }

    /**
     * Where the user is, taken from a location fix.
     */
    public void initLocationData(AMapLocation location) {
        // Keeps only the city and the coordinates of the fix.
        locationData = new LocationData(location.getCity(), location.getLongitude(), location.getLatitude());
    }

    public String getSearchText() {
        // Returns an empty string rather than null when no place is set, so callers can test the
        // result with TextUtils.isEmpty.
        return place != null ? place.name : "";
    }

    /**
     * The label of the filter: the place, the nearby distance, the region or the stations,
     * whichever is set first, and "位置" when none is.
     */
    public String getShowLabel() {
        if (place != null) {
            return place.name;
        }
        // For example, a nearby distance with a fix and no place gives the distance's name, even
        // when a region is also set.
        if (nearByData != null && locationData != null) {
            return nearByData.getName();
        }
        if (regionData != null) {
            return regionData.name;
        }
        // stations decides whether this case applies, but stationsDes is the text returned.
        if (!TextUtils.isEmpty(stations)) {
            return stationsDes;
        }
        return "位置";
    }

    /**
     * Clears every part. It is used before storing a new place or a new position.
     */
    public void reset() {
        place = null;
        resetExceptPlace();
    }

    /**
     * Clears everything but place. If a place is set, it stays the label.
     */
    public void resetExceptPlace() {
        nearByData = null;
        locationData = null;
        regionData = null;
        stations = null;
        stationsDes = null;
        subwayLines = null;
    }

    /**
     * Clears only place, so an earlier part such as a region becomes the label again.
     */
    public void resetPlace() {
        place = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name or a null marker, so a missing part reads back as
        // null.
        dest.writeParcelable(this.place, flags);
        dest.writeParcelable(this.nearByData, flags);
        dest.writeParcelable(this.locationData, flags);
        dest.writeParcelable(this.regionData, flags);
        dest.writeString(this.stations);
        dest.writeString(this.stationsDes);
        // writeTypedList also handles a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.subwayLines);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SearchResult(Parcel in) {
        this.place = in.readParcelable(Poi.class.getClassLoader());
        this.nearByData = in.readParcelable(NearByData.class.getClassLoader());
        this.locationData = in.readParcelable(LocationData.class.getClassLoader());
        this.regionData = in.readParcelable(RegionData.class.getClassLoader());
        this.stations = in.readString();
        this.stationsDes = in.readString();
        this.subwayLines = in.createTypedArrayList(SubwayLine.CREATOR);
    }

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    /**
     * The user's position for a nearby search: the city and the coordinates.
     */
    public static class LocationData implements Parcelable {
        public String city;
        /**
         * Longitude comes before latitude; writeToParcel and the Parcel constructor both keep that
         * order.
         */
        public double longitude;
        public double latitude;

        public LocationData(String city, double longitude, double latitude) {
            this.city = city;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public String getCity() {
            return city;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.city);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
        }

        /**
         * Must read city, longitude and latitude in the same order that writeToParcel writes them.
         */
        public LocationData(Parcel in) {
            this.city = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
        }

        public static final Parcelable.Creator<LocationData> CREATOR = new Parcelable.Creator<LocationData>() {
            @Override
            public LocationData createFromParcel(Parcel source) {
                return new LocationData(source);
            }

            @Override
            public LocationData[] newArray(int size) {
                return new LocationData[size];
            }
        };
    }
}

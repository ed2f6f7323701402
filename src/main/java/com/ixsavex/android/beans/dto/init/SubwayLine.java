/*
 * Models one subway line and its stations, and tracks which stations are marked through each
 * StationData's select flag. getSelectStationDatas collects the marked stations, getSelectLabel
 * turns that selection into display text, and resetSelect clears it. equals and hashCode depend
 * only on line, so two instances with different selections count as equal in sets and maps. As a
 * Parcelable it writes line, select and stations in that order.
 */
package com.ixsavex.android.beans.dto.init;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubwayLine implements Parcelable {

    /**
     * 地铁线路
     */
    public String line;

    /**
     * A selection flag for the line itself, separate from the station flags; it is carried through
     * the parcel.
     */
    public boolean select = false;
    /**
     * 可选的部分
     */
    public List<StationData> stations;

    public SubwayLine() {
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubwayLine)) return false;
        final SubwayLine other = (SubwayLine) obj;
        return this.line.equals(other.line);
    }

    /**
     * With nothing selected it returns an empty string. With one selected station whose id is 0 it
     * returns that station's name. With one selected station of another id it returns "1", and
     * with three selected it returns "3".
     */
    public String getSelectLabel() {

        List<StationData> list = getSelectStationDatas();
        if (list != null) {
            int selectNum = list.size();
            if (selectNum == 1) {
                StationData stationData = list.get(0);
                if (stationData.id == 0) {
                    return stationData.name;
                }
            }
            return selectNum > 0 ? selectNum + "" : "";
        }
        return "";
    }


    public List<StationData> getSelectStationDatas() {
        // Builds a new list on each call, empty when stations is null or nothing is selected, so
        // callers can change it without affecting stations.
        List<StationData> list = new ArrayList<>();
        if (stations != null) {
            for (int i = 0, l = stations.size(); i < l; i++) {
                StationData stationData = stations.get(i);
                if (stationData.select) {
                    list.add(stationData);
                }
            }
        }
        return list;
    }

    @Override
    public int hashCode() {
        return Objects.hash(line);
    }

    public void resetSelect(){
        if(stations!=null){
            for (int i=0,l=stations.size();i<l;i++){
                stations.get(i).select = false;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.line);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.stations);
    }

    public SubwayLine(Parcel in) {
        this.line = in.readString();
        this.select = in.readByte() != 0;
        this.stations = in.createTypedArrayList(StationData.CREATOR);
    }

    @Override
    public String toString() {
        return "SubwayLine{" +
                "line='" + line + '\'' +
                ", select=" + select +
                ", stations=" + stations +
                '}';
    }

    public static final Parcelable.Creator<SubwayLine> CREATOR = new Parcelable.Creator<SubwayLine>() {
        @Override
        public SubwayLine createFromParcel(Parcel source) {
            return new SubwayLine(source);
        }

        @Override
        public SubwayLine[] newArray(int size) {
            return new SubwayLine[size];
        }
    };
}

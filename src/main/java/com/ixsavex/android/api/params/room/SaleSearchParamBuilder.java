/*
 * Collects room sale search filters, set either directly or copied from a SearchSaleCondition by
 * setSearchCondition, and build turns the ones that are set into a request map. buildStringMap
 * derives a string-valued copy of that map. getSelectTypeStr merges the layout flags into one
 * comma list. Unset filters are left out of the map instead of being sent as null.
 */
package com.ixsavex.android.api.params.room;

import android.text.TextUtils;

import com.ixsavex.android.api.params.ApiParamsBuilder;
import com.ixsavex.android.beans.bo.SearchSaleCondition;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class SaleSearchParamBuilder implements ApiParamsBuilder {
    public String city;
    public String sequence;
    public boolean houseType1;
    public boolean houseType2;
    public boolean houseType3;
    public boolean houseType4;
    public boolean houseType5;
    public String stations;
    public String region;
    public String sort;
    public String state;
    /**
     * Boxed filter fields stay null until set, and build treats null as no filter.
     */
    public Long minSquareMeter;
    public Long maxSquareMeter;
    public Boolean hasPhoto;
    public Boolean hasVideo;
    public String sex;
    public Long cost1;
    public Long cost2;
    public Double longitude;
    public Double latitude;
    public Double distance;
    public int layoutSingleVeranda;
    public int layoutSinglePrivateBathroom;

    @SerializedName("object_uid")
    public String objectUid;
    @SerializedName("client_uid")
    public String clientUid;


    public SaleSearchParamBuilder() {
    }

    public SaleSearchParamBuilder(String city) {
        this.city = city;
    }

    @Override
    public Map<String, Object> build() {
        Map<String, Object> params = new HashMap<>();
        // city and sequence are checked only for null, so an empty string is still sent; the
        // string filters below also skip empty values.
        if (city != null) {
            params.put("city", city);
        }

        if (sequence != null) {
            params.put("sequence", sequence);
        }

        String houseType = getSelectTypeStr();
        if (!TextUtils.isEmpty(houseType)) {
            params.put("layout", houseType);
        }
        if (!TextUtils.isEmpty(this.state)) {
            params.put("state", this.state);
        }

        if (!TextUtils.isEmpty(this.sort)) {
            params.put("sort", this.sort);
        }
        if (!TextUtils.isEmpty(this.stations)) {
            params.put("stations", this.stations);
        }

        if (this.distance != null) {
            params.put("distance", this.distance);
        }

        // Coordinates are sent only as a pair; one without the other is dropped.
        if (this.longitude != null && this.latitude != null) {
            params.put("longitude", longitude);
            params.put("latitude", latitude);
        }

        if (this.cost1 != null) {
            params.put("cost1", this.cost1);
        }
        if (this.cost2 != null) {
            params.put("cost2", this.cost2);
        }
        if (this.minSquareMeter != null) {
            params.put("min_square_meter", this.minSquareMeter);
        }
        if (this.maxSquareMeter != null) {
            params.put("max_square_meter", this.maxSquareMeter);
        }

        if (!TextUtils.isEmpty(region)) {
            params.put("region", region);
        }

        if (!TextUtils.isEmpty(clientUid)) {
            params.put("client_uid", clientUid);
        }

        // Photo and video filters are tri-state: null omits the key, true sends 1 and false sends
        // 2.
        if (hasPhoto != null) {
            params.put("hasPhoto", hasPhoto ? 1 : 2);
        }
        if (hasVideo != null) {
            params.put("hasVideo", hasVideo ? 1 : 2);
        }
        return params;
    }

    /**
     * Converts each value with toString, so hasPhoto true becomes "1" and distance 2.5 becomes
     * "2.5". build stores no null values, so every key gets text.
     */
    public Map<String, String> buildStringMap() {
        Map<String, Object> m = build();
        Map<String, String> sm = new HashMap<>();
        for (String k : m.keySet()) {
            sm.put(k, m.get(k).toString());
        }
        return sm;
    }

    /**
     * Appends the number of each selected layout flag followed by a comma, then drops the last
     * comma. Flags 1 and 3 give "1,3,", trimmed to "1,3". No flags give an empty string, which
     * build then omits.
     */
    public String getSelectTypeStr() {
        StringBuilder ids = new StringBuilder("");
        if (houseType1) {
            ids.append("1");
            ids.append(",");
        }
        if (houseType2) {
            ids.append("2");
            ids.append(",");
        }
        if (houseType3) {
            ids.append("3");
            ids.append(",");
        }
        if (houseType4) {
            ids.append("4");
            ids.append(",");
        }
        if (houseType5) {
            ids.append("5");
            ids.append(",");
        }
        String s = ids.toString();
        if (ids.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Copies filters from the condition, mapping min and max to cost1 and cost2; condition must be
     * non-null. Fields it does not cover (sequence, stations, region, distance, coordinates,
     * clientUid) keep their earlier values.
     */
    public void setSearchCondition(String city, SearchSaleCondition condition) {
        this.city = city;
        this.sort = condition.sort;
        this.state = condition.state;
        this.hasPhoto = condition.hasPhoto;
        this.hasVideo = condition.hasVideo;
        this.houseType1 = condition.houseType1;
        this.houseType2 = condition.houseType2;
        this.houseType3 = condition.houseType3;
        this.houseType4 = condition.houseType4;
        this.houseType5 = condition.houseType5;
        this.cost1 = condition.min;
        this.cost2 = condition.max;
        this.minSquareMeter = condition.minSquareMeter;
        this.maxSquareMeter = condition.maxSquareMeter;
    }
}

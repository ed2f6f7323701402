/*
 * Holds rent-listing search filters in public fields and turns them into a request parameter map
 * for the listing API. Callers fill the fields directly or through setSearchCondition, then call
 * build() for an object map or buildStringMap() for a string-only copy. build() adds a key only
 * when its field is set, so absent filters are omitted rather than sent as defaults. The string
 * map is derived from build(), so both always carry the same keys.
 */
package com.ixsavex.android.api.params.room;

import android.text.TextUtils;

import com.ixsavex.android.api.params.ApiParamsBuilder;
import com.ixsavex.android.beans.bo.SearchCondition;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoomRentOutParamBuilder implements ApiParamsBuilder {

    public String city;
    public String region;
    public String sort;
    public String state;
    public String sequence;

    public String sex;

    public String free;

    public boolean entireTenancy1;
    public boolean entireTenancy2;
    public boolean entireTenancy3;
    // 独立卫生间，独立阳台
    public int layoutSinglePrivateBathroom;
    public int layoutSingleVeranda;
    public boolean singleRoom;
    public boolean singleHouse;

    // 地铁
    public String stations;
    public Double distance;

    public Double latitude;
    public Double longitude;

    @SerializedName("object_uid")
    public String objectUid;

    /**
     * The annotation controls only Gson's naming of this field; build() writes the same
     * "client_uid" key by hand, so both paths use one name.
     */
    @SerializedName("client_uid")
    public String clientUid;

    @SerializedName("type")
    public String type;

    /**
     * These four flags are nullable on purpose: build() omits null, sends true as 1 and false as
     * 2, giving three states (unset, yes, no).
     */
    public Boolean hasVideo;

    public Boolean hasPhoto;

    public Boolean isShare;

    public Boolean isMaintain;


    /**
     * Price bounds, filled from SearchCondition.min and max; build() sends either one whenever it
     * is non-null, including zero.
     */
    public Long cost1;

    public Long cost2;


    public RoomRentOutParamBuilder() {
    }

    public RoomRentOutParamBuilder(String city) {
        this.city = city;
    }


    @Override
    public Map<String, Object> build() {
        Map<String, Object> params = new HashMap<>();
        if (this.city != null) {
            params.put("city", this.city);
        }
        if (this.sequence != null) {
            params.put("sequence", this.sequence);
        }
        if (this.entireTenancy1) {
            params.put("entireTenancy1", 1);
        }
        if (this.entireTenancy2) {
            params.put("entireTenancy2", 1);
        }
        if (this.entireTenancy3) {
            params.put("entireTenancy3", 1);
        }
        if (this.singleRoom) {
            params.put("singleRoom", 1);
        }
        if (this.singleHouse) {
            params.put("singleHouse", 1);
        }
        if (!TextUtils.isEmpty(this.state)) {
            params.put("state", this.state);
        }

        if (!TextUtils.isEmpty(this.free)) {
            params.put("free", this.free);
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

        // Coordinates are sent only as a pair; a latitude without a longitude, or the reverse,
        // sends neither.
        if (this.longitude != null && this.latitude != null) {
            params.put("longitude", this.longitude);
            params.put("latitude", this.latitude);
        }

        if(this.cost1!=null){
            params.put("cost1", this.cost1);
        }

        if(this.cost2!=null){
            params.put("cost2", this.cost2);
        }

        if(!TextUtils.isEmpty(this.region)){
            params.put("region", this.region);
        }


        if (!TextUtils.isEmpty(this.clientUid)) {
            params.put("client_uid", this.clientUid);
        }

        if (!TextUtils.isEmpty(this.type)) {
            params.put("type", this.type);
        }

        if (this.hasPhoto != null) {
            // Example: hasPhoto = false puts "hasPhoto" -> 2; hasPhoto = null leaves the key out.
            params.put("hasPhoto", this.hasPhoto ? 1 : 2);
        }

        if (this.hasVideo != null) {
            params.put("hasVideo", this.hasVideo ? 1 : 2);
        }

        if (this.isShare != null) {
            params.put("isShare", this.isShare ? 1 : 2);
        }

        if (this.isMaintain != null) {
            params.put("isMaintain", this.isMaintain ? 1 : 2);
        }

        return params;
    }


    /**
     * Uses toString() on each value. Example: distance 1.5 becomes "1.5", and hasVideo true
     * becomes "1". No value can be null here, because build() only puts non-null values.
     */
    public Map<String, String> buildStringMap() {
        Map<String, Object> params = build();
        Map<String, String> strMap = new HashMap<>();
        for (String key : params.keySet()) {
            strMap.put(key, params.get(key).toString());
        }
        return strMap;
    }


    /**
     * Overwrites every field it assigns, copying nulls from the condition as they are. Fields it
     * does not assign keep their earlier values: stations, distance, coordinates, region,
     * sequence, clientUid and type. The condition must not be null.
     */
    public void setSearchCondition(String city, SearchCondition condition) {
        this.city = city;
        this.sort = condition.sort;
        this.state = condition.state;
        this.free = condition.free;
        this.sex = condition.sex;
        this.hasPhoto = condition.hasPhoto;
        this.hasVideo = condition.hasVideo;
        this.isShare = condition.isShare;
        this.isMaintain = condition.isMaintain;
        this.entireTenancy1 = condition.houseTypeEntire1;
        this.entireTenancy2 = condition.houseTypeEntire2;
        this.entireTenancy3 = condition.houseTypeEntire3;
        this.singleRoom = condition.singleRoom;
        this.singleHouse = condition.singleHouse;

        this.cost1 = condition.min;
        this.cost2 = condition.max;
    }

}

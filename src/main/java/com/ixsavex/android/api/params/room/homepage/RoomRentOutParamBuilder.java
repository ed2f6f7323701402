/*
 * Builds the parameter map for the homepage variant of the rent-listing search. setSearchCondition
 * turns SearchCondition flags into the compact forms this builder uses: comma-joined codes and
 * labels, and 1/0 integers. build() then keeps only the meaningful values, usually those greater
 * than zero, and maps them to the server's snake_case keys. Calling setSearchCondition before
 * build() is what gives type, roomType and the integer filters their values; otherwise they keep
 * whatever the caller set.
 */
package com.ixsavex.android.api.params.room.homepage;

import android.text.TextUtils;

import com.ixsavex.android.api.params.ApiParamsBuilder;
import com.ixsavex.android.beans.bo.SearchCondition;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoomRentOutParamBuilder implements ApiParamsBuilder {

    public String city;

    // 拼租，整租
    public String type;

    /**
     * Comma-joined room-source labels; build() sends them under the key "room_type_affirm".
     */
    public String roomType;

    @SerializedName("object_uid")
    public String objectUid;

    public Boolean hasVideo;

    public Boolean hasPhoto;

    public String tenancy;

    public String page;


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

    public String region;

    public Long cost1;

    public Long cost2;


    /**
     * These Integer filters are sent only when they are non-null and greater than zero, so 0 means
     * no filter.
     */
    public Integer separate;

    public Integer elevator;

    public Integer payType;// 付款方式

    @SerializedName("pet_limit")
    public Integer petLimit;// 租客要求（ 不养宠物）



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
        if (this.objectUid != null) {
            params.put("object_uid", this.objectUid);
        }
        if (this.sequence != null) {
            params.put("sequence", this.sequence);
        }
        if(this.hasVideo!=null&&this.hasVideo){
            params.put("has_video", this.hasVideo);
        }


        // setSearchCondition stores these layout options as 1 or 0, so the > 0 check drops
        // unselected options.
        if (this.layoutSinglePrivateBathroom > 0) {
            params.put("layout_single_private_bathroom", this.layoutSinglePrivateBathroom);
        }
        if (this.layoutSingleVeranda > 0) {
            params.put("layout_single_veranda", this.layoutSingleVeranda);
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

        if (this.separate!=null&&this.separate>0) {
            params.put("separate", this.separate);
        }

        if (this.elevator!=null&&this.elevator>0) {
            params.put("elevator", this.elevator);
        }


        if (!TextUtils.isEmpty(this.sex)) {
            params.put("sex", this.sex);
        }

        if (!TextUtils.isEmpty(this.free)) {
            params.put("free", this.free);
        }

        if (!TextUtils.isEmpty(this.type)) {
            params.put("type", this.type);
        }


        if (!TextUtils.isEmpty(this.stations)) {
            params.put("stations", this.stations);
        }

        // tenancy is only null-checked. setSearchCondition sets it to "1" or null, so the key is
        // either "1" or absent.
        if (this.tenancy != null) {
            params.put("tenancy", this.tenancy);
        }


        if (this.distance != null) {
            params.put("distance", this.distance);
        }

        if (!TextUtils.isEmpty(this.roomType)) {
            params.put("room_type_affirm", this.roomType);
        }

        if(this.payType!=null&&this.payType > 0){
            params.put("pay_type", this.payType);
        }

        if(this.petLimit!=null&&this.petLimit > 0){
            params.put("pet_limit", this.petLimit);
        }

        if (this.longitude != null && this.latitude != null) {
            params.put("longitude", this.longitude);
            params.put("latitude", this.latitude);
        }


        // A bound of 0 or below is dropped, so a zero minimum price is never sent.
        if(this.cost1!=null&&this.cost1>0){
            params.put("cost1", this.cost1);
        }

        if(this.cost2!=null&&this.cost2>0){
            params.put("cost2", this.cost2);
        }


        if(!TextUtils.isEmpty(this.region)){
            params.put("region", this.region);
        }



        return params;
    }


    /**
     * Reads the condition's flags and rewrites them into this builder's fields. The condition must
     * be non-null.
     */
    public void setSearchCondition(String city,SearchCondition condition) {
        this.city = city;
        this.sex = condition.sex;
        this.free = condition.free;
        // Each selected code is appended with a trailing comma, and the last comma is trimmed
        // afterwards. Example: joint and entire both selected gives "1,3," and then "1,3". If none
        // is selected, type becomes null so build() skips it.
        StringBuilder sb = new StringBuilder();
        if (condition.isSelectJointed()) {
            sb.append(1);
            sb.append(",");
        }
        if (condition.isSelectEntired()) {
            sb.append(3);
            sb.append(",");
        }
        if (sb.length() > 0) {
            type = sb.substring(0, sb.length() - 1);
        } else {
            type = null;
        }
        this.hasVideo = condition.hasVideo;
        this.hasPhoto = condition.hasPhoto;
        // Booleans become 1 or 0 so that build()'s greater-than-zero checks send only selected
        // options.
        this.layoutSinglePrivateBathroom = condition.hasBathroom ? 1 : 0;
        this.layoutSingleVeranda = condition.hasVeranda ? 1 : 0;
        this.entireTenancy1 = condition.houseTypeEntire1;
        this.entireTenancy2 = condition.houseTypeEntire2;
        this.entireTenancy3 = condition.houseTypeEntire3;
        this.singleRoom = condition.singleRoom;
        this.singleHouse = condition.singleHouse;
        this.elevator = condition.elevator?1:0;
        this.payType = condition.payType?1:0;
        this.tenancy = condition.tenancy?"1":null;
        this.petLimit = condition.petLimit?1:0;

        // Labels are appended in the fixed order of the checks below, not in the order the user
        // chose them. Example: roomType and roomType2 set gives "中介代理,转租房源". If no flag is set,
        // roomType becomes null.
        StringBuilder sb2 = new StringBuilder();
        if(condition.roomType){
            sb2.append("中介代理");
            sb2.append(",");
        }
        if(condition.roomType0){
            sb2.append("优选直租");
            sb2.append(",");
        }
        if(condition.roomType1){
            sb2.append("室友合租");
            sb2.append(",");
        }
        if(condition.roomType2){
            sb2.append("转租房源");
            sb2.append(",");
        }
        if(condition.roomType3){
            sb2.append("业主出租");
            sb2.append(",");
        }
        if(condition.roomType4){
            sb2.append("代理经营");
            sb2.append(",");
        }
        if (sb2.length() > 0) {
            roomType = sb2.substring(0, sb2.length() - 1).toString();
        } else {
            roomType = null;
        }

        this.cost1 = condition.min;
        this.cost2 = condition.max;

    }

}

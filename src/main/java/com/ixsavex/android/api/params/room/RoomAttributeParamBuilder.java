/*
 * Request body for a room's attributes, either empty or partly filled from a BedItem, with
 * snake_case keys where SerializedName gives one.
 */
package com.ixsavex.android.api.params.room;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomAttributeParamBuilder {
    public String id;

    @SerializedName("city_code")
    public Long cityCode;
    public String street;
    public String road;

    @SerializedName("hall_count")
    public Integer hallCount;

    @SerializedName("bathroom_count")
    public Integer bathroomCount;

    @SerializedName("kitchen_count")
    public Integer kitchenCount;

    @SerializedName("square_meter")
    public String squareMeter;

    @SerializedName("lease_desc")
    public String leaseDesc;

    public Integer elevator;

    public Integer floor;

    @SerializedName("property_relation")
    public String propertyRelation;
    public String  province;
    public String  title;
    public String  content;
    /**
     * Leaves every field null, for callers that fill the fields themselves.
     */
    public RoomAttributeParamBuilder() {

    }

    /**
     * Copies only id (as text), cityCode, street, road, elevator, hallCount, bathroomCount,
     * squareMeter and floor. kitchenCount, leaseDesc, propertyRelation, province, title and
     * content stay null.
     */
    public RoomAttributeParamBuilder(BedItem item) {

        this.id = "" + item.id;
        this.cityCode = item.cityCode;
        this.street = item.street;
        this.road = item.road;
        this.elevator = item.elevator;
        this.hallCount = item.hallCount;
        this.bathroomCount = item.bathroomCount;
        this.squareMeter = item.squareMeter;
        this.floor = item.floor;
    }
}

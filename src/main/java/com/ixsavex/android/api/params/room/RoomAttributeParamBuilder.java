package com.ixsavex.android.api.params.room;

import com.ixsavex.android.beans.dto.room.BedItem;

import m8.c_2;

/**
 * Attribute body. The BedItem constructor copies only address, layout and floor fields;
 * kitchenCount, leaseDesc, propertyRelation, province, title and content stay null.
 */
public class RoomAttributeParamBuilder {
    public String id;

    @c_2("city_code")
    public Long cityCode;
    public String street;
    public String road;

    @c_2("hall_count")
    public Integer hallCount;

    @c_2("bathroom_count")
    public Integer bathroomCount;

    @c_2("kitchen_count")
    public Integer kitchenCount;

    @c_2("square_meter")
    public String squareMeter;

    @c_2("lease_desc")
    public String leaseDesc;

    public Integer elevator;

    public Integer floor;

    @c_2("property_relation")
    public String propertyRelation;
    public String  province;
    public String  title;
    public String  content;
    public RoomAttributeParamBuilder() {

    }

    public RoomAttributeParamBuilder(BedItem item) {

        // A null id becomes the string "null".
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

/*
 * Request body describing a room's address and layout, filled from a BedItem and sent with
 * snake_case keys where SerializedName gives one. longitude and latitude are primitives, so they
 * are always present and default to 0.0.
 */
package com.ixsavex.android.api.params.room;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class RoomAddressParamBuilder {
    public String id;

    @SerializedName("city_code")
    public Long cityCode;
    public String street;
    public String road;

    @SerializedName("hall_count")
    public Integer hallCount;
    @SerializedName("bed_count")
    public Integer bedCount;
    @SerializedName("bathroom_count")
    public Integer bathroomCount;

    @SerializedName("kitchen_count")
    public Integer kitchenCount;

    @SerializedName("square_meter")
    public String squareMeter;
    @SerializedName("department")
    public String  department;
    public Integer elevator;
    @SerializedName("supply_heat")
    public Integer supplyHeat;

    public Integer floor;
    public double  longitude;
    public double  latitude;
    @SerializedName("number")
    public String  number;

    @SerializedName("type")
    public Integer type;

    /**
     * Copies address, floor, elevator, counts, area, department and coordinates from the item.
     * number and supplyHeat are not copied and stay null. The id is turned into text by
     * concatenation, so an id of 12 becomes "12". type is fixed at 3, the same value
     * RoomCheckParamBuilder.getTypeStr labels 整租.
     */
    public RoomAddressParamBuilder(BedItem item) {

        this.id = "" + item.id;
        this.cityCode = item.cityCode;
        this.street = item.street;
        this.road = item.road;
        this.floor = item.floor;
        this.elevator = item.elevator;
        this.hallCount = item.hallCount;
        this.bedCount = item.bedCount;
        this.bathroomCount = item.bathroomCount;
        this.kitchenCount = item.kitchenCount;
        this.squareMeter = item.squareMeter;
        this.department = item.department;
        this.longitude = item.longitude;
        this.latitude = item.latitude;
        this.type = 3;
    }
}

/*
 * Request body for creating a room, with snake_case keys where SerializedName gives one. The boxed
 * fields may be left null, while propertyRelationType is a primitive and defaults to 0.
 */
package com.ixsavex.android.api.params.room;

import com.google.gson.annotations.SerializedName;

public class RoomCreateParamBuilder {

    @SerializedName("city_code")
    public Long cityCode;
    public String street;
    public String road;
    @SerializedName("rent_type")
    public Integer rentType;

    @SerializedName("bed_count")
    public Integer bedCount;
    @SerializedName("hall_count")
    public Integer hallCount;
    @SerializedName("bathroom_count")
    public Integer bathroomCount;

    @SerializedName("supply_heat")
    public Integer supplyHeat;

    @SerializedName("square_meter")
    public String squareMeter;

    public Integer floor;
    public Integer elevator;

        /**
         * Has no SerializedName, so it is sent under the key platform.
         */
        public  String platform;

    @SerializedName("property_relation_type")
    public int propertyRelationType;


    /**
     * Builds a text listing of every field except propertyRelationType, with string fields in
     * single quotes.
     */
    @Override
    public String toString() {
        return "RoomCreateParamBuilder{" +
                "cityCode=" + cityCode +
                ", street='" + street + '\'' +
                ", road='" + road + '\'' +
                ", rentType=" + rentType +
                ", bedCount=" + bedCount +
                ", hallCount=" + hallCount +
                ", bathroomCount=" + bathroomCount +
                ", supplyHeat=" + supplyHeat +
                ", squareMeter='" + squareMeter + '\'' +
                ", floor=" + floor +
                ", elevator=" + elevator +
                ", platform='" + platform + '\'' +
                '}';
    }
}

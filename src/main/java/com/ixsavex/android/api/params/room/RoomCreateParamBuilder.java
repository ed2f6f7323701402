package com.ixsavex.android.api.params.room;

import m8.c_2;

/**
 * Body for creating a room. propertyRelationType is a primitive, so it is always sent, defaulting
 * to 0. The boxed fields that stay null can be left out by the serializer.
 */
public class RoomCreateParamBuilder {

    @c_2("city_code")
    public Long cityCode;
    public String street;
    public String road;
    @c_2("rent_type")
    public Integer rentType;

    @c_2("bed_count")
    public Integer bedCount;
    @c_2("hall_count")
    public Integer hallCount;
    @c_2("bathroom_count")
    public Integer bathroomCount;

    @c_2("supply_heat")
    public Integer supplyHeat;

    @c_2("square_meter")
    public String squareMeter;

    public Integer floor;
    public Integer elevator;

        public  String platform;

    @c_2("property_relation_type")
    public int propertyRelationType;


    /**
     * Debug text only. It leaves out propertyRelationType.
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

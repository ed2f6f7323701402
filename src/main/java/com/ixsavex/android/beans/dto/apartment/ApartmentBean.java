package com.ixsavex.android.beans.dto.apartment;

import com.ixsavex.android.beans.dto.Photo;

import java.util.ArrayList;
import java.util.List;

import json.FieldAlias;

/**
 * JSON-only bean, not Parcelable; boxed Integer and Double fields stay null when the key is
 * absent.
 */
public class ApartmentBean {

    public String id;

    @FieldAlias("title")
    public String title;

    @FieldAlias("status")
    public Integer status;

    @FieldAlias("city")
    public String city;

    @FieldAlias("city_code")
    public Integer cityCode;

    @FieldAlias("region")
    public String region;

    @FieldAlias("poi_name")
    public String poiName;

    @FieldAlias("latitude")
    public Double latitude;

    @FieldAlias("longitude")
    public Double longitude;

    @FieldAlias("road")
    public String road;

    @FieldAlias("traffic_info")
    public String trafficInfo;


    @FieldAlias("contact_phone")
    public String contactPhone;

    @FieldAlias("description")
    public String description;

    @FieldAlias("tags")
    public String tags;

    @FieldAlias("file_ids")
    public String fileIds;

    @FieldAlias("photo_id")
    public Integer photoId;

    @FieldAlias("photos")
    public List<Photo> photos;

    @FieldAlias("photo")
    public Photo photo;

    /**
     * No FieldAlias here, unlike its neighbours, so it binds under its own name if at all.
     */
    public RoomBean layout;

    /**
     * Starts as an empty list so callers can iterate before or without a layouts key, unless the
     * JSON supplies null.
     */
    @FieldAlias("layouts")
    public List<RoomBean> layouts = new ArrayList<>();

    @FieldAlias("state")
    public Integer state;

    @FieldAlias("change_left_number_time_label")
    public String changeLeftNumberTimeLabel;
}

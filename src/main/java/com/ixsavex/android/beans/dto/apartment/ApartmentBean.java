/*
 * Holds one apartment listing as Gson binds it from JSON, and is not Parcelable. Its numeric
 * fields are boxed types, so a key missing from the JSON leaves the field null rather than 0. It
 * nests RoomBean for the room layouts and Photo for the images.
 */
package com.ixsavex.android.beans.dto.apartment;

import com.ixsavex.android.beans.dto.Photo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApartmentBean {

    /**
     * No SerializedName here, so Gson matches the JSON key to the field name id as written.
     */
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public Integer status;

    @SerializedName("city")
    public String city;

    @SerializedName("city_code")
    public Integer cityCode;

    @SerializedName("region")
    public String region;

    @SerializedName("poi_name")
    public String poiName;

    /**
     * Double, not double, so a listing sent without coordinates keeps null, which code can tell
     * apart from a real 0.0.
     */
    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    @SerializedName("road")
    public String road;

    @SerializedName("traffic_info")
    public String trafficInfo;


    @SerializedName("contact_phone")
    public String contactPhone;

    @SerializedName("description")
    public String description;

    @SerializedName("tags")
    public String tags;

    @SerializedName("file_ids")
    public String fileIds;

    @SerializedName("photo_id")
    public Integer photoId;

    @SerializedName("photos")
    public List<Photo> photos;

    @SerializedName("photo")
    public Photo photo;

    /**
     * No SerializedName here, unlike its neighbours, so it binds under its own name if at all.
     */
    public RoomBean layout;

    /**
     * Starts as an empty list. When the JSON has no layouts key, the list stays empty rather than
     * null, because the class keeps its field initializers when Gson creates it.
     */
    @SerializedName("layouts")
    public List<RoomBean> layouts = new ArrayList<>();

    @SerializedName("state")
    public Integer state;

    @SerializedName("change_left_number_time_label")
    public String changeLeftNumberTimeLabel;
}

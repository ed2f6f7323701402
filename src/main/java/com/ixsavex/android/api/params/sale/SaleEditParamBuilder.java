/*
 * Builds the request body for editing a sale listing by copying the fields of an existing BedItem,
 * with Gson's SerializedName mapping Java names to JSON keys. All the work is in the constructor.
 * Most fields are copied one to one, the item's title goes into feature, and the photo list is
 * flattened into the comma-separated fileIds string. Fields the constructor does not set, such as
 * leaveTime, payType, free and videoFileId, stay null until a caller assigns them.
 */
package com.ixsavex.android.api.params.sale;

import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.bed.RoomLink;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for editing a sale listing, filled from an existing BedItem; fields without SerializedName
 * keep their own names.
 */
public class SaleEditParamBuilder {

    public String id;

    @SerializedName("contact_username")
    public String contactUsername;
    @SerializedName("contact_phone")
    public String contactPhone;
    public Double latitude;
    public Double longitude;
    /**
     * Filled from the item's title in the constructor, not from a field of the same name.
     */
    public String feature;

    public String content;
    @SerializedName("remark")
    public String remark;

    @SerializedName("hall_count")
    public Integer hallCount;
    @SerializedName("bed_count")
    public Integer bedCount;
    @SerializedName("bathroom_count")
    public Integer bathroomCount;
    @SerializedName("floor")
    public int floor;
    public int elevator;

    public String money;
    @SerializedName("money_remark")
    public String moneyRemark;
    @SerializedName("square_meter")
    public String squareMeter;

    @SerializedName("property_photos")
    public List<Photo> propertyPhotos;
    public HouseOwnershipProperty property;
    @SerializedName("property_user")
    public PropertyUserWraper propertyUser;

    public int state;

    @SerializedName("state_remark")
    public String stateRemark;

    @SerializedName("file_ids")
    public String fileIds;

    @SerializedName("property_file_ids")
    public String propertyFileIds;

    @SerializedName("photo_id")
    public Integer photoId;

    @SerializedName("private_bathroom")
    public Integer privateBathroom;

    @SerializedName("video_file_ids")
    public String videoFileIds;

    @SerializedName("video_file_id")
    public Integer videoFileId;

    @SerializedName("leave_time")
    public String leaveTime;

    @SerializedName("pay_type")
    public Integer payType;

    @SerializedName("free")
    public Integer free;

    /**
     * Gson also writes private non-transient fields, so this is sent under the key links; it holds
     * the same list instance as the source item, not a copy.
     */
    private final ArrayList<RoomLink> links;

    /**
     * The item must not be null, since its fields are read straight away.
     */
    public SaleEditParamBuilder(BedItem bedItem) {
        this.id = bedItem.id;
        this.links = bedItem.links;

        this.state = bedItem.state;
        this.stateRemark = bedItem.stateRemark;
        this.contactUsername = bedItem.contactUsername;
        this.contactPhone = bedItem.contactPhone;
        this.latitude = bedItem.latitude;
        this.longitude = bedItem.longitude;
        this.feature = bedItem.title;

        this.floor = bedItem.floor;
        this.elevator = bedItem.elevator;

        this.money = bedItem.money;
        this.moneyRemark = bedItem.moneyRemark;
        this.privateBathroom = bedItem.privateBathroom;

        this.squareMeter = bedItem.squareMeter;
        this.remark = bedItem.remark;
        this.content = bedItem.content;

        this.bedCount = bedItem.bedCount;
        this.hallCount = bedItem.hallCount;
        this.bathroomCount = bedItem.bathroomCount;

        this.photoId = bedItem.photoId;
        this.videoFileIds = bedItem.videoFileIds;

        this.property = bedItem.property;
        this.propertyUser = bedItem.propertyUser;
        this.propertyPhotos = bedItem.propertyPhotos;
        this.propertyFileIds = bedItem.propertyFileIds;

        // Join photo ids into a comma-separated list
        if (bedItem.photos != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Photo photo : bedItem.photos) {
                stringBuilder.append(photo.id);
                stringBuilder.append(",");
            }
            // Each id is followed by a comma, so the last character is cut: ids 7 and 9 give
            // "7,9," and then "7,9". An empty list leaves the builder empty, so fileIds stays null
            // rather than becoming an empty string, just as when the list is null.
            if (stringBuilder.length() > 0) {
                this.fileIds = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
        }

    }
}

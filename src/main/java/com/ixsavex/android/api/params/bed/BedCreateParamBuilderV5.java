/*
 * Assembles the request body for creating a house listing. It is either left empty for the caller
 * to fill field by field, or pre-filled from an existing BedItem. The BedItem constructor copies
 * most values straight across, renames a few and joins the item's photo ids into one
 * comma-separated file_ids string. Every field is a reference type, so an unset value stays null.
 * Gson writes fields without an annotation under their own names, such as type, street, state and
 * latitude.
 */
package com.ixsavex.android.api.params.bed;

import android.text.TextUtils;

import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BedCreateParamBuilderV5 {

    @SerializedName(value = "old_house_id")
    public String oldHouseId;

    // 房屏类型
    public Integer type;
    //房屏 子类型
    @SerializedName(value = "sub_type")
    public String subType;

    @SerializedName(value = "department")
    public String department;
    //房屏所在部门ID
    @SerializedName(value = "department_id")
    public String departmentId;
    //地名 街道/写字楼/园区/小区
    @SerializedName(value = "poi_department_name")
    public String poiDepartmentName;
    // 房屏地址门牌号
    public String street;
    @SerializedName(value = "road")
    public String road;
    // 状态
    public Integer state;
    @SerializedName(value = "is_open_contact")
    public Integer isOpenContact;

    @SerializedName(value = "certificate_remark")
    public String certificateRemark;
    @SerializedName(value = "contact_username")
    public String contactUsername;
    @SerializedName(value = "contact_phone")
    public String contactPhone;

    public Double latitude;
    public Double longitude;

    public String feature;

    @SerializedName(value = "floor")
    public Integer floor;
    // 电梯
    public Integer elevator;
    // 价格
    public String money;
    // 价格单位
    @SerializedName(value = "money_remark")
    public String moneyRemark;
    // 私卫
    @SerializedName(value = "private_bathroom")
    public Integer privateBathroom;
    // 面积
    @SerializedName(value = "square_meter")
    public String squareMeter;
    @SerializedName(value = "remark")
    public String remark;
    public String content;

    // 交纳押金
    @SerializedName(value = "deposit_type")
    public Float depositType;
    // 付款方式
    @SerializedName(value = "pay_type")
    public Integer payType;

    @SerializedName(value = "bed_count")
    public Integer bedCount;
    @SerializedName(value = "hall_count")
    public Integer hallCount;
    @SerializedName(value = "bathroom_count")
    public Integer bathroomCount;
    //现状
    @SerializedName(value = "free")
    public Integer free;
    // 离住时间
    @SerializedName(value = "leave_time")
    public String leaveTime;
    // 封面
    @SerializedName(value = "photo_id")
    public Integer photoId;
    // 视频
    @SerializedName(value = "video_file_ids")
    public String videoFileIds;

    // 房屏证 =========================>>>>>
    public String region;
    public String city;
    public String sign;
    public HouseOwnershipProperty property;
    @SerializedName(value = "property_user")
    public PropertyUserWraper propertyUser;
    @SerializedName(value = "property_photos")
    public List<Photo> propertyPhotos;
    @SerializedName(value = "property_file_ids")
    public String propertyFileIds;
    //房屏证 =========================<<<<<

    @SerializedName(value = "file_ids")
    public String fileIds;

    /**
     * Leaves every field null for the caller to set one by one.
     */
    public BedCreateParamBuilderV5() {
    }

    /**
     * Copies values once, so later reassignments of bedItem's fields are not seen, though objects
     * such as property, propertyUser and propertyPhotos are shared, not copied. department,
     * departmentId, poiDepartmentName, road, region, city, sign and poiResult are not set here and
     * stay null.
     */
    public BedCreateParamBuilderV5(BedItem bedItem) {
        // The source item's id is sent as old_house_id, not under an id key.
        this.oldHouseId = bedItem.id;
        this.type = bedItem.type;
        this.subType = bedItem.subType;
        this.street = bedItem.street;
        this.state = bedItem.state;
        this.isOpenContact = bedItem.isOpenContact;

        // The item's stateRemark is sent under certificate_remark here, whereas the edit builder
        // sends it as state_remark.
        this.certificateRemark = bedItem.stateRemark;
        this.contactUsername = bedItem.contactUsername;
        this.contactPhone = bedItem.contactPhone;
        this.latitude = bedItem.latitude;
        this.longitude = bedItem.longitude;

        // The item's title becomes the feature text.
        this.feature = bedItem.title;

        this.floor = bedItem.floor;
        this.elevator = bedItem.elevator;
        this.money = bedItem.money;
        this.moneyRemark = bedItem.moneyRemark;
        this.privateBathroom = bedItem.privateBathroom;
        this.squareMeter = bedItem.squareMeter;
        this.remark = bedItem.remark;

        this.content = bedItem.content;
        this.depositType = bedItem.depositType;
        this.payType = bedItem.payType;
        this.bedCount = bedItem.bedCount;
        this.hallCount = bedItem.hallCount;
        this.bathroomCount = bedItem.bathroomCount;
        this.free = bedItem.free;
        this.leaveTime = bedItem.leaveTime;
        this.photoId = bedItem.photoId;
        this.videoFileIds = bedItem.videoFileIds;

        this.property = bedItem.property;
        this.propertyUser = bedItem.propertyUser;
        this.propertyPhotos = bedItem.propertyPhotos;
        this.propertyFileIds = bedItem.propertyFileIds;

        // 以逗号拼接照片ID
        if (bedItem.photos != null) {
            // Appends each id followed by a comma and then cuts off the last character: photos
            // with ids 11, 12 and 13 build "11,12,13," and become "11,12,13".
            StringBuilder photoBuffer = new StringBuilder();
            for (Photo photo : bedItem.photos) {
                photoBuffer.append(photo.id);
                photoBuffer.append(",");
            }
            // An empty photos list leaves the builder empty, so fileIds stays null rather than
            // becoming an empty string, just as it does when photos is null.
            if (photoBuffer.length() > 0) {
                this.fileIds = photoBuffer.substring(0, photoBuffer.length() - 1);
            }
        }


    }

    /**
     * Returns "/" when the remark is null or empty, and the remark otherwise. Gson reads the
     * field, not this getter, so the JSON still carries the raw value.
     */
    public String getCertificateRemark(){
        return TextUtils.isEmpty(certificateRemark) ? "/" : this.certificateRemark;
    }

    /** The place picked for the house; the sale create screen sends it with the department it names. */
    public PoiResult poiResult;

}

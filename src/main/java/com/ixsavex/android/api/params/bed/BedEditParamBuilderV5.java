/*
 * Builds the request body for editing an existing room listing from a BedItem, copying its id and
 * nearly every listing field at construction. Unlike the create builder, it keeps the item's own
 * id, sends stateRemark under state_remark and carries the item's links list. The photo ids are
 * joined into a comma-separated file_ids string in the same way. type, state, floor, elevator,
 * latitude and longitude are primitives, so they are never null and Gson always writes them.
 */
package com.ixsavex.android.api.params.bed;

import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.bed.RoomLink;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 编辑房间信息
 */
public class BedEditParamBuilderV5 {

    /**
     * Sent under the key id, taken from the item's own id.
     */
    public String id;

    // 房屏类型
    public int type;
    //房屏 子类型
    @SerializedName(value = "sub_type")
    public String subType;
    // 链接信息
    private final ArrayList<RoomLink> links;
    // 现在状态
    public int state;
    @SerializedName(value = "state_remark")
    public String stateRemark;

    @SerializedName(value = "contact_username")
    public String contactUsername;
    @SerializedName(value = "contact_phone")
    public String contactPhone;

    public double latitude;
    public double longitude;

    // 房屏特色
    public String feature;
    // 楼层
    @SerializedName(value = "floor")
    public int floor;
    // 电梯
    public int elevator;
    // 价格
    public String money;
    // 价格单位
    @SerializedName(value = "money_remark")
    public String moneyRemark;
    // 私卫
    @SerializedName(value = "private_bathroom")
    public Integer privateBathroom;
    @SerializedName(value = "square_meter")
    public String squareMeter;
    public String content;

    // 备注
    @SerializedName(value = "remark")
    public String remark;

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

    @SerializedName(value = "free")
    public Integer free;

    // 离住时间
    @SerializedName(value = "leave_time")
    public String leaveTime;

    // 封面
    @SerializedName(value = "photo_id")
    public Integer photoId;

    // 视频文件ID (多个用逗号隔开)
    @SerializedName(value = "video_file_ids")
    public String videoFileIds;

    // 视频文件ID
    @SerializedName(value = "video_file_id")
    public Integer videoFileId;

    // 房源证 =========================>>>>>
    public HouseOwnershipProperty property;
    @SerializedName(value = "property_user")
    public PropertyUserWraper propertyUser;
    @SerializedName(value = "property_photos")
    public List<Photo> propertyPhotos;
    @SerializedName(value = "property_file_ids")
    public String propertyFileIds;
    //房源证 =========================<<<<<

    // 文件ID (多个用逗号隔开)
    @SerializedName(value = "file_ids")
    public String fileIds;

    /**
     * Copies values once. videoFileId is never set here and stays null unless the caller assigns
     * it. Lists such as links and propertyPhotos are the item's own instances, not copies.
     */
    public BedEditParamBuilderV5(BedItem bedItem) {
        this.id = bedItem.id;
        this.type = bedItem.type;
        this.subType = bedItem.subType;
        // links is private and final, so this constructor is the only place it is set. Gson still
        // serializes private fields, so it goes out under the key links.
        this.links = bedItem.links;
        this.state = bedItem.state;
        this.stateRemark = bedItem.stateRemark;
        this.contactUsername = bedItem.contactUsername;
        this.contactPhone = bedItem.contactPhone;
        this.latitude = bedItem.latitude;
        this.longitude = bedItem.longitude;
        // The item's title is sent as feature.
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
            // Photos with ids 7 and 9 build "7,9," and the trailing comma is cut to give "7,9". A
            // null or empty photos list leaves fileIds null.
            StringBuilder photoBuffer = new StringBuilder();
            for (Photo photo : bedItem.photos) {
                photoBuffer.append(photo.id);
                photoBuffer.append(",");
            }
            if (photoBuffer.length() > 0) {
                this.fileIds = photoBuffer.substring(0, photoBuffer.length() - 1);
            }
        }
    }
}

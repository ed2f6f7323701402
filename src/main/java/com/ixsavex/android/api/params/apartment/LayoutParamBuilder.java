package com.ixsavex.android.api.params.apartment;

import com.ixsavex.android.beans.dto.apartment.RoomBean;

import m8.c_2;

/**
 * Copies the editable fields of one RoomBean; roomInfo must be non-null, while null Integer fields
 * are carried as they stand.
 */
public class LayoutParamBuilder {
    @c_2(value = "id")
    public Integer id;
    @c_2(value = "file_ids")
    public String fileIds;
    @c_2(value = "video_file_ids")
    public String videoFileIds;
    @c_2(value = "description")
    public String description;
    @c_2(value = "min_money")
    public Integer minMoney;
    @c_2(value = "max_money")
    public Integer maxMoney;

    public LayoutParamBuilder(RoomBean roomInfo) {
        id = roomInfo.id;
        fileIds = roomInfo.fileIds;
        videoFileIds = roomInfo.videoFileIds;
        description = roomInfo.description;
        minMoney = roomInfo.minMoney;
        maxMoney = roomInfo.maxMoney;
    }
}

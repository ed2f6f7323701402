/*
 * Builds the request body for one room layout by copying six fields from a RoomBean at
 * construction; Gson writes them under the snake_case keys named in the annotations.
 */
package com.ixsavex.android.api.params.apartment;

import com.ixsavex.android.beans.dto.apartment.RoomBean;

import com.google.gson.annotations.SerializedName;

public class LayoutParamBuilder {
    @SerializedName(value = "id")
    public Integer id;
    @SerializedName(value = "file_ids")
    public String fileIds;
    @SerializedName(value = "video_file_ids")
    public String videoFileIds;
    @SerializedName(value = "description")
    public String description;
    /**
     * Boxed Integer, so a price the RoomBean lacks stays null, and with Gson's default settings
     * the key is left out rather than sent as 0.
     */
    @SerializedName(value = "min_money")
    public Integer minMoney;
    @SerializedName(value = "max_money")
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

/*
 * Request body that updates a room's media: its id, its cover photo id, and comma-separated
 * strings of video and file ids, each set directly by the caller.
 */
package com.ixsavex.android.api.params.bed;

import com.google.gson.annotations.SerializedName;

public class HouseFileParamBuilder {
    /**
     * 房间ID
     */
    @SerializedName(value = "id")
    public String id;

    /**
     * 视频文件ID
     */
    @SerializedName(value = "video_file_ids")
    public String videoFileIds;

    /**
     * 封面ID
     */
    @SerializedName(value = "photo_id")
    public String photoId;
    /**
     * 文件ID (多个用逗号隔开)
     */
    @SerializedName("file_ids")
    public String fileIds;
}

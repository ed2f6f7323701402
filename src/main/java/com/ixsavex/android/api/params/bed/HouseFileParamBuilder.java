package com.ixsavex.android.api.params.bed;

import m8.c_2;

/**
 * All fields are strings, including photo_id; file_ids takes several IDs joined by commas.
 */
public class HouseFileParamBuilder {
    /**
     * 房间ID
     */
    @c_2(value = "id")
    public String id;

    /**
     * 视频文件ID
     */
    @c_2(value = "video_file_ids")
    public String videoFileIds;

    /**
     * 封面ID
     */
    @c_2(value = "photo_id")
    public String photoId;
    /**
     * 文件ID (多个用逗号隔开)
     */
    @c_2("file_ids")
    public String fileIds;
}

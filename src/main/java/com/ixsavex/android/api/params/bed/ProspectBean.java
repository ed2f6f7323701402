package com.ixsavex.android.api.params.bed;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;

import java.util.List;

import m8.c_2;

public class ProspectBean {
    @c_2(value = "id")
    public String id;
    @c_2(value = "create_time")
    public String createTime;
    @c_2(value = "uid")
    public String uid;
    @c_2(value = "is_myself")
    public boolean isMyself;
    @c_2(value = "house_id")
    public String houseId;
    @c_2(value = "status")
    public String status;
    @c_2(value = "file_ids")
    public String fileIds;
    @c_2(value = "photos")
    public List<Photo> photos;
    @c_2(value = "videos")
    public List<Video> videos;

    public String type;

    /**
     * Counts photos when that list is non-null, even if it is empty, and only then falls back to
     * videos. Photos plus videos are never added together, and the result is 0 when both lists are
     * null.
     */
    public int getCount() {
        if (photos != null) {
            return photos.size();
        } else if (videos != null) {
            return videos.size();
        } else {
            return 0;
        }
    }
}

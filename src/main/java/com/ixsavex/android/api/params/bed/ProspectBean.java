package com.ixsavex.android.api.params.bed;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one prospect record for a house, with its photos or videos, mapped by Gson to the
 * annotated keys.
 */
public class ProspectBean {
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "create_time")
    public String createTime;
    @SerializedName(value = "uid")
    public String uid;
    @SerializedName(value = "is_myself")
    public boolean isMyself;
    @SerializedName(value = "house_id")
    public String houseId;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "file_ids")
    public String fileIds;
    @SerializedName(value = "photos")
    public List<Photo> photos;
    @SerializedName(value = "videos")
    public List<Video> videos;

    public String type;

    /**
     * Counts photos whenever that list is non-null, even if it is empty, and falls back to videos
     * only when photos is null. With both null it returns 0, and an empty photos list beside three
     * videos also gives 0.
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

/*
 * Groups an image Photo and a video Video into one result object.
 */
package com.ixsavex.android.beans.dto.file;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;

public class FileUploaderResult {

    public Photo image;

    /**
     * 视频
     */
    public Video video;
}

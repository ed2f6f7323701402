/*
 * Describes one image or video, which is either a local file waiting to upload or an item already
 * on the server, and carries it between components as a Parcelable. The static factories set the
 * paths, status and type for each source: a local file, a content Uri, a remote image, a local or
 * remote video, or a camera placeholder. getKey builds an identifier once from the local path and
 * the current time. getValidPath, getMediumValidPath and getVideoPath pick a remote or local
 * location depending on status and on which fields are filled in.
 */
package com.ixsavex.common.cloudup.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.Photo;

import app.util.PathUtils;

import java.io.File;

/**
 * 资源数据对象
 */
public class MediaFile implements Parcelable {
    /**
     * Status values; the factories write the matching literals directly (1 for uploaded, 2 for
     * pending upload).
     */
    public interface MediaFileConstants {
        public static final int STATUS_DISPLAY = 0;
        public static final int STATUS_UPLOADED = 1;
        public static final int STATUS_PENDING_UPLOAD = 2;
        public static final int STATUS_FAILED = 3;
    }

    /**
     * Type codes; the factories write 0, 1 and 2 directly instead of using these names.
     */
    public interface MediaFileCodes {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_VIDEO = 2;
        public static final int TYPE_CAMERA = 0;
        public static final int TYPE_OTHER = 3;
    }

    /**
     * Camera placeholder: only the type is set, and status stays at its default of 2; no path or
     * key is set.
     */
    public static MediaFile createCamera() {
        MediaFile file = new MediaFile();
        file.type = 0;
        return file;
    }

    public static MediaFile createMediaImageFile(File file) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.localFilePath = file.getAbsolutePath();
        mediaFile.localThumbnailFilePath = file.getAbsolutePath();
        mediaFile.status = 2;
        // getKey must run after localFilePath is set, because the path becomes part of the key.
        // For example, "/x/a.jpg" gives "/x/a.jpg.<current millis>".
        mediaFile.key = mediaFile.getKey();
        mediaFile.type = 1;
        return mediaFile;
    }

    public static MediaFile createMediaImageFileByUri(Context context, Uri uri, String bucketDisplayName) {

        // The resolved path serves as both the file path and the thumbnail path.
        String path=PathUtils.resolvePath(context,uri,bucketDisplayName);
        MediaFile mediaFile = new MediaFile();
        mediaFile.localFilePath = path;
        mediaFile.localThumbnailFilePath = path;
        mediaFile.status = 2;
        mediaFile.key = mediaFile.getKey();
        mediaFile.type = 1;
        return mediaFile;
    }

    /**
     * remoteURL takes the small URL, and the medium URL doubles as the thumbnail. No key is set
     * here, so a later getKey call would build "null.<millis>" from the empty local path.
     */
    public static MediaFile createMediaImageFromRemote(int id, String smallUrl, String mediumUrl,
            boolean b) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.id = id;
        mediaFile.remoteURL = smallUrl;
        mediaFile.remoteMediumURL = mediumUrl;
        mediaFile.localThumbnailFilePath = mediumUrl;
        mediaFile.status = 1;
        mediaFile.type = 1;
        mediaFile.canDelete=b;
        return mediaFile;
    }

    /**
     * Unlike the image factories, the video and its preview image are kept as separate paths.
     */
    public static MediaFile createMediaVideoFile(String localVideo, String localImage) {
        MediaFile mf = new MediaFile();
        mf.localFilePath = localVideo;
        mf.localThumbnailFilePath = localImage;
        mf.status = 2;
        mf.key = mf.getKey();
        mf.type = 2;
        return mf;
    }

    /**
     * The background URL is stored in the thumbnail field, so getValidPath and getMediumValidPath
     * can fall back to it.
     */
    public static MediaFile createMediaVideoFileFromRemote(int id, String remoteUrl, String backgroundUrl) {
        MediaFile mf = new MediaFile();
        mf.id = id;
        mf.remoteURL = remoteUrl;
        mf.localThumbnailFilePath = backgroundUrl;
        mf.status = 1;
        mf.type = 2;
        return mf;
    }

    /**
     * Builds the key only while it is empty, so once a key exists, later calls return the same
     * value.
     */
    public String getKey() {
        if (TextUtils.isEmpty(key)) {
            key = localFilePath + "." + System.currentTimeMillis();
        }
        return key;
    }

    /**
     * Example: an uploaded file with remoteMediumURL set returns that URL. A file that is not
     * uploaded but has remoteURL still returns remoteURL. A file with neither returns the local
     * thumbnail.
     */
    public String getMediumValidPath() {
        if (status == MediaFileConstants.STATUS_UPLOADED && !TextUtils.isEmpty(remoteMediumURL)) {
            return remoteMediumURL;
        }

        if (!TextUtils.isEmpty(remoteURL)) {
            return remoteURL;
        }

        return localThumbnailFilePath;
    }

    /**
     * Unlike getMediumValidPath, remoteURL is used only when status is uploaded; in every other
     * case the local thumbnail path is returned.
     */
    public String getValidPath() {
        if (status == MediaFileConstants.STATUS_UPLOADED && !TextUtils.isEmpty(remoteURL)) {
            return remoteURL;
        }
        return localThumbnailFilePath;
    }

    public int id;

    public String key;

    public String token;

    public String localThumbnailFilePath;

    public String localFilePath;

    public String remoteURL;

    /**
     * Set only by the Photo constructor; none of the path getters read it.
     */
    public String remoteSmallURL;

    public String remoteMediumURL;

    /**
     * 还没有上传的，状态为2，上传了的，参看key对应的状态（这里值为1）
     */
    public int status = 2;

    /**
     * 文件类别，以后可能的类别有，1,代表图片，2,代表视频
     */
    public int type;

    /**
     * 进度
     */
    public int percent;

    /**
     * 是否可以删除
     */
    public boolean canDelete = true;


    public MediaFile() {
    }

    /**
     * The argument is treated as a local path: it becomes both the file and thumbnail path, and
     * getKey then derives the key from it.
     */
    public MediaFile(String key) {
        localFilePath = key;
        localThumbnailFilePath = key;
        status = 2;
        this.key = getKey();
    }

    /**
     * Carried through the Parcel but left out of toString.
     */
    public boolean isFace;

    /**
     * A Photo has no local path, so getKey produces "null.<millis>" here.
     */
    public MediaFile(Photo p) {
        id = p.id;
        remoteURL = p.src;
        remoteSmallURL = p.small;
        remoteMediumURL = p.medium;
        type = 1;
        status = 1;
        key = getKey();
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "id=" + id +
                ", key='" + key + '\'' +
                ", token='" + token + '\'' +
                ", localThumbnailFilePath='" + localThumbnailFilePath + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", remoteURL='" + remoteURL + '\'' +
                ", remoteMediumURL='" + remoteMediumURL + '\'' +
                ", remoteSmallURL='" + remoteSmallURL + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", percent=" + percent +
                ", canDelete=" + canDelete +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; the two
        // booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.token);
        dest.writeString(this.localThumbnailFilePath);
        dest.writeString(this.localFilePath);
        dest.writeString(this.remoteURL);
        dest.writeString(this.remoteSmallURL);
        dest.writeString(this.remoteMediumURL);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeInt(this.percent);
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFace ? (byte) 1 : (byte) 0);
    }

    public MediaFile(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.token = in.readString();
        this.localThumbnailFilePath = in.readString();
        this.localFilePath = in.readString();
        this.remoteURL = in.readString();
        this.remoteSmallURL = in.readString();
        this.remoteMediumURL = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.percent = in.readInt();
        this.canDelete = in.readByte() != 0;
        this.isFace = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    /**
     * The local file is preferred over the remote URL; the method returns null when neither is
     * set.
     */
    public String getVideoPath() {
        if (!TextUtils.isEmpty(localFilePath)) {
            return localFilePath;
        }
        if (!TextUtils.isEmpty(remoteURL)) {
            return remoteURL;
        }
        return null;
    }
}

/*
 * Shows photos or videos as a grid of thumbnails and opens a full-screen pager when one is tapped.
 * Each setter turns its source list into MediaFile items and replaces the adapter's contents;
 * onItemClick reads them back to build the path list for the pager. The adapter is created in
 * initView but is bound to the grid, with this view as click listener, only in setNumColumns. That
 * call must therefore happen before anything shows or responds to taps.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.activitys.video.VideoPagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import media.MediaThumbnailAdapter;

import app.navigation.ActivityNavigator;

public class GridClueVideoPhotoView extends LinearLayout implements AdapterView.OnItemClickListener {
    public WrapGridView gridView;
    public static final String TAG = GridClueVideoPhotoView.class.getSimpleName();
    public static final boolean DEBUG = false;
    /**
     * Built in initView; it holds the MediaFile list that every setter replaces and onItemClick
     * reads.
     */
    public MediaThumbnailAdapter adapter;

    public GridClueVideoPhotoView(Context context) {
        super(context);
        initView(context);
    }



    /**
     * 初始化照片信息
     */
    public void setPhotos(List<Photo> photos) {
        LogUtils.log(DEBUG, TAG, "【GridPhotoView.init()】【photos="
                + photos + "】");

        List<MediaFile> files = new ArrayList<MediaFile>();
        // A null list leaves the adapter's earlier items in place; an empty list clears them.
        if (photos != null) {
            for (Photo photo : photos) {
                files.add(MediaFile.createMediaImageFromRemote(photo.id,
                        photo.src, photo.medium, true));
            }
            adapter.replaceItems(files);
        }
    }

    /**
     * 带脸部标识的照片集合
     */
    public void setPhotosWithFace(List<Photo> photos, Integer facePhotoId) {
        LogUtils.log(DEBUG, TAG, "【GridPhotoView.init()】【photos="
                + photos + "】");

        List<MediaFile> files = new ArrayList<MediaFile>();
        // A null list leaves earlier items in place. An empty list clears them without ever
        // reaching the equals call, even when facePhotoId is null.
        if (photos != null) {
            int size = photos.size();

            // With at least one photo and no facePhotoId given, the first photo is flagged as
            // the face.
            if (facePhotoId == null && size > 0) {
                facePhotoId = photos.get(0).id;
            }
            for (int i = 0; i < size; i++) {
                Photo photo = photos.get(i);
                MediaFile mediaFile = MediaFile.createMediaImageFromRemote(photo.id,
                        photo.src, photo.medium, true);
                // isFace is true only for the photo whose id equals facePhotoId. With ids 7 and 9
                // and no facePhotoId, 7 is flagged and 9 is not; a given id that matches no photo
                // flags none.
                mediaFile.isFace = facePhotoId.equals(photo.id);
                files.add(mediaFile);
            }
            adapter.replaceItems(files);
        }
    }

    /**
     * 初始化视频信息
     */
    public void setVideos(List<Video> vs) {
        LogUtils.log(DEBUG, TAG, "【GridPhotoView.initVideos()】【videos="
                + vs + "】");
        List<MediaFile> files = new ArrayList<MediaFile>();
        // Each video contributes only its src and screenshot; a null list keeps the old items, as
        // in setPhotos.
        if (vs != null) {
            for (Video video : vs) {
                files.add(MediaFile.createMediaVideoFile(
                        video.src, video.screenshot));
            }
            adapter.replaceItems(files);
        }
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_common_video_photo, this, true);

        gridView = (WrapGridView) findViewById(R.id.wrap_grid_view);
        adapter = new MediaThumbnailAdapter(getContext());
    }

    public WrapGridView getGridView() {
        return gridView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every file is walked: type 1 adds getValidPath(), type 2 adds getVideoPath(), and any
        // other type adds nothing but still becomes the current type.
        ArrayList<String> pathList = new ArrayList<String>();
        List<MediaFile> files = adapter.getItems();
        int count = files.size();
        // Starts at 1, so an empty adapter opens the image pager with an empty list.
        int type = 1;
        for (int i = 0; i < count; i++) {
            MediaFile file = files.get(i);
            type = file.type;
            if (1 == type) {
                pathList.add(file.getValidPath());
            } else if (2 == type) {
                pathList.add(file.getVideoPath());
            }
        }
        // the type of the last file decides which pager opens
        if (1 == type) {
            // Both pagers get the full path list and the tapped position. With an image followed
            // by a video, the last type is 2, so VideoPagerActivity receives both paths.
            ActivityNavigator.from(getContext())
                    .putStringList("image_urls", pathList)
                    .putInt("image_index", position)
                    .setTarget(ImagePagerActivity.class)
                    .startActivity2();
        } else {
            ActivityNavigator.from(getContext())
                    .putStringList("image_urls", pathList)
                    .putInt("image_index", position)
                    .setTarget(VideoPagerActivity.class)
                    .startActivity2();
        }
    }

    public GridClueVideoPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridClueVideoPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GridClueVideoPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setNumColumns(int num) {
        // Sets the column count, then full width and wrap-content height, and attaches the adapter
        // and this click handler; calling it again just applies the same setup once more.
        gridView.setNumColumns(num);
        //设置自适应
        LinearLayout.LayoutParams parm = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(parm);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }
}

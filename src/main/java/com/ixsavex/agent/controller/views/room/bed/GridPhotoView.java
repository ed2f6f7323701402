/*
 * Shows photo or video thumbnails in a grid and opens a full-screen pager on tap. Photo and Video
 * lists become MediaFile items in one adapter, which onItemClick reads back to build the pager's
 * path list and start index. setNumColumns attaches that adapter and the click listener to the
 * grid, so it must be called before items show or taps work.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.activitys.video.VideoPagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import media.ThirdMediaAdapter;

import app.navigation.ActivityNavigator;

public class GridPhotoView extends LinearLayout implements AdapterView.OnItemClickListener {
    public static final String TAG = GridPhotoView.class.getSimpleName();
    public static final boolean DEBUG = false;

    /**
     * Gets no adapter or listener until setNumColumns runs.
     */
    public WrapGridView gridView;
    /**
     * Created once in initView; the show methods replace its items and onItemClick reads them.
     */
    public ThirdMediaAdapter adapter;

    /**
     * Every constructor calls initView, so both fields are set before other methods run.
     */
    public GridPhotoView(Context context) {
        super(context);
        initView(context);
    }

    public GridPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GridPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Each Photo becomes a remote image entry from its id, src and medium; a null list leaves the
     * current items in place, while an empty one is passed on as an empty replacement.
     */
    public void showPhotos(List<Photo> photos) {
        LogUtils.log(DEBUG, TAG, "【GridPhotoView.init()】【" + "photos=" + photos + "】");
        List<MediaFile> fileDatas = new ArrayList<>();
        if (photos != null) {
            for (Photo photo : photos) {
                fileDatas.add(MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true));
            }
            this.adapter.replaceItems(fileDatas);
        }
    }

    /**
     * Each Video becomes an entry from its src and screenshot; a null list is handled as in
     * showPhotos.
     */
    public void showVideos(List<Video> videos) {
        LogUtils.log(DEBUG, TAG, "【GridPhotoView.initVideos()】【" + "videos=" + videos + "】");
        List<MediaFile> fileDatas = new ArrayList<>();
        if (videos != null) {
            for (Video video : videos) {
                fileDatas.add(MediaFile.createMediaVideoFile(video.src, video.screenshot));
            }
            this.adapter.replaceItems(fileDatas);
        }
    }

    /**
     * 初始化视图与适配器
     */
    public final void initView(Context context) {
        // Attaching to this view lets the findViewById below find the inflated grid.
        LayoutInflater.from(context).inflate(R.layout.view_common_video_photo, this, true);
        gridView = (WrapGridView) this.findViewById(R.id.wrap_grid_view);
        adapter = new ThirdMediaAdapter(getContext());
    }

    public WrapGridView getGridView() {
        return gridView;
    }

    /**
     * Type 1 items add getValidPath, type 2 items add getVideoPath, other types add nothing, and
     * the last item's type picks the pager. Items typed 1, 1, 2 give three paths and open the
     * video pager at the tapped position; with no items the type stays 1 and the image pager gets
     * an empty list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> result = new ArrayList<>();
        List<MediaFile> mediaFiles = adapter.getItems();
        int count = mediaFiles.size();
        // 1: 图片, 2: 视频
        int type = 1;
        for (int i = 0; i < count; i++) {
            MediaFile mediaFile = mediaFiles.get(i);
            type = mediaFile.type;
            if (1 == type) {
                result.add(mediaFile.getValidPath());
            } else if (2 == type) {
                result.add(mediaFile.getVideoPath());
            }
        }
        if (1 == type) {
            image(result, position);
        } else {
            video(result, position);
        }
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the grid spans its parent and
     * grows with its rows.
     */
    public void setNumColumns(int numColumns) {
        gridView.setNumColumns(numColumns);
        gridView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Paths go under "image_urls" and the start index under "image_index".
     */
    private void image(ArrayList<String> data, int position) {
        ActivityNavigator.from(getContext())
                .putStringList("image_urls", data)
                .putInt("image_index", position)
                .setTarget(ImagePagerActivity.class)
                .startActivity2();
    }

    /**
     * Same extra keys as image; only the target activity differs.
     */
    private void video(ArrayList<String> data, int position) {
        ActivityNavigator.from(getContext())
                .putStringList("image_urls", data)
                .putInt("image_index", position)
                .setTarget(VideoPagerActivity.class)
                .startActivity2();
    }


}

/*
 * Shows a grid of media thumbnails and opens a full-screen pager when one is tapped. Each
 * constructor runs initView, which inflates the layout and creates a ColumnMediaAdapter. The
 * adapter is attached to the grid only in setNumColumns, so nothing appears until that call.
 * setPhotos turns Photo records into remote image MediaFiles and hands them to the adapter.
 * onItemClick reads the adapter's items, builds the pager list from those that share the tapped
 * item's type, and starts the image or video pager with that list and the tapped item's index in
 * it.
 */
package com.ixsavex.agent.controller.views.prospect;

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
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.activitys.video.VideoPagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.DensityUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import media.ColumnMediaAdapter;

import app.navigation.ActivityNavigator;

public class GridVideoPhotoView extends LinearLayout implements AdapterView.OnItemClickListener {
    public WrapGridView gridView;
    public ColumnMediaAdapter adapter;

    public GridVideoPhotoView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only items of the tapped item's type go into the pager list; of those, types 1 (image)
        // and 2 (video) are added, and other types are left out.
        ArrayList<String> images = new ArrayList<String>();
        List<MediaFile> mediaFiles = adapter.getItems();

        int size = mediaFiles.size();
        int type = mediaFiles.get(position).type;
        // index ends as the tapped item's position within images, not within the adapter; e.g.
        // with types [1, 2, 1, 1] and a tap on position 3, items 0, 2 and 3 are kept and index
        // becomes 2.
        int index = 0;
        for (int i = 0; i < size; i++) {

            MediaFile mediaFile = mediaFiles.get(i);
            if (mediaFile.type != type) {
                continue;
            }
            if (i == position) {
                index = images.size();
            }
            if (1 == type) {
                images.add(mediaFile.getValidPath());
            } else if (2 == type) {
                images.add(mediaFile.getVideoPath());
            }
        }

        // the type of the tapped item decides which pager is opened
        if (1 == type) {
            ActivityNavigator.from(getContext())
                    .putStringList("image_urls", images)
                    .putInt("image_index", index)
                    .setTarget(ImagePagerActivity.class)
                    .startActivity2();
        } else {
            // Every type other than 1 reaches this branch and opens the video pager.
            ActivityNavigator.from(getContext())
                    .putStringList("image_urls", images)
                    .putInt("image_index", index)
                    .setTarget(VideoPagerActivity.class)
                    .startActivity2();
        }
    }

    /**
     * Registers this view as the grid's click listener but does not attach the adapter; that
     * happens in setNumColumns.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_prospect_video_photo, this, true);
        gridView = findViewById(R.id.wrap_grid_view);
        adapter = new ColumnMediaAdapter(getContext());
        gridView.setOnItemClickListener(this);
    }

    public void setNumColumns(int columns) {
        // Reserves 40 dp plus 4 dp for each gap between columns; with 3 columns that is 2 * 4 + 40
        // = 48 dp.
        int margin = (columns - 1) * 4 + 40;
        // The remaining screen width is split evenly in pixels: on a 1080 px screen where 48 dp
        // converts to 144 px, each column is (1080 - 144) / 3 = 312 px, and integer division drops
        // any remainder.
        int columnWidth = (DeviceUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), margin)) / columns;
        gridView.setColumnWidth(columnWidth);
        gridView.setNumColumns(columns);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        // The adapter gets the same column count and is (re)attached to the grid here, which is
        // what makes the grid display its items.
        adapter.setColumnCount(columns);
        gridView.setAdapter(adapter);
    }

    public void setPhotos(List<Photo> photos) {
        List<MediaFile> mediaFiles = new ArrayList<>();
        // A null list yields an empty item list, so the adapter is given nothing rather than the
        // loop failing.
        if (photos != null) {
            for (Photo photo : photos) {
                MediaFile mediaFile = MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true);
                mediaFiles.add(mediaFile);
            }
        }
        adapter.replaceItems(mediaFiles);
    }

    public GridVideoPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridVideoPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GridVideoPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}

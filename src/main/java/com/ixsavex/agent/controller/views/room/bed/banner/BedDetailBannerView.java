/*
 * Shows a bed's photos in a banner that does not loop, with a rectangle indicator and a label for
 * the serial number, and opens a preview screen when a real photo is tapped. Every constructor
 * calls initView, so the banner and label fields are set before setData runs. Each setData call
 * builds a new adapter. When the house has no photos, the adapter gets one placeholder Photo whose
 * ext is "nophoto", and openPreview ignores taps on that placeholder.
 */
package com.ixsavex.agent.controller.views.room.bed.banner;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.room.BedImagePreviewDetailAct;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import photo.PhotoBannerAdapter;

/**
 * 床位详情banner
 */
public class BedDetailBannerView extends RelativeLayout {

    public ViewUserRoom userRoom;
    public PhotoBannerAdapter adapter;
    public Banner<Photo, PhotoBannerAdapter> banner;
    public TextView numText;

    public BedDetailBannerView(Context context) {
        super(context);
        initView(context);
    }

    public BedDetailBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BedDetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedDetailBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with attach set to true makes the layout's children part of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_bed_detail_banner, this, true);
        banner = findViewById(R.id.beddetail_banner);
        numText = findViewById(R.id.beddetail_num);
        RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());
        banner.setIndicator(rectangleIndicator);
        banner.isAutoLoop(false); // 禁用循环
    }

    public void setData(ViewUserRoom data, boolean isSnapshot, String roomId) {
        userRoom = data;
        // Neither data nor data.house is checked here, so the caller must pass a room whose house
        // is set.
        List<Photo> dataPhotos = data.house.photos;
        if (dataPhotos != null && !dataPhotos.isEmpty()) {
            adapter = new PhotoBannerAdapter(dataPhotos);
        } else {
            // A one-item placeholder list keeps one page in the banner. The "nophoto" marker lets
            // openPreview skip it.
            List<Photo> srcList = new ArrayList<>();
            Photo photo = new Photo();
            photo.ext = "nophoto";
            srcList.add(photo);
            adapter = new PhotoBannerAdapter(srcList);
        }
        numText.setText(userRoom.house.serialNo);
        banner.setAdapter(adapter);
        // The listener is replaced on each call and captures this call's roomId and isSnapshot.
        // The position passed in is the index of the tapped page.
        banner.setOnBannerListener((data1, position) -> openPreview(roomId, isSnapshot, data1, position));
    }


    private void openPreview(String roomId, boolean isSnapshot, Photo photo, int position) {
        // The constant is compared first, so a photo with a null ext is treated as real and does
        // not throw.
        if (!"nophoto".equals(photo.ext)) {
            getContext().startActivity(BedImagePreviewDetailAct.createSnapshotIntent(getContext(), position, roomId, isSnapshot));
        }
    }
}

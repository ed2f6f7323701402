/*
 * Shows a room's video cover on a detail page. setData first loads the house photo, or a default
 * drawable, into the preview. If the house has a video with a non-empty screenshot, the screenshot
 * replaces the photo, the play icon appears and the no-video panel is hidden. Otherwise
 * NoVideoDefaultView is shown through bindNoVideo, and tapping the preview asks the room API for a
 * video when the house is online. Each branch attaches its own click handling to the preview on
 * every bind.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import api.client.ApiClient;

import observer.SchedulerTransformers;

import api.observer.SimpleDialogObserver;

/**
 * 房源视频
 */
public class BedDetailVideoItemView extends BaseBlockView<ViewUserRoom> {
    /**
     * Preview image and overlay play icon. The icon stays hidden unless a screenshot is available.
     */
    public ImageView previewImage, playIcon;
    public NoVideoDefaultView noVideoView;
    public TextView updateTimeText;

    public BedDetailVideoItemView(Context context) {
        super(context);
    }

    public BedDetailVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BedDetailVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedDetailVideoItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_bed_videoview, this, true);
        previewImage = (ImageView) findViewById(R.id.item_rent_out_video_preview);
        playIcon = (ImageView) findViewById(R.id.item_rent_out_video);
        noVideoView = (NoVideoDefaultView) findViewById(R.id.novideo_defaultview);
        updateTimeText = (TextView) findViewById(R.id.item_bed_video_pic_detail_updatetime);
    }

    /**
     * Delegates to NoVideoDefaultView, which makes itself visible and shows its ask-for-video
     * button only for online houses.
     */
    public final void bindNoVideo(final BedItem house) {
        noVideoView.setData(house);
    }

    @Override
    public void setData(final ViewUserRoom userRoom) {
        BedItem house = userRoom.house;
        // This load gives the preview a picture even when no video exists. A screenshot load later
        // in the method replaces it in the same ImageView.
        if (house.photo != null) {
            Glide.with(context).load(house.photo.medium).transforms(
                    CornerTransformations.createDialogTransform(context)
            ).into(previewImage);
        } else {
            Glide.with(context).load(R.drawable.bg_image_default).transforms(
                    CornerTransformations.createDialogTransform(context)
            ).into(previewImage);
        }
        // Reset on every bind so a reused view does not keep the play icon from an earlier room
        // that had a video.
        playIcon.setVisibility(View.GONE);
        if (house.video != null) {
            String image = house.video.screenshot;
            if (!TextUtils.isEmpty(image)) {
                Glide.with(context).load(image).transforms(
                        CornerTransformations.createDialogTransform(context)
                ).into(previewImage);
                playIcon.setVisibility(View.VISIBLE);
                // throttleFirst lets only the first click through in any two-second window, so
                // rapid taps emit once.
                RxView.clicks(previewImage).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
                noVideoView.setVisibility(View.GONE);
            } else {
                bindNoVideo(house);
                // For an online house, a tap shows a toast and sends a video request with the
                // house id as a string, with SimpleDialogObserver handling the response. Taps on
                // offline houses do nothing.
                previewImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BedItem house = userRoom.house;
                        if (house.online()) {
                            ToastUtils.showToast(getContext(), getContext().getString(R.string.contact_to_suppy_video));
                            ApiClient.getInstance()
                                    .getRoomApi()
                                    .requestVideo(String.valueOf(house.id))
                                    .compose(SchedulerTransformers.mainThreadTransformer())
                                    .subscribe(new SimpleDialogObserver<>());
                        }
                    }
                });
            }
        } else {
            // Same request-on-tap handling as the empty-screenshot case, used when the house has
            // no video object at all.
            bindNoVideo(house);
            previewImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BedItem house = userRoom.house;
                    if (house.online()) {
                        ToastUtils.showToast(getContext(), getContext().getString(R.string.contact_to_suppy_video));
                        ApiClient.getInstance()
                                .getRoomApi()
                                .requestVideo(String.valueOf(house.id))
                                .compose(SchedulerTransformers.mainThreadTransformer())
                                .subscribe(new SimpleDialogObserver<>());
                    }
                }
            });
        }
    }
}

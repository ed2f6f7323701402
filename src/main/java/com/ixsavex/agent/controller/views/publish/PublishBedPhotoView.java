/*
 * Shows one bed's thumbnail with a corner-rounding transform and one of two icons telling whether
 * the bed has a video. Each constructor runs initView, which inflates the layout and looks up the
 * image and both icons. bindBed then fills these views from a Bed.
 */
package com.ixsavex.agent.controller.views.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import imageurl.ImageUrls;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.Bed;

import androidx.annotation.RequiresApi;

public class PublishBedPhotoView extends RelativeLayout {
    public ImageView photoView;
    public View noVideoIcon;
    public ImageView videoIcon;

    public PublishBedPhotoView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_publish_bed_photo, this, true);
        photoView = findViewById(R.id.view_publish_bed_photo_image);
        videoIcon = findViewById(R.id.view_publish_bed_photo_has_video);
        noVideoIcon = findViewById(R.id.view_publish_bed_photo_no_video);
    }

    public void bindBed(Bed bed) {
        // With no photo nothing is loaded, so a reused view keeps the image it last displayed.
        if (bed.photo != null) {
            // The URL comes from ImageUrls for a 100 dp size, and the rounded corners come from
            // CornerTransformations, both resolved against this view's context.
            Glide.with(getContext())
                    .load(ImageUrls.getUrlForDp(getContext(), 100, bed.photo.src))
                    .transforms(CornerTransformations.getDialogTransform(getContext()))
                    .into(photoView);
        }

        // Exactly one of the two icons is visible after each call, whatever state the view was in
        // before.
        if (bed.hasVideo) {
            noVideoIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
            noVideoIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public PublishBedPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PublishBedPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PublishBedPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}

/*
 * Shows a card for a Snapshot: an optional rounded cover image with a video badge, plus a title, a
 * subtitle and a price line. initView, which each constructor calls, inflates the layout and finds
 * the views; bindSnapshot then fills them from one snapshot.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.android.imlib.models.Snapshot;

import androidx.annotation.RequiresApi;

import res.R;

public class IMSnapshotView extends RelativeLayout {

    public ImageView videoIcon;
    public ImageView coverImage;
    public RelativeLayout imageLayout;
    public TextView titleText;
    public TextView subTitleText;
    public TextView priceText;

    /**
     * 房间概要信息
     */
    public IMSnapshotView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.im_view_snapshot, this, true);
        imageLayout = findViewById(R.id.im_view_snapshot_image_layout);
        coverImage = (ImageView) findViewById(R.id.im_view_snapshot_image);
        videoIcon = (ImageView) findViewById(R.id.im_view_snapshot_video);
        titleText = (TextView) findViewById(R.id.im_view_snapshot_title);
        subTitleText = (TextView) findViewById(R.id.im_view_snapshot_sub_title);
        priceText = (TextView) findViewById(R.id.im_view_snapshot_price);
    }

    /**
     * The snapshot must not be null, because its fields are read directly. Every text view is set
     * on each call, to the value or to "", so nothing is carried over from an earlier bind.
     */
    public void bindSnapshot(Snapshot snapshot) {

        // Without a photo the whole image block is hidden; the video badge is left as it is,
        // because it is hidden along with the block.
        if (TextUtils.isEmpty(snapshot.photo)) {
            imageLayout.setVisibility(GONE);
        } else {
            // Glide loads the photo into the cover with the shared dialog corner transform.
            Glide.with(getContext())
                    .load(snapshot.photo)
                    .transforms(CornerTransformations.getDialogTransform(getContext()))
                    .into(coverImage);

            // The badge follows hasVideo only when there is a photo to place it on.
            videoIcon.setVisibility(snapshot.hasVideo ? VISIBLE : GONE);
            imageLayout.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(snapshot.title)) {
            titleText.setText("");
        } else {
            titleText.setText(snapshot.title);
        }

        if (TextUtils.isEmpty(snapshot.subTitle1)) {
            subTitleText.setText("");
        } else {
            subTitleText.setText(snapshot.subTitle1);
        }

        // subTitle2 is what fills the price line.
        if (TextUtils.isEmpty(snapshot.subTitle2)) {
            priceText.setText("");
        } else {
            priceText.setText(snapshot.subTitle2);
        }
    }

    public IMSnapshotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IMSnapshotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IMSnapshotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}

/*
 * A lighter media thumbnail that inflates view_common_media_video2 into itself and keeps only the
 * photo view and the video badge. Each constructor runs initViews before setPhoto can be used.
 * setPhoto shows the badge when the room has videos and loads the medium photo through Glide at
 * 110 dp with the dialog corner transform.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.android.beans.dto.apartment.RoomBean;
import com.ixsavex.common.R;

import imageurl.ImageUrls;

public class CommonMediaView2 extends RelativeLayout {

    public ImageView ivDistributedListItemImage;
    public ImageView ivVideoImage;

    public CommonMediaView2(Context context) {
        super(context);
        initViews();
    }

    public CommonMediaView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonMediaView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonMediaView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Scales dp by the display density and rounds to the nearest pixel; for example, 10 dp at
     * density 3.0 gives 30 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * This layout has no overlay views, so no starting visibility is set, and the badge keeps what
     * the layout gives it until setPhoto runs.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_media_video2, this, true);
        ivDistributedListItemImage = findViewById(R.id.view_distributed_list_item_image);
        ivVideoImage = findViewById(R.id.view_media_video_img);
    }

    /**
     * A null bean changes nothing. A null or empty video list hides the badge, and a missing photo
     * leaves the previous image in place.
     */
    public void setPhoto(RoomBean roomBean) {
        if (roomBean != null) {
            if (roomBean.videos != null && !roomBean.videos.isEmpty()) {
                ivVideoImage.setImageResource(R.drawable.icon_video);
                ivVideoImage.setVisibility(VISIBLE);
            } else {
                ivVideoImage.setVisibility(GONE);
            }
            if (roomBean.photo != null) {
                Glide.with(getContext()).load(ImageUrls.getUrlForDp
                        (getContext(), 110, roomBean.photo.medium))
                        .transforms(CornerTransformations.getDialogTransform(getContext()))
                        .into(ivDistributedListItemImage);
            }

        }
    }
}

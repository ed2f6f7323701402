/*
 * Shows a room, bed or chat-snapshot thumbnail with a video badge by inflating
 * view_common_media_video into itself and keeping the image, badge and two overlay views as public
 * fields. Every constructor runs initViews, which finds the child views and hides both overlays,
 * so the setters that follow only switch visibility and start loads. setPhoto, setBedImage and
 * setImage each choose the badge state from their bean and load the medium photo through Glide at
 * 112 dp with the dialog corner transform. setRoomImage reuses setBedImage and then shrinks the
 * badge to 18 dp.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.android.beans.dto.apartment.RoomBean;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.R;

import imageurl.ImageUrls;

public class CommonMediaView extends RelativeLayout {

    /**
     * Target of each Glide load; it keeps its previous image when a bean has no photo, because
     * nothing here clears it.
     */
    public ImageView ivDistributedListItemImage;
    public ImageView ivVideoImage;
    public View videoCoverView;
    public View noVideoView;

    public CommonMediaView(Context context) {
        super(context);
        initViews();
    }

    public CommonMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Declared final so a subclass cannot replace it while it runs from the constructors. The
     * layout is attached to this view, so findViewById finds its children here.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_media_video, this, true);
        ivDistributedListItemImage = findViewById(R.id.view_distributed_list_item_image);
        ivVideoImage = findViewById(R.id.view_media_video_img);
        noVideoView = findViewById(R.id.view_media_no_video);
        videoCoverView = findViewById(R.id.view_media_video_img_cover);
        // Both overlays start hidden, and only the setters show noVideoView.
        videoCoverView.setVisibility(View.GONE);
        noVideoView.setVisibility(View.GONE);
    }

    /**
     * A null bean changes nothing. A non-empty video list shows the badge and hides the no-video
     * view, while an empty list does the reverse.
     */
    public void setPhoto(RoomBean roomBean) {
        if (roomBean != null) {
            if (!roomBean.videos.isEmpty()) {
                ivVideoImage.setImageResource(R.drawable.icon_video);
                ivVideoImage.setVisibility(VISIBLE);
                noVideoView.setVisibility(GONE);
            } else {
                ivVideoImage.setVisibility(GONE);
                noVideoView.setVisibility(VISIBLE);
            }
            // With no photo, no load starts and the earlier image stays. Otherwise 112 dp and the
            // medium photo go to ImageUrls.getUrlForDp.
            if (roomBean.photo != null) {
                Glide.with(getContext()).load(ImageUrls.getUrlForDp
                        (getContext(), 112, roomBean.photo.medium))
                        .transforms(CornerTransformations.getDialogTransform(getContext()))
                        .into(ivDistributedListItemImage);
            }
        }
    }

   public void setBedImage(BedItem bedItem) {
       setBedImage(bedItem, false);
   }
   /**
    * When the bed has no video, isEmptyHasNoBed decides only the no-video view: true shows it and
    * false hides it. The one-argument overload passes false. A bed with a video always shows the
    * badge and hides that view.
    */
   public void setBedImage(BedItem bedItem, boolean isEmptyHasNoBed) {
       if (bedItem != null) {
           if (bedItem.hasVideo) {
               ivVideoImage.setImageResource(R.drawable.icon_video);
               ivVideoImage.setVisibility(VISIBLE);
               noVideoView.setVisibility(GONE);
           } else {
               ivVideoImage.setVisibility(GONE);
               noVideoView.setVisibility(isEmptyHasNoBed ? VISIBLE : GONE);
           }
           if (bedItem.photo != null) {
               Glide.with(getContext()).load(ImageUrls.getUrlForDp
                       (getContext(), 112, bedItem.photo.medium))
                       .transforms(CornerTransformations.getDialogTransform(getContext()))
                       .into(ivDistributedListItemImage);
           }
       }
   }


   /**
    * Applies setBedImage with isEmptyHasNoBed false, then resizes the badge to an 18 dp square,
    * which is 36 px at density 2.0. The size is never reset, so later setters keep the smaller
    * badge.
    */
   public void setRoomImage(BedItem bedItem) {
       setBedImage(bedItem);
       ViewGroup.LayoutParams layoutParams = ivVideoImage.getLayoutParams();
       layoutParams.height = dpToPx(getContext(), 18);
       layoutParams.width = dpToPx(getContext(), 18);
       ivVideoImage.setLayoutParams(layoutParams);
   }

    /**
     * Scales dp by the display density and rounds to the nearest pixel; for example, 18 dp at
     * density 1.5 gives 27 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * A chat snapshot's photo, with the video badge when the snapshot has video; a null snapshot
     * leaves the views as they were.
     */
    public void setImage(com.ixsavex.android.imlib.protocol.content.Snapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        // hasVideo is a nullable Boolean, so a null value counts as no video instead of failing on
        // unboxing.
        boolean hasVideo = snapshot.hasVideo != null && snapshot.hasVideo;
        if (hasVideo) {
            ivVideoImage.setImageResource(R.drawable.icon_video);
        }
        ivVideoImage.setVisibility(hasVideo ? VISIBLE : GONE);
        // Unlike setPhoto, a snapshot never shows the no-video view.
        noVideoView.setVisibility(GONE);
        if (snapshot.photo != null) {
            // Here the photo itself goes to getUrlForDp rather than a medium field.
            Glide.with(getContext()).load(ImageUrls.getUrlForDp(getContext(), 112, snapshot.photo))
                    .transforms(CornerTransformations.getDialogTransform(getContext()))
                    .into(ivDistributedListItemImage);
        }
    }
}

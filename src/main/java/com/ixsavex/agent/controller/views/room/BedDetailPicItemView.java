/*
 * Renders one listing photo as a block item. initContentView inflates the layout and captures the
 * ImageView. setData then loads either a bundled placeholder or the photo's medium-size URL
 * through Glide, with the same corner transform in both cases. The bound Photo is kept in a field
 * for later access.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

/**
 * 房源图片
 */
public class BedDetailPicItemView extends BaseBlockView<Photo> {
    /**
     * Photo from the most recent setData call; null until the first bind.
     */
    public Photo photo;
    public ImageView imageView;

    public BedDetailPicItemView(Context context) {
        super(context);
    }

    public BedDetailPicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BedDetailPicItemView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedDetailPicItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void initContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_bed_picview, this, true);
        imageView = (ImageView) findViewById(R.id.item_rent_out_image);
    }


    @Override
    public void setData(Photo photo) {
        this.photo = photo;
        // The "nophoto" marker in ext selects the local large placeholder instead of a URL load.
        // Putting the literal first means a null ext takes the URL branch rather than throwing.
        if ("nophoto".equals(photo.ext)) {
            Glide.with(context).load(R.drawable.default_noimage_large).transforms(
                    CornerTransformations.createDialogTransform(context)
            ).into(imageView);
        } else {
            Glide.with(context).load(photo.medium).transforms(
                    CornerTransformations.createDialogTransform(context)
            ).into(imageView);
        }
    }
}

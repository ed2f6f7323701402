/*
 * An AppCompatImageView that shows a chat picture through Glide. loadImage caps the view at
 * MAX_SIZE_DP in both directions and asks Glide for a square target of the same size with
 * fitCenter. A wide or tall picture is therefore scaled down until its longer side fits.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Picture of an image message: loaded from a file path or an address and scaled to fit within
 * the largest size a chat picture takes.
 */
public class IMChatImageView extends AppCompatImageView {
    /** Largest width and height of a chat picture, in dp. */
    public static final int MAX_SIZE_DP = 140;

    public IMChatImageView(Context context) {
        super(context);
    }

    public IMChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The largest size in pixels, which is also the width to ask the server for.
     */
    public int getOverrideSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_SIZE_DP, getResources().getDisplayMetrics());
    }

    public void loadImage(String pathOrUrl) {
        // Adjusting the bounds lets the view shrink to the picture's aspect ratio, and the maximum
        // width and height only take effect with it on. For example, with a 140dp cap a 400 by 200
        // picture shows at 140 by 70dp.
        setAdjustViewBounds(true);
        setMaxWidth(getOverrideSize());
        setMaxHeight(getOverrideSize());
        Glide.with(getContext()).load(pathOrUrl).override(getOverrideSize()).fitCenter().into(this);
    }
}

/*
 * A RelativeLayout whose measured height is capped at maxHeight. updateMaxHeight derives that cap
 * from heightRatio times the default display height, combined with any positive maxHeight already
 * set. Each constructor calls updateMaxHeight once, so a later change to heightRatio needs another
 * call to it before the next measure.
 */
package com.ixsavex.agent.controller.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * 有最大高度限制的 RelativeLayout
 */
public class MaxHeightView extends RelativeLayout {
    public static final float DEFAULT_HEIGHT_RATIO = 0.6f;
    /**
     * Zero means no explicit cap, so updateMaxHeight uses the ratio alone.
     */
    public static final float DEFAULT_MAX_HEIGHT = 0;

    public float heightRatio = DEFAULT_HEIGHT_RATIO;
    public float maxHeight = DEFAULT_MAX_HEIGHT;

    public MaxHeightView(Context context) {
        super(context);
        updateMaxHeight();
    }

    public final int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * With a display 2000 px tall and a ratio of 0.6, a maxHeight of 0 becomes 1200, 1500 becomes
     * min(1500, 1200) = 1200, and 800 stays 800.
     */
    public final void updateMaxHeight() {
        if (maxHeight <= 0) {
            maxHeight = heightRatio * getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, heightRatio * getScreenHeight(getContext()));
        }
    }

    /**
     * The height is capped in every measure mode. The original mode is kept, except that UNSPECIFIED
     * becomes AT_MOST maxHeight, so an EXACTLY parent still gets an exact height, just no taller
     * than maxHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With maxHeight 1200, EXACTLY 1500 becomes EXACTLY 1200, AT_MOST 900 stays as it is, and
        // UNSPECIFIED becomes AT_MOST 1200. The int cast drops any fraction.
        if (heightMode == MeasureSpec.EXACTLY && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) maxHeight;
            heightMode = MeasureSpec.AT_MOST;
        }
        if (heightMode == MeasureSpec.AT_MOST && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        updateMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        updateMaxHeight();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
    }
}

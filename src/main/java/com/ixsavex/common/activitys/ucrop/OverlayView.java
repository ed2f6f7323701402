/*
 * Subclasses uCrop's OverlayView only to make its protected processStyledAttributes callable from
 * outside, through applyStyledAttributes. Every constructor passes straight to the parent.
 */
package com.ixsavex.common.activitys.ucrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * uCrop's crop overlay, with its styling open to the crop view that holds it: the holder reads
 * the ucrop_UCropView attributes and hands them over through applyStyledAttributes.
 */
public class OverlayView extends com.yalantis.ucrop.view.OverlayView {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyStyledAttributes(TypedArray a) {
        processStyledAttributes(a);
    }
}

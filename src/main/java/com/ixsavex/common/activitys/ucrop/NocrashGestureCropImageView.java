/*
 * A GestureCropImageView whose only change is that an Exception thrown while applying the image
 * matrix is caught and its stack trace printed, rather than propagated. The constructors just
 * forward to the parent.
 */
package com.ixsavex.common.activitys.ucrop;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.GestureCropImageView;

public class NocrashGestureCropImageView extends GestureCropImageView {


    public NocrashGestureCropImageView(Context context) {
        super(context);
    }

    public NocrashGestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NocrashGestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void setImageMatrix(Matrix matrix) {
        // Callers get no signal when the matrix was not applied.
        try {
            super.setImageMatrix(matrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

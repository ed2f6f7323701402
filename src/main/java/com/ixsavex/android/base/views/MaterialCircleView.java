/*
 * Draws a 270-degree arc inside the largest centred square, then advances startAngle by
 * DEGREES_PER_FRAME on each draw. The spinning therefore comes from repeated redraws, not from an
 * animator. startAngle is the only changing state and stays between 0 and 350. The requested size
 * is 24dp in both directions.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Small round progress indicator: an arc that turns while the view is shown.
 */
public class MaterialCircleView extends View {
    /**
     * At ten degrees per frame a full turn takes 36 frames, about 0.6 s at 60 frames per second.
     */
    private static final int DEGREES_PER_FRAME = 10;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int startAngle;

    public MaterialCircleView(Context context) {
        super(context);
        init();
    }

    public MaterialCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics()));
        arcPaint.setColor(Color.parseColor("#FF7A22"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // resolveSize keeps 24dp under UNSPECIFIED, caps it under AT_MOST and takes the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by a full stroke width keeps the round caps, which reach half a width past the
        // arc's path, inside the view.
        float inset = arcPaint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        arcBounds.set(left + inset, top + inset, left + side - inset, top + side - inset);
        canvas.drawArc(arcBounds, startAngle, 270, false, arcPaint);
        // Keeps turning only while shown; a hidden or detached view stops asking for frames.
        if (isShown()) {
            // Wraps from 350 back to 0, so the angle never grows without bound.
            startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }
}

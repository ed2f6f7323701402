// Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), which no registry serves.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row is the selected one; dragging or
 * flinging turns the wheel, which then settles on the nearest item and reports it.
 */
public class WheelPicker extends View {
    public static final int ALIGN_CENTER = 0, ALIGN_LEFT = 1, ALIGN_RIGHT = 2;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocityTracker;
    private List data = new ArrayList();
    private OnItemSelectedListener listener;
    /** Scroll position in items: the item at this position sits in the middle row. */
    private float position;
    private int selected;
    private int visibleItemCount = 7;
    private boolean cyclic, curved, atmospheric, curtain, indicator, sameWidth, debug;
    private int itemTextColor = 0xFF888888, selectedItemTextColor = 0xFF333333;
    /**
     * The curtain colour is fixed in this stub with no setter, while the library lets
     * setCurtainColor change it.
     */
    private int indicatorColor = 0xFFEEEEEE, indicatorSize = 2, curtainColor = 0x22000000;
    private int itemSpace, itemAlign = ALIGN_CENTER;
    private float downY, lastY;
    private boolean dragged, userScroll;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to View here; the library's WheelPicker reads its own XML attributes,
     * such as data, text size and visible count, in this constructor, so a layout that sets them
     * gets this stub's defaults instead.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        itemSpace = (int) (12 * density);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        setPosition(selected);
        requestLayout();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /** Moves the wheel to an item without reporting it to the listener. */
    public void setSelectedItemPosition(int position, boolean animated) {
        scroller.forceFinished(true);
        userScroll = false;
        if (animated && itemHeight() > 0 && !data.isEmpty()) {
            int target = clamp(position);
            int from = Math.round(this.position * itemHeight());
            scroller.startScroll(0, from, 0, target * itemHeight() - from);
            postInvalidateOnAnimation();
        } else {
            setPosition(position);
        }
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    /** The item in the middle row right now, also while the wheel is still turning. */
    public int getCurrentItemPosition() {
        return data.isEmpty() ? 0 : normalize(Math.round(position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A count below 2 is accepted here (0 or 1 becomes 1), while the library throws an
     * ArithmeticException for fewer than 2.
     */
    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setPosition(selected);
    }

    /**
     * Stored but never read by onDraw in this stub, so items stay flat; the library bends them
     * onto a 3D cylinder.
     */
    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setItemAlign(int align) {
        itemAlign = align;
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setSameWidth(boolean sameWidth) {
        this.sameWidth = sameWidth;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        invalidate();
    }

    private void setPosition(int position) {
        selected = data.isEmpty() ? 0 : clamp(position);
        this.position = selected;
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int normalize(int index) {
        int size = data.size();
        return cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
    }

    private int itemHeight() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.bottom - fm.top + itemSpace;
    }

    private String text(int index) {
        return String.valueOf(data.get(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        if (sameWidth && !data.isEmpty()) {
            textWidth = (int) paint.measureText(text(0));
        } else {
            for (int i = 0; i < data.size(); i++) {
                textWidth = Math.max(textWidth, (int) paint.measureText(text(i)));
            }
        }
        int width = textWidth + getPaddingLeft() + getPaddingRight();
        int height = visibleItemCount * itemHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f, bottom = centerY + itemHeight / 2f;
        if (curtain) {
            paint.setColor(curtainColor);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, paint);
        }
        if (!data.isEmpty()) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            int half = visibleItemCount / 2 + 1;
            int first = (int) Math.floor(position) - half;
            for (int i = first; i <= first + 2 * half + 1; i++) {
                if (!cyclic && (i < 0 || i >= data.size())) continue;
                float distance = i - position;
                float y = centerY + distance * itemHeight;
                String text = text(normalize(i));
                float x;
                if (itemAlign == ALIGN_LEFT) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    x = getPaddingLeft();
                } else if (itemAlign == ALIGN_RIGHT) {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    x = getWidth() - getPaddingRight();
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
                }
                paint.setColor(Math.abs(distance) < 0.5f ? selectedItemTextColor : itemTextColor);
                if (atmospheric) {
                    paint.setAlpha((int) (255 * Math.max(0f, 1f - Math.abs(distance) / (half + 1))));
                }
                canvas.drawText(text, x, y + baselineShift, paint);
            }
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(getPaddingLeft(), top - indicatorSize, getWidth() - getPaddingRight(), top, paint);
            canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + indicatorSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) dragged = true;
                if (dragged) {
                    position -= (event.getY() - lastY) / itemHeight;
                    if (!cyclic) position = Math.max(0, Math.min(position, data.size() - 1));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                userScroll = true;
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = cyclic ? Integer.MAX_VALUE / 2 : (data.size() - 1) * itemHeight;
                        scroller.fling(0, Math.round(position * itemHeight), 0, (int) -velocity, 0, 0, min, max);
                    } else {
                        snap();
                    }
                } else {
                    // A tap above or below the middle row turns the wheel to the tapped item.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    int from = Math.round(position * itemHeight);
                    int target = Math.round(position) + steps;
                    if (!cyclic) target = clamp(target);
                    scroller.startScroll(0, from, 0, target * itemHeight - from);
                }
                postInvalidateOnAnimation();
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                snap();
                break;
        }
        return true;
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snap() {
        int itemHeight = itemHeight();
        int from = Math.round(position * itemHeight);
        scroller.startScroll(0, from, 0, Math.round(position) * itemHeight - from);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (data.isEmpty()) return;
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY() / (float) itemHeight();
            postInvalidateOnAnimation();
        } else if (position != Math.round(position)) {
            snap();
        } else if (userScroll || selected != normalize(Math.round(position))) {
            boolean report = userScroll;
            userScroll = false;
            selected = normalize(Math.round(position));
            position = selected;
            invalidate();
            if (report && listener != null) listener.onItemSelected(this, data.get(selected), selected);
        }
    }
}

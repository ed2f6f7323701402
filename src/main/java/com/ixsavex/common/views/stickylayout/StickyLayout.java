/*
 * Scrolls itself through getScrollY between 0, header fully shown, and maxY, header hidden down to
 * topOffset; scrollTo clamps every change into that range. onMeasure derives maxY and grows the
 * layout by it. onInterceptTouchEvent takes a drag from the children only while the header can
 * still move that way. onTouchEvent then scrolls with each move and ends in an OverScroller fling
 * that computeScroll steps through.
 */
package com.ixsavex.common.views.stickylayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Vertical layout whose first child is a header that scrolls away before the rest: dragging up
 * first hides the header, down to topOffset pixels of it, and only then scrolls the inner list;
 * dragging down shows the header again once the inner list is back at its top. The children below
 * the header fill the height that is left once the header is hidden.
 */
public class StickyLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    /**
     * Obtained on the first event onTouchEvent sees and recycled on up or cancel, so each gesture
     * starts with a new tracker.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;

    public ScrollableHelper.ScrollableContainer scrollableContainer;
    public OnScrollListener onScrollListener;
    public int topOffset;
    public boolean interceptEnabled = true;
    /**
     * Set by onMeasure. It stays 0 until a measure with a bounded height, and because scrollTo
     * clamps to it, no scrolling happens before then.
     */
    public int maxY;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer container) {
        this.scrollableContainer = container;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * Height in pixels of the header part that stays visible.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    /**
     * false leaves every drag to the children, so the header no longer scrolls away.
     */
    public void setInterceptEnabled(boolean enabled) {
        this.interceptEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        // Under an UNSPECIFIED height there is no screen height to fill, so the layout measures as
        // a plain LinearLayout and maxY keeps its last value.
        if (header == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The header is measured without a height limit to get its full height. A 600 px header
        // with topOffset 100 gives maxY 500.
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        maxY = Math.max(0, header.getMeasuredHeight() - topOffset);
        // Taller than the screen by what scrolls away, so the rest fills the screen afterwards.
        int height = MeasureSpec.getSize(heightMeasureSpec) + maxY;
        // With a 1920 px spec and maxY 500, the layout measures 2420 px. The children below the
        // header get 1820, which is 1920 minus the 100 px of header left showing.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // lastY moves only once a drag starts, so slow moves add up from the down point
                // until they pass touchSlop.
                if (Math.abs(dy) > touchSlop) {
                    // Upward drags are taken while the header is not fully hidden. Downward drags
                    // are taken only when it is partly hidden and the inner list is at its top, so
                    // the list scrolls back first.
                    boolean hideHeader = dy < 0 && getScrollY() < maxY;
                    boolean showHeader = dy > 0 && getScrollY() > 0 && ScrollableHelper.isTop(scrollableContainer);
                    if (hideHeader || showHeader) {
                        dragging = true;
                        // Resets lastY to this event so the first scrollBy in onTouchEvent does
                        // not jump by the slop distance.
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastY minus y is positive when the finger moves up, which raises the scroll and
                // hides the header; scrollBy goes through the clamping scrollTo.
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minimumVelocity) {
                    // The velocity is negated because a downward finger speed is positive while
                    // the scroll has to decrease; 0 and maxY bound the fling to the header range.
                    scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Keeps the scroll between the header shown and the header hidden, and reports each change.
     */
    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, maxY));
        // Skipping unchanged values keeps the listener from hearing the same edge again and again
        // when a drag pushes past 0 or maxY.
        if (clamped != getScrollY()) {
            super.scrollTo(x, clamped);
            if (onScrollListener != null) {
                onScrollListener.onScroll(clamped, maxY);
            }
        }
    }
}

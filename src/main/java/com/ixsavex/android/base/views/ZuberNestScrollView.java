/*
 * A NestedScrollView that tracks whether its content sits at the top or bottom edge and reports
 * this to one optional listener. On API 9 and above, onOverScrolled sets atTop and atBottom from
 * the offset and the clamp flag. Below API 9, onScrollChanged sets them from the first child's
 * height instead. Either path then calls dispatchScroll, which picks onTop, onBottom or onScroll.
 * scrollToTop and scrollToBottom post the jump to the calling thread's looper.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ZuberNestScrollView extends NestedScrollView {

    /**
     * Starts as an unscrolled view at the top. Every branch that sets one flag clears the other,
     * so both are never true together.
     */
    public boolean atTop = true;
    public boolean atBottom = false;

    public NestScrollListener scrollListener;

    public ZuberNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public boolean isAtTop() {
        return atTop;
    }

    /**
     * Fires exactly one listener method: top wins over bottom, and onScroll runs only when neither
     * edge is reached. With no listener set, nothing happens.
     */
    public final void dispatchScroll(int x,int y,int oldX,int oldY){
        if(atTop){
            if(scrollListener != null)
                scrollListener.onTop();
        }
        else if(atBottom){
            if(scrollListener != null)
                scrollListener.onBottom();
        }
        else {
            if(scrollListener != null)
                scrollListener.onScroll(x,y,oldX,oldY);
        }
    }

    public void scrollToBottom(){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // fullScroll(FOCUS_DOWN) runs from a posted Runnable, so it comes after the current layout
                // pass.
                fullScroll(FOCUS_DOWN);
            }
        });
    }

    public void scrollToTop(){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Posted like scrollToBottom, so the jump runs after the work currently on the
                // queue.
                fullScroll(FOCUS_UP);
            }
        });
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At offset 0 the view counts as at the top only if the vertical scroll was clamped. At
        // any other offset, a clamp means the bottom.
        if (scrollY == 0) { //scrolled to top
            atTop = clampedY;
            atBottom = false;
        }else { //not at top
            atTop = false;
            atBottom = clampedY;
        }
        // Old and new positions are passed as the same values because this callback gives no
        // previous offset.
        dispatchScroll(scrollX,scrollY,scrollX,scrollY);
    }

    /**
     * api<9 时在此根据滚动位置判断是否到顶或者到底
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // onOverScrolled is an API 9 callback, so this branch covers older platforms only.
        if ( android.os.Build.VERSION.SDK_INT < 9  )
        {
            if ( getScrollY() == 0 ) {
                atTop = true;
                atBottom = false;
            }else if ( getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight() ){
                atBottom = true;
                atTop = false;
            }else {
                atTop = false;
                atBottom = false;
            }
            dispatchScroll(l,t,oldl,oldt);
        }
    }

    public interface NestScrollListener{
        void onTop();
        void onBottom();
        void onScroll(int x,int y,int oldX,int oldY);
    }

    /**
     * Replaces any earlier listener; passing null silences every callback.
     */
    public void setScanScrollChangedListener(NestScrollListener listener){
        this.scrollListener = listener;
    }

}

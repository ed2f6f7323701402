/*
 * A ScrollView that tracks whether its content is at the top or bottom edge and tells one optional
 * listener. From API 9, onOverScrolled derives atTop and atBottom from the offset and clamp flag.
 * On older levels, onScrollChanged compares the offset with the first child's height. Both then
 * call dispatchScroll, which sends onTop, onBottom or onScroll. The scrollTo methods post
 * fullScroll to the calling thread's looper, and scrollToBottomThen also runs a completion
 * callback there.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ZuberScrollView extends ScrollView {

    /**
     * Begins at the top. Each update that sets one flag clears the other, so at most one is true.
     */
    public boolean atTop = true;
    public boolean atBottom = false;

    public ScrollListener scrollListener;

    public ZuberScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public boolean isAtTop() {
        return atTop;
    }

    /**
     * Top takes priority over bottom, and onScroll fires only between the edges. Without a
     * listener the call does nothing.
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
                fullScroll(FOCUS_DOWN);
            }
        });
    }

    /**
     * The listener is called inside the same posted task, directly after fullScroll returns; it
     * must not be null.
     */
    public void scrollToBottomThen(OnScrollCompleteListener listener){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_DOWN);
                listener.onComplete();
            }
        });
    }

    public void scrollToTop(){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_UP);
            }
        });
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Offset 0 with a clamped scroll means the top. A clamp at a non-zero offset means the
        // bottom.
        if (scrollY == 0) { //scrolled to top
            atTop = clampedY;
            atBottom = false;
        }else { //not at top
            atTop = false;
            atBottom = clampedY;
        }
        // This callback has no earlier offset, so the current position fills both the new and old
        // arguments.
        dispatchScroll(scrollX,scrollY,scrollX,scrollY);
    }

    /**
     * api<9 时在此根据滚动位置判断是否到顶或者到底
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs only below API 9, where onOverScrolled is not called.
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

    public interface ScrollListener{
        void onTop();
        void onBottom();
        void onScroll(int x,int y,int oldX,int oldY);
    }

    /**
     * Overwrites the previous listener; null turns reporting off.
     */
    public void setScanScrollChangedListener(ScrollListener listener){
        this.scrollListener = listener;
    }

    /**
     * Callback for scrollToBottomThen.
     */
    public interface OnScrollCompleteListener {
        public void onComplete();
    }


}

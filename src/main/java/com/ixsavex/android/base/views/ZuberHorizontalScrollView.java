/*
 * A horizontal scroll view that stops intercepting a gesture once the finger has moved vertically
 * more than the system touch slop plus 80 pixels, which leaves such drags to its children. The Y
 * position is saved on ACTION_DOWN and compared on each ACTION_MOVE. Every other event goes
 * through the normal HorizontalScrollView interception.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class ZuberHorizontalScrollView extends HorizontalScrollView {


    /**
     * Y of the last ACTION_DOWN in this view's coordinates; later moves measure their vertical
     * distance from it.
     */
    public float downY;
    public int touchSlop;

    public ZuberHorizontalScrollView(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public ZuberHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public ZuberHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop(context);
    }


    /**
     * Each constructor calls this, so touchSlop is set before onInterceptTouchEvent reads it.
     */
    public void initTouchSlop(Context context){
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                float moveY=ev.getY();
                // Uses an absolute value, so upward and downward drags count the same.
                float instanceY=Math.abs(moveY - downY);
                Log.i("refresh...","move: instanceY:"+instanceY + "=(moveY:"+moveY+" - preY:"+downY +") , scaleTouchSlop:"+touchSlop);
                // Example: with a slop of 16 the limit is 96, so a vertical move of 97 returns
                // false, while 96 falls through to the default check.
                if(instanceY > touchSlop + 80){     // 在 touchSlop 之外再留 80 的余量，超出则不拦截
                    return false;
                }
                break;
            }
        }
        // Down events and smaller moves get the normal horizontal-scroll decision.
        return super.onInterceptTouchEvent(ev);
    }

}

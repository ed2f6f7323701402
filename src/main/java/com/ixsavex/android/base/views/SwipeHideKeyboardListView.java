/*
 * Watches touches in dispatchTouchEvent before the list handles them, so the check runs even while
 * the list is scrolling, and it always passes the event on. downY holds the vertical position of
 * the last ACTION_DOWN, against which every move is measured.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

/**
 * ListView of the search screens that closes the soft keyboard once the user drags the list.
 */
public class SwipeHideKeyboardListView extends ListView {
    private float downY;

    public SwipeHideKeyboardListView(Context context) {
        super(context);
    }

    public SwipeHideKeyboardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeHideKeyboardListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Measured from the press point, not from the last move, so a slow drag still
                // counts once its total distance passes the slop.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A tap does not count; only a move beyond the touch slop is a swipe.
                if (Math.abs(ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // With a slop of 24 px, a move from y 100 to 130 hides the keyboard and a move
                    // to 120 does not. This may run on many moves in one drag.
                    hideKeyboard();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive skips the call when no view is using the input method, which makes repeated
        // calls during a drag cheap.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}

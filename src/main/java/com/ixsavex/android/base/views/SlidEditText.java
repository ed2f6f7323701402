/*
 * Steps in only when the text is taller than the box; otherwise it behaves as a plain EditText and
 * the parent scrolls as usual.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line EditText that scrolls its own text inside a scrolling parent: while its text can
 * scroll, the parent does not take the drag away.
 */
public class SlidEditText extends AppCompatEditText {

    public SlidEditText(Context context) {
        super(context);
    }

    public SlidEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // canScrollVertically(-1) is true when text is hidden above, and (1) when text is hidden
        // below; either means the text itself can move.
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            int action = event.getActionMasked();
            // Given back on the finger's release, so the parent scrolls again on the next drag
            // outside.
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // The superclass still handles every event, so cursor placement and text scrolling work as
        // normal.
        return super.onTouchEvent(event);
    }
}

/*
 * ScrollView that, after a short delay, smoothly scrolls so that a given child sits a chosen
 * distance below the top of the screen.
 */
package com.ixsavex.common.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;

public class AppScrollView extends ScrollView {

    public AppScrollView(Context context) {
        super(context);
    }

    /**
     * 滚动到某个View
     *
     * @param view
     * @param offset
     */
    public void scrollToView(final View view, final int offset) {

        // The position is read when the delayed task runs, 300 ms after the call, not at call
        // time.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Uses screen coordinates and scrolls by the difference. A view whose top is 800
                // px down the screen with offset 200 scrolls by 600, ending 200 px below the
                // screen top if there is enough content.
                int pos = location[1] - offset;
                AppScrollView.this.smoothScrollBy(0, pos);
            }
        }, 300);

    }

    public AppScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

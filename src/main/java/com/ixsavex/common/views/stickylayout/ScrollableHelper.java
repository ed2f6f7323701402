/*
 * isTop lets StickyLayout decide whether a downward drag may bring its header back. It does so by
 * asking the current page's scrollable view whether that view can still scroll up.
 */
package com.ixsavex.common.views.stickylayout;

import android.view.View;

/**
 * Tells a StickyLayout which inner view scrolls, so it knows when that view is at its top.
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    /**
     * True when the container has no scrollable view or its view cannot scroll further up.
     */
    public static boolean isTop(ScrollableContainer container) {
        if (container == null) {
            return true;
        }
        View view = container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}

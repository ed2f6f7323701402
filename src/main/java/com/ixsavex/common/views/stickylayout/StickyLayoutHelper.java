/*
 * Only an alias interface, so pages can implement ScrollableViewProvider wherever a
 * ScrollableContainer is expected.
 */
package com.ixsavex.common.views.stickylayout;

/**
 * Names the pages of a StickyLayout: each gives the view it scrolls.
 */
public class StickyLayoutHelper {

    public interface ScrollableViewProvider extends ScrollableHelper.ScrollableContainer {
    }
}

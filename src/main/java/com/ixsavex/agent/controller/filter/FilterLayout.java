/*
 * Drop-down filter panel that swallows every touch its children leave, so the list under it never
 * sees them, and closes itself when a tap ends outside all visible children. Closing goes through
 * dismiss, which hides the panel and then calls the onDismiss hook that subclasses override. hide
 * closes the panel without that hook. setVisibility with animate fades the panel in only when it
 * is newly shown.
 */
package com.ixsavex.agent.controller.filter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the drop-down filter panels. The panel covers the list below it; a tap outside its
 * content closes it through dismiss, which hides it and calls onDismiss. Subclasses pass the
 * dismissal on to their own listener, a DismissListener.
 */
public class FilterLayout extends LinearLayout {

    /**
     * Implemented by whatever a subclass reports dismissal to; this class never calls it itself.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Reused by isOnChild for every child, so handling a touch creates no new Rect.
     */
    private final Rect childBounds = new Rect();

    public FilterLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    /**
     * Closes the panel and reports it.
     */
    public void dismiss() {
        // The panel is hidden first, so onDismiss already sees it as gone.
        setVisibility(GONE);
        onDismiss();
    }

    public void dismissFilter() {
        dismiss();
    }

    /**
     * Closes the panel without reporting it, for a screen that resets its filter bar itself.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Called after the panel closed through dismiss.
     */
    public void onDismiss() {
    }

    /**
     * Gets the touches no child took. The panel keeps them from the list below it, and a tap that
     * ends outside every child closes the panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so a drag that starts on a child and ends outside still
        // closes the panel. The event coordinates are in this view's own space, which is the same
        // space getHitRect fills for direct children.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isOnChild((int) event.getX(), (int) event.getY())) {
            dismiss();
        }
        // Returning true on ACTION_DOWN is what makes the later ACTION_UP arrive here, and it
        // keeps the touch from reaching the views under the panel.
        return true;
    }

    private boolean isOnChild(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone or invisible children do not count, so a tap over their former place closes the
            // panel. Example: with one visible child whose hit rect is 0,0–1080,600, a tap ending
            // at y 800 misses it and dismisses.
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(childBounds);
                if (childBounds.contains(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows or hides the panel; with animate set, a panel coming into view fades in.
     */
    public void setVisibility(int visibility, boolean animate) {
        // The alpha is reset only when the panel was not yet visible, so calling this on an open
        // panel does not flash it.
        if (animate && visibility == VISIBLE && getVisibility() != VISIBLE) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200);
        }
        super.setVisibility(visibility);
    }
}

/*
 * Clips through the view outline, not a canvas path. The provider returns a rounded rectangle the
 * size of the view, and setClipToOutline makes the renderer clip the background and children to
 * it.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose content is clipped to rounded corners.
 */
public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Read each time the outline is built, so a new value shows only after the outline is next
     * rebuilt, for example by invalidateOutline or a size change.
     */
    public float radius;

    public RoundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

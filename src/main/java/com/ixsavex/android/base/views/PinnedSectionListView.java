/*
 * After the list draws its rows, dispatchDraw finds the nearest SECTION at or above the first
 * visible position and draws a copy of that header over the top edge. The copy comes from
 * adapter.getView and is cached in pinnedView, with its position in pinnedPosition. It is rebuilt
 * when the section changes and dropped by setAdapter. When the next SECTION row comes within the
 * header's height, the copy shifts up by the overlap.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixsavex.android.beans.bo.PinnedSectionItem;

/**
 * ListView whose rows are PinnedSectionItems: the SECTION row heading the rows on screen stays
 * pinned at the top until the next SECTION row pushes it away.
 */
public class PinnedSectionListView extends ListView {
    private View pinnedView;
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rows that are not PinnedSectionItems never count as sections.
     */
    private boolean isSection(ListAdapter adapter, int position) {
        Object item = adapter.getItem(position);
        return item instanceof PinnedSectionItem && ((PinnedSectionItem<?>) item).type == PinnedSectionItem.SECTION;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        int section = -1;
        // Walks backwards from the first visible row; the min keeps the start inside the adapter's
        // range.
        for (int i = Math.min(first, adapter.getCount() - 1); i >= 0; i--) {
            if (isSection(adapter, i)) {
                section = i;
                break;
            }
        }
        // Nothing to pin above the first section, nor while the section row itself sits fully on
        // screen.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        if (pinnedView == null || pinnedPosition != section) {
            // Built with no recycled view, so the copy stays apart from the rows on screen. It is
            // laid out at the origin and moved into place by translating the canvas.
            pinnedView = adapter.getView(section, null, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && isSection(adapter, position)) {
                int nextTop = getChildAt(i).getTop() - getPaddingTop();
                if (nextTop < pinnedView.getHeight()) {
                    // Example: with a header 40 px tall and the next section's top at 25 px, the
                    // offset is -15, so the header slides up 15 px as the new one arrives.
                    offset = nextTop - pinnedView.getHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }
}

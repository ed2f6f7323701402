/*
 * Only the height spec is replaced; the width spec from the parent passes through unchanged.
 */
package com.ixsavex.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures all of its rows, for use inside a ScrollView where it must not scroll by
 * itself.
 */
public class ExpandListView extends ListView {

    public ExpandListView(Context context) {
        super(context);
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec holds makes the list as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Under AT_MOST, ListView adds up the heights of its rows to the limit, so it reports the
        // full list height and the enclosing ScrollView does the scrolling. A long list therefore
        // creates a view for every row at once.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

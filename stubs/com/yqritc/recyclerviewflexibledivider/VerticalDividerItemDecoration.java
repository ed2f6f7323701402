// Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider), which no registry serves.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Vertical lines between the items of a horizontal list. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void getDividerBound(View child, RecyclerView parent, Rect bounds) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
        bounds.set(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    /**
     * Unlike the real library's builder, this one offers no top or bottom margin, so a vertical
     * divider always spans the parent's full padded height.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}

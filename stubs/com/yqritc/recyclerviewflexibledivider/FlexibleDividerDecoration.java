// Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider), which no registry serves.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a solid divider of the given colour and thickness between neighbouring items (none after
 * the last one) and keeps room for it.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final Paint paint = new Paint();
    protected final int size;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    /** The divider that follows the given child, in the parent's coordinates. */
    protected abstract void getDividerBound(View child, RecyclerView parent, Rect bounds);

    /** Room kept after an item for its divider. */
    protected abstract void setItemOffsets(Rect outRect);

    private static boolean hasNext(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        if (hasNext(view, parent)) setItemOffsets(outRect);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0) return;
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasNext(child, parent)) continue;
            getDividerBound(child, parent, bounds);
            c.drawRect(bounds, paint);
        }
    }

    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        /**
         * A fixed light grey is used when colorResId is never called. The real library instead
         * falls back to the theme's list divider drawable when no colour is given.
         */
        private int color = 0xFFDDDDDD;
        private int size = DEFAULT_SIZE;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T colorResId(int colorId) {
            color = ContextCompat.getColor(context, colorId);
            return (T) this;
        }

        /** Thickness in pixels. */
        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }
    }
}

/*
 * Adds offsets to grid items so gaps between columns and between rows are all equal. It splits
 * each column gap between the two neighbouring items according to column index. It can also add
 * the same spacing at the outer edges and above the first row.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 在 RecyclerView 网格布局中添加统一的item间隔
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount;                   // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right offsets are 30/10, 20/20 and 10/30.
            // Each inner gap is then 10+20=30, and each outer edge is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // top edge
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;                                    // item bottom
        } else {
            // For the same case without edges, the offsets are 0/20, 10/10 and 20/0. Inner gaps
            // still total 30, and the outer edges get nothing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // top edge
            if (position >= spanCount) {
                outRect.top = spacing;                                   // item top
            }
        }
    }
}

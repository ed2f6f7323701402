/*
 * Item decoration for a RecyclerView grid. It gives every item a left inset, and every item
 * outside the first row a top inset, using the pixel values passed to the constructor.
 */
package media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int topSpacing;
    public int leftSpacing;

    public GridSpacingDecoration(int spanCount, int topSpacing, int leftSpacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        outRect.left = leftSpacing;

        // 第一行以下的项才加上间距
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}

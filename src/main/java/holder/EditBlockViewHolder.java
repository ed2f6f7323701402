/*
 * Wraps a BaseEditBlockView as a list row holder: getView returns it for the row, and bind passes
 * the item and its position straight to it.
 */
package holder;

import android.view.View;

import com.ixsavex.common.views.blockview.BaseEditBlockView;

/**
 * Keeps one edit block view of a list row, so a reused row binds its new item without a lookup.
 */
public class EditBlockViewHolder<T> {
    public final BaseEditBlockView<T> blockView;

    public EditBlockViewHolder(BaseEditBlockView<T> blockView) {
        this.blockView = blockView;
    }

    public View getView() {
        return blockView;
    }

    /**
     * Passes the position along, unlike ItemBlockViewHolder.
     */
    public void bind(T item, int position) {
        blockView.bind(item, position);
    }
}

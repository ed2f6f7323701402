/*
 * Wraps a BaseItemBlockView as a list row holder, with the same getView and bind shape as
 * EditBlockViewHolder, so both can be used the same way.
 */
package holder;

import android.view.View;

import com.ixsavex.android.imkit.view.BaseItemBlockView;

/**
 * Keeps one item block view of a list row, so a reused row binds its new item without a lookup.
 * Item block views show the item alone; the position is not passed on.
 */
public class ItemBlockViewHolder<T> {
    private final BaseItemBlockView<T> itemView;

    public ItemBlockViewHolder(BaseItemBlockView<T> itemView) {
        this.itemView = itemView;
    }

    public View getView() {
        return itemView;
    }

    public void bind(T item, int position) {
        itemView.bind(item);
    }
}

/*
 * Builds list rows from subclass-made edit blocks, keeping each row's holder in its view tag so
 * recycled rows are rebound rather than rebuilt.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.common.views.blockview.BaseEditBlockView;

import app.adapter2.BaseListAdapter;
import holder.EditBlockViewHolder;

/**
 * 泛型抽象Adapter，用于Block UI
 */
public abstract class BlockViewAdapter<T> extends BaseListAdapter<T> {

    public BlockViewAdapter(Context context) {
        super(context);
    }

    /**
     * 获取每一项Block
     */
    public abstract BaseEditBlockView<T> createEditBlockView();

    /**
     * 获取数据填充每一项Block，利用 ViewHolder
     * 让每一项Block保存自己持有的View，而无需反复findViewById
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditBlockViewHolder<T> holder;
        View blockView = convertView;
        // No recycled row is given, so a new block and holder are built, and the view is tagged so
        // later reuse can find the holder.
        if (convertView == null) {
            holder = new EditBlockViewHolder<T>(createEditBlockView());
            blockView = holder.getView();
            blockView.setTag(holder);
        } else {
            holder = (EditBlockViewHolder<T>) blockView.getTag();
        }
        // This runs on both paths so that a reused row shows the current item.
        holder.bind(getItem(position), position);
        return blockView;
    }
}

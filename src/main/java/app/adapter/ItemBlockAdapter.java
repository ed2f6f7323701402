/*
 * Uses the same recycle-and-rebind row pattern as the edit-block adapter, but over a paged list
 * base with item block views.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.imkit.view.BaseItemBlockView;

import app.adapter2.PagedListAdapter;
import holder.ItemBlockViewHolder;

public abstract class ItemBlockAdapter<T> extends PagedListAdapter<T> {

	public ItemBlockAdapter(Context context) {
		super(context);
	}

	public abstract BaseItemBlockView<T> createItemBlockView();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemBlockViewHolder<T> holder;
		View itemView = convertView;
		if (itemView == null) {
			holder = new ItemBlockViewHolder<T>(createItemBlockView());
			itemView = holder.getView();
			itemView.setTag(holder);
		} else {
			// A reused row carries the holder set in the first branch, and the cast to it is
			// unchecked.
			holder = (ItemBlockViewHolder<T>) itemView.getTag();
		}
		// Binding runs every time so that a recycled view shows this position's item.
		holder.bind(getItem(position), position);
		return itemView;
	}

}
